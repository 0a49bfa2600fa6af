/*
 * Binds video feed rows with the author's avatar, nickname, formatted like count, content and a
 * player. The player's cover and stream come from the item's comma-separated url. Attachment to
 * the RecyclerView drives playback: onViewAttachedToWindow starts the row's player and
 * onViewDetachedFromWindow releases it. All of convert runs inside one try block, so a failure
 * leaves the row partly bound and only prints the stack trace.
 */
package com.belvatia.user.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.view.DKPrepareViewRoundView
import com.belvatia.module_base.view.DKVideoRoundView
import com.belvatia.net.model.VideoListModel
import com.belvatia.user.R
import xyz.doikki.videocontroller.StandardVideoController

class VideoSlideAdapter : BaseQuickAdapter<VideoListModel.Data, BaseViewHolder>(R.layout.video_listitem_layout) {

    override fun convert(holder: BaseViewHolder, item: VideoListModel.Data) {
        try {
            val civ_avatar = holder.getView<ImageView>(R.id.civ_avatar)
            val tv_good_count = holder.getView<TextView>(R.id.tv_good_count)

            GlideUtil.displayImg(context, civ_avatar, NetConfig.getImgUrl(item.faceImg))

            holder.setText(R.id.tv_nick_name, MUtil.formatEmpty(item.nickName))
            tv_good_count.text = MUtil.formatNumber(item.thumbup)
            // The comment count is always shown as "0", and the location is always cleared.
            holder.setText(R.id.tv_comment_count, MUtil.formatEmpty("0"))
            holder.setText(R.id.tv_content, MUtil.formatEmpty(item.content))
            holder.setText(R.id.tv_location, "")
            // url must hold at least two comma-separated paths: index 0 is the cover image and
            // index 1 is the video. With only one path, the cover still loads, but urls[1] throws
            // and the catch below skips the rest of the binding.
            val urls = item.url.split(",")

            val mVideoView = holder.getView<DKVideoRoundView>(R.id.player_container)
            val prepareView = holder.getView<DKPrepareViewRoundView>(R.id.player_prepare)

            val thumb = prepareView.findViewById<ImageView>(R.id.thumb)
            GlideUtil.displayImg(context, thumb, NetConfig.getImgUrl(urls[0]))

            mVideoView.setUrl(NetConfig.getImgUrl(urls[1]))

            // A new controller is attached on every bind; playback starts when the row is attached.
            val controller = StandardVideoController(context)
            controller.addDefaultControlComponent("", false)
            mVideoView.setVideoController(controller)

            // Tapping the player attaches another fresh controller and calls start again.
            mVideoView.setOnClickListener {
                val controller = StandardVideoController(context)
                controller.addDefaultControlComponent("", false)
                mVideoView.setVideoController(controller)
                mVideoView.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // getViewOrNull yields null for rows without a player view, so this does nothing for those
        // rows.
        holder.getViewOrNull<DKVideoRoundView>(R.id.player_container)?.start()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Releasing on detach means a player runs only while its row is on screen. Scrolling back
        // attaches the row again and start is called anew.
        holder.getViewOrNull<DKVideoRoundView>(R.id.player_container)?.release()
    }
}
