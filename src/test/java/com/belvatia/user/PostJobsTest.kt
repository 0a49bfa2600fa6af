/*
 * Calls the view models directly and awaits each result, with no screens involved. The dynamic
 * test runs the whole lifecycle: post, list, detail, comment, reply, read back and delete. Each
 * step uses ids returned by the step before it. The article test saves and reads an article, then
 * checks that an empty title is refused.
 */
package com.belvatia.user

import com.belvatia.net.vmodel.CommentViewModel
import com.belvatia.user.model.ArticleViewModel
import com.belvatia.user.model.DynamicViewModel
import com.belvatia.user.model.ReleaseDynamicViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Dynamics, comments and articles, against the server stand-in. */
class PostJobsTest : ViewModelAnswerTest() {

    @Test
    fun dynamicWithTwoPicturesIsListedCommentedAnsweredAndDeleted() {
        val a = loginAs("13900000021", "甲")
        val body = JSONObject()
        body.put("cardId", a.cardId)
        body.put("content", "两张图")
        // The url field holds the two picture paths as one comma-separated string, and the list
        // returns it unchanged.
        body.put("itemType", 2)
        body.put("url", "image/a.jpg,image/b.jpg")
        body.put("showFlag", "0")
        assertTrue(ReleaseDynamicViewModel().releaseDynamic(body.toString()).await().success)

        // Asks for page 1 with 20 rows; since this user is new, the one dynamic just posted must
        // be the only row.
        val mine = DynamicViewModel().getDynamicList(a.cardId, a.cardId, 1, 20).await().data!!
        val dynamic = mine.single()
        assertEquals("image/a.jpg,image/b.jpg", dynamic.url)
        val detail = DynamicViewModel().getDynamicDetail(a.cardId, dynamic.id).await().data!!
        assertEquals("两张图", detail.content)

        // The reply below targets the id of the comment returned here, so the comment must be
        // created first.
        val comment = CommentViewModel().releaseComment(a.cardId, "第一条评论", a.cardId, dynamic.id, "1").await().data!!
        assertTrue(CommentViewModel().commentRepay(a.cardId, "回复", a.cardId, comment.id, "甲", "").await().success)
        val comments = CommentViewModel().getCommentList(a.cardId, dynamic.id, 1, 20, "1").await().data
        // The reply count is read as the string "1", and the reply itself comes nested in the
        // comment's commentRepayList.
        assertEquals("1", comments.single().repay)
        assertEquals("回复", comments.single().commentRepayList.single().content)

        assertTrue(DynamicViewModel().delDynamic(dynamic.id).await().success)
        // After deletion the same page query returns an empty list, not null.
        assertTrue(DynamicViewModel().getDynamicList(a.cardId, a.cardId, 1, 20).await().data!!.isEmpty())
    }

    @Test
    fun articleIsSavedAndRead() {
        val a = loginAs("13900000022", "甲")
        val body = JSONObject()
        body.put("title", "我的第一篇文章")
        body.put("cardId", a.cardId)
        body.put("content", "<p>正文内容</p>")
        body.put("description", "正文内容")
        body.put("goodsId", "")
        assertTrue(ArticleViewModel().saveArticle(body.toString()).await().success)
        // The list's single row supplies the id, which is passed to the detail call along with the
        // reader's cardId.
        val article = ArticleViewModel().getArticleList(a.cardId, 1, 20).await().data!!.single()
        assertEquals("我的第一篇文章", ArticleViewModel().getArticleDetail(article.id, a.cardId).await().data!!.title)
        // An article without a title is refused.
        body.put("title", "")
        assertTrue(!ArticleViewModel().saveArticle(body.toString()).await().success)
    }
}
