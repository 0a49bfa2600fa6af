/*
 * Covers article and video pages through FeedScreenTest. Most tests first create content as one
 * member through the view models and their await, then call loginAs again so that the later
 * screens and requests run as a second member. route opens a screen by its router path with
 * extras, and the tests act on the views, then check what the screen lists, which screen it starts
 * or what the server kept. Results between activities are handed over by hand through
 * Robolectric's shadows.
 */
package com.belvatia.user

import android.app.Activity
import android.view.inputmethod.EditorInfo
import com.belvatia.common.FriendsAdapter
import com.belvatia.belvatia.tap
import com.belvatia.net.vmodel.CommentViewModel
import com.belvatia.net.vmodel.ShopWindowViewModel
import com.belvatia.server.Follows
import com.belvatia.user.activity.ArticleDetailActivity
import com.belvatia.user.activity.EditArticleActivity
import com.belvatia.user.activity.OneImportArticleActivity
import com.belvatia.user.activity.SelectFriendsActivity
import com.belvatia.user.activity.UserNewIndexActivity
import com.belvatia.user.activity.VideoCommentActivity
import com.belvatia.user.adapter.CommentOrReplayAdapter
import com.belvatia.user.model.ArticleViewModel
import com.belvatia.user.model.CommentNode
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The article page, the video's comment list, the article link import and the editor's @-friend. */
class ArticleAndVideoCommentTest : FeedScreenTest() {

    @Test
    fun articleIsReadAndCommentedOnItsPage() {
        val b = loginAs("13900000062", "乙")
        // b's profile is marked authenticated before the shop window store is created and a
        // product added.
        store.saveProfile(b, JsonObject().apply { addProperty("isAuthentication", "1") })
        ShopWindowViewModel().createStore().await()
        ShopWindowViewModel().addProduct("", "茶叶", "88", "明前茶", "", "image/t.jpg", "1").await()
        // single() fails unless b has exactly one product, whose id the article then links.
        val goods = ShopWindowViewModel().getProductList(b.memberId, 1, 20).await().data!!.single()
        val body = JSONObject().put("title", "乙的文章").put("content", "<p>正文</p>").put("cardId", b.cardId).put("goodsId", goods.id)
        ArticleViewModel().saveArticle(body.toString()).await()
        val article = ArticleViewModel().getArticleList(b.cardId, 1, 20).await().data!!.single()
        // Logging in as a makes a the reader; b's article and product stay on the server.
        val a = loginAs("13900000061", "甲")

        val screen = route("user/ArticleDetailActivity", "articleId" to article.id, "fromCardId" to b.cardId) as ArticleDetailActivity
        awaitMain("the article is shown") { screen.dataBinding.tvArticleTitle.text.toString() == "乙的文章" }
        // The product's price 88 is shown as "¥ 88".
        awaitMain("the article's product is shown") { screen.dataBinding.tvPPrice.text.toString() == "¥ 88" }
        assertEquals("茶叶", screen.dataBinding.tvPTitle.text.toString())
        // The comment is typed into the field and sent with the keyboard's send key.
        tap(screen.dataBinding.etInputCommentContent)
        screen.dataBinding.etInputCommentContent.setText("写得好")
        screen.dataBinding.etInputCommentContent.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The list can hold other row kinds, so the wait looks for a CommentNode with the typed
        // text.
        val rows = screen.dataBinding.rvComment.adapter as CommentOrReplayAdapter
        awaitMain("the comment is listed") { rows.data.any { it is CommentNode && it.content == "写得好" } }
        // The comment kept on the server for this article belongs to a's card.
        val kept = CommentViewModel().getCommentList(a.cardId, article.id, 1, 20, "2").await().data.single()
        assertEquals(a.cardId, kept.cardId)
    }

    @Test
    fun theArticlesAuthorIsFollowedAndHisCardOpens() {
        val b = loginAs("13900000068", "乙")
        ArticleViewModel().saveArticle(JSONObject().put("title", "乙的文章").put("content", "<p>正文</p>").toString()).await()
        val article = ArticleViewModel().getArticleList(b.cardId, 1, 20).await().data!!.single()
        val a = loginAs("13900000069", "甲")
        val screen = route("user/ArticleDetailActivity", "articleId" to article.id, "fromCardId" to b.cardId) as ArticleDetailActivity
        awaitMain("关注 is offered") { screen.dataBinding.tvIsFollow.isShown }
        tap(screen.dataBinding.tvIsFollow)
        // The button hides once the follow has succeeded, and the server then records a following
        // b.
        awaitMain("the 关注 button goes") { !screen.dataBinding.tvIsFollow.isShown }
        assertTrue(Follows.of(store).follows(a.cardId, b.cardId))
        // Tapping the title bar opens the author's card page with b's card id.
        tap(screen.dataBinding.clTitle)
        val card = nextStarted()!!
        assertEquals(UserNewIndexActivity::class.java.name, card.component!!.className)
        assertEquals(b.cardId, card.getStringExtra("cardId"))
    }

    @Test
    fun videoCommentsAreListedAndANewOneIsSent() {
        val b = loginAs("13900000064", "乙")
        // post creates b's video; its id is the dynamicId the comment screen loads.
        val video = post(b.cardId, "乙的视频", 3, "videoUrl" to "video/b.mp4")
        // A comment already on the video, so the list has a row to show before the new one is
        // sent.
        CommentViewModel().releaseComment(b.cardId, "先占个座", b.cardId, video.id, "3").await()
        loginAs("13900000063", "甲")

        val screen = route("user/VideoCommentActivity", "dynamicId" to video.id, "fromCardId" to b.cardId, "itemType" to 3)
            as VideoCommentActivity
        val rows = screen.dataBinding.rvComment.adapter as CommentOrReplayAdapter
        awaitMain("the video's comment is listed") { rows.data.any { it is CommentNode && it.content == "先占个座" } }
        tap(screen.dataBinding.etInputCommentContent)
        screen.dataBinding.etInputCommentContent.setText("好看")
        screen.dataBinding.etInputCommentContent.onEditorAction(EditorInfo.IME_ACTION_SEND)
        awaitMain("the new comment is listed") { rows.data.any { it is CommentNode && it.content == "好看" } }
        // The server holds two comments: the earlier one and the one just sent.
        assertEquals(2, CommentViewModel().getCommentList(b.cardId, video.id, 1, 20, "3").await().data.size)
    }

    @Test
    fun aPastedLinkOpensTheEditorWithIt() {
        loginAs("13900000065", "甲")
        val screen = route("user/OneImportArticleActivity") as OneImportArticleActivity
        // With an empty field the import is refused with a toast and nothing opens.
        tap(screen.dataBinding.btnImportArticle)
        assertEquals("请输入文章链接", lastToast())
        screen.dataBinding.etArticleUrl.setText("http://127.0.0.1/a.html")
        tap(screen.dataBinding.btnImportArticle)
        // With a link, the editor opens carrying it as importUrl.
        val editor = nextStarted()!!
        assertEquals(EditArticleActivity::class.java.name, editor.component!!.className)
        assertEquals("http://127.0.0.1/a.html", editor.getStringExtra("importUrl"))
    }

    @Test
    fun aFriendPickedThroughTheEditorsAtIsMentioned() {
        val b = loginAs("13900000067", "乙")
        val a = loginAs("13900000066", "甲")
        // The follows go both ways, so b is a's only friend and the picker lists one row.
        Follows.of(store).follow(a.cardId, b.cardId)
        Follows.of(store).follow(b.cardId, a.cardId)
        val editor = route("user/EditArticleActivity") as EditArticleActivity
        editor.dataBinding.richEditor.let { it.onFocusChangeListener.onFocusChange(it, true) } // a touch in the text brings up its tools
        tap(editor.dataBinding.ivAdd)
        // The @ entry of the tools popup starts the friend picker for a result.
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.iv_font_add_at))
        val picker = startNext() as SelectFriendsActivity
        val friends = picker.dataBinding.rvData.adapter as FriendsAdapter
        awaitMain("my friend is listed") { friends.data.size == 1 }

        tap(picker.dataBinding.rvData.shown(0))

        assertTrue(picker.isFinishing)
        // The picker's result intent is handed to the editor by hand, as the request the editor
        // started.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val html = editor.dataBinding.richEditor.html
        // The mention goes in as a link whose href is "@" followed by b's card id and whose text
        // is "@" and the nickname.
        assertTrue(html, html.contains("<a href=\"@${b.cardId}\">@乙</a>"))
    }
}
