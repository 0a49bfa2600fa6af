/*
 * Binds article rows. The title always shows. The description and cover are shown only when
 * present. A single stats line joins views, likes and comments.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.ArticleListModel
import com.belvatia.user.R

class ArticleListAdapter : BaseQuickAdapter<ArticleListModel.Data, BaseViewHolder>(R.layout.listitem_article) {
    override fun convert(holder: BaseViewHolder, item: ArticleListModel.Data) {
        holder.setText(R.id.tv_article_title, MUtil.formatEmpty(item.title))
        //设置文章内容描述
        if (!TextUtils.isEmpty(item.description)) {
            // Visibility is set in both branches, because recycled holders may carry the previous
            // row's state.
            holder.setVisible(R.id.tv_article_content, true)
            holder.setText(R.id.tv_article_content, MUtil.formatEmpty(item.description))
        } else {
            holder.setGone(R.id.tv_article_content, true)
        }

        //处理封面显隐
        val ivCover = holder.getView<ImageView>(R.id.iv_article_cover)
        if (!TextUtils.isEmpty(item.image)) {
            // As with the description, the cover's visibility is reset on every bind so that a
            // recycled row never shows a stale image.
            ivCover.visibility = View.VISIBLE
            GlideUtil.displayImg(context, ivCover, NetConfig.getImgUrl(item.image))
        } else {
            ivCover.visibility = View.GONE
        }

        val visits = item.visits //浏览
        val thumbup = item.thumbup //点赞
        val comment = item.comment //评论
        // Each count goes through `MUtil.formatNumber` and gets its label. The three parts are
        // joined with " · " in the fixed order reads, likes, comments.
        val optCount = MUtil.formatNumber(visits) + "阅读" + " · " + MUtil.formatNumber(thumbup) + "点赞" + " · " + MUtil.formatNumber(comment) + "评论"
        holder.setText(R.id.tv_article_option_count, optCount)
    }
}
