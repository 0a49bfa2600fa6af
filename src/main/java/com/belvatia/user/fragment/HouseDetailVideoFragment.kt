/*
 * Plays a house share video with a cover image. newInstance puts the video and cover strings into
 * the arguments bundle, and onBindView reads both back. Only when the video string is non-empty
 * does it set the player URL and build a DKPrepareViewRoundView preview, whose thumb image gets
 * the cover through GlideUtil. It then adds that preview to a controller obtained from
 * DKPlayerManager for this video and attaches the controller to the player view.
 */
package com.belvatia.user.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.belvatia.common.DKPlayerManager
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.view.DKPrepareViewRoundView
import com.belvatia.user.R
import com.belvatia.user.databinding.FragmentHouseDetailVideoBinding

private const val ARG_PARAM1 = "videoUrl"
private const val ARG_PARAM2 = "coverUrl"

/**
 *
房源分享视频
 */
class HouseDetailVideoFragment : BaseFragment<FragmentHouseDetailVideoBinding>() {

    private var videoUrl: String? = null
    private var coverUrl: String? = null

    override fun getLayout(): Int {
        return R.layout.fragment_house_detail_video
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        arguments?.let {
            videoUrl = it.getString(ARG_PARAM1)
            coverUrl = it.getString(ARG_PARAM2)
        }

        // When the video argument is missing or empty, the player gets no URL and no controller,
        // and the cover is never loaded.
        if (!TextUtils.isEmpty(videoUrl)){
            videoUrl?.let {
                // screen scale type 5 of the video player
                dataBinding.dkHouseVideo.setScreenScaleType(5)
                dataBinding.dkHouseVideo.setUrl(NetConfig.getVideoUrl( videoUrl))
                val preview : DKPrepareViewRoundView = DKPrepareViewRoundView(activity as Context)
                preview.setClickStart()
                // The thumb view is looked up inside the preview rather than the fragment layout,
                // so the cover shows within the preview component.
                val thumb = preview.findViewById<ImageView>(R.id.thumb)
                GlideUtil.displayImg(requireActivity() as Context,thumb, NetConfig.getVideoUrl(coverUrl))

                val controller = DKPlayerManager.getInstance().getVideoController(requireActivity() as Context, videoUrl!!)
                // The preview is added to the controller before the controller is handed to the
                // player view.
                controller.addControlComponent(preview)
                dataBinding.dkHouseVideo.setVideoController(controller)

            }
        }
    }

    override fun initListener() {

    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, coverUrl:String) =
            HouseDetailVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2,coverUrl)
                }
            }
    }
}
