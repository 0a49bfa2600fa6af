/*
 * Binds each MsgModel to a listitem_msg row: text fields come from the model, the draft marker and
 * the content row are shown or hidden by model flags, and the avatar source is chosen by msgType.
 */
package com.belvatia.belvatia.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.belvatia.R
import com.belvatia.belvatia.ui.model.MsgModel
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.view.BadgeView

/**
 * @Description: 消息列表数据适配器
 */
class MsgListAdapter(data: MutableList<MsgModel>?) : BaseQuickAdapter<MsgModel, BaseViewHolder>(R.layout.listitem_msg, data) {

    override fun convert(holder: BaseViewHolder, item: MsgModel) {
        val ivCover = holder.getView<ImageView>(R.id.civ_avatar)
        val bvRedPoint = holder.getView<BadgeView>(R.id.bv_red_point)
        // setGone hides the view when its flag is true, so the draft marker shows only for drafts.
        holder.setGone(R.id.tv_msg_draft, !item.isDraft)
        holder.setGone(R.id.ll_msg_content, TextUtils.isEmpty(item.msgContent))
        // A non-empty remark replaces the title; with an empty remark the formatted msgTitle is
        // shown.
        holder.setText(R.id.tv_msg_title, if (!TextUtils.isEmpty(item.remark)) item.remark else MUtil.formatEmpty(item.msgTitle))
        holder.setText(R.id.tv_msg_content, MUtil.formatCommentContent(context, R.dimen.d15, MUtil.formatEmpty(item.msgContent)))
        holder.setText(R.id.tv_msg_time, MUtil.formatEmpty(item.msgTime))
        bvRedPoint.setBadgeNum(item.unReadMsgCount.toInt())

        // Types 1 and 2 show bundled images and ignore msgAvatar; any other type loads msgAvatar
        // through NetConfig.getImgUrl.
        when(item.msgType){
            1->{
                // 招呼消息头像
                GlideUtil.displayImg(context, ivCover, R.mipmap.ico_greet_avatar)
            }
            2->{
                // 公告消息头像
                GlideUtil.displayImg(context, ivCover, R.mipmap.ico_notice_avatar)
            }
            else->{
                // 用户头像
                GlideUtil.displayImg(context, ivCover, NetConfig.getImgUrl(item.msgAvatar))
            }
        }
    }
}
