/*
 * Shows a house's images in a banner built from one comma-separated string argument. newInstance
 * stores the string in the arguments bundle, and onBindView reads it back, splits it on commas,
 * passes each piece through NetConfig.getImgUrl, and gives the list to the banner with its
 * indicator, autoplay and looping turned off.
 */
package com.belvatia.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.adapter.NetBannerAdapter
import com.belvatia.module_base.config.NetConfig
import com.belvatia.user.R
import com.belvatia.user.databinding.FragmentHouseDetailImgBinding

private const val ARG_PARAM1 = "img"

/**
 *
房源图片
 */
class HouseDetailImgFragment : BaseFragment<FragmentHouseDetailImgBinding>() {

    private var img: String? = null

    override fun getLayout(): Int {
        return R.layout.fragment_house_detail_img
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        arguments?.let {
            img = it.getString(ARG_PARAM1)
        }

        // A missing or empty argument skips all banner setup, so create is never called and the
        // banner stays empty.
        if (!TextUtils.isEmpty(img)){
            img?.let {
                // For example, "a.jpg,b.jpg" yields two pieces and two banner pages, while a
                // trailing comma adds an empty last piece that is still converted.
                val split = it.split(",")
                val imgs = arrayListOf<String>()

                split.forEach { imgUrl ->
                    imgs.add(NetConfig.getImgUrl(imgUrl))
                }

                dataBinding.houseImg.setIndicatorVisibility(View.GONE).setAutoPlay(false).setCanLoop(false)
                    .setAdapter(NetBannerAdapter()).create(imgs)

            }

        }
    }

    override fun initListener() {

    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String) =
            HouseDetailImgFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
