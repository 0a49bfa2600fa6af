/*
 * Binds each video entry into one list row: cover image, author avatar, title, nickname and like
 * count. The play count is shown or hidden by a flag fixed when the adapter is built. The list
 * library calls convert for every row it binds, so each view is set again on every bind.
 */
package com.belvatia.user.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.VideoListModel
import com.belvatia.user.R

class MyVideoAdapter(
    private val isShowPlayCount: Boolean
) : BaseQuickAdapter<VideoListModel.Data, BaseViewHolder>(R.layout.listitem_my_video) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: VideoListModel.Data) {
        val imgHead = holder.getView<ImageView>(R.id.civ_avatar)
        val ivVideoCover = holder.getView<ImageView>(R.id.iv_video_cover)

        // The cover address is chosen by MUtil.getVideoCoverUrl from coverUrl and the video url.
        // It is then passed through NetConfig.getVideoUrl, not getImgUrl.
        val videoUrl = MUtil.getVideoCoverUrl(item.coverUrl, item.url)

        GlideUtil.displayImg(context, ivVideoCover, NetConfig.getVideoUrl(videoUrl))
        GlideUtil.displayImg(context, imgHead, NetConfig.getImgUrl(item.faceImg))
        holder.setText(R.id.tv_video_title, MUtil.formatEmpty(item.content))
        holder.setText(R.id.tv_nick_name, MUtil.formatEmpty(item.nickName))
        holder.setText(R.id.tv_good_count, MUtil.formatNumber(item.thumbup))

        // The flag never changes after construction, so every row takes the same branch. When it
        // is false, the view is made gone, so it also gives up its layout space.
        if (isShowPlayCount) {
            holder.setVisible(R.id.tv_video_play_count, true)
            holder.setText(R.id.tv_video_play_count, MUtil.formatNumber(item.play) )
        } else {
            holder.setGone(R.id.tv_video_play_count, true)
        }
    }

}
