/*
 * Shows VipRiModel items in a looping, non-autoplaying banner inside a dialog that the tv_know
 * view dismisses. Every constructor calls initView, which sizes the dialog, inflates the layout
 * and finds the banner. setData must be called afterwards to feed and build the banner and jump to
 * a start page, and it returns the dialog so calls can chain.
 */
package com.belvatia.user

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.belvatia.module_base.dialog.MCDialog
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.adapter.VipRIBannerAdapter
import com.belvatia.user.model.VipRiModel
import com.zhpan.bannerview.BannerViewPager

class VipRIDialog : MCDialog {

    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId) {
        initView()
    }

    constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context!!, cancelable, cancelListener) {
        initView()
    }

    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Activity?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, alpha: Float, gravity: Int) : super(context, alpha, gravity) {
        initView()
    }

    private lateinit var riBannerAdapter: VipRIBannerAdapter
    private lateinit var banner: BannerViewPager<VipRiModel>

    private fun initView() {

        // Width is the screen width minus 60dp, leaving a margin around the dialog. The height of
        // 400 is passed as a plain number.
        setWidth(UIUtil.getScreenWidth(context) - UIUtil.dp2px(context, 60))
        setHeight(400)

        val contentView = LayoutInflater.from(context).inflate(R.layout.vip_ri_dialog, null)

        banner = contentView.findViewById(R.id.banner)
        contentView.findViewById<TextView>(R.id.tv_know).setOnClickListener { dismiss() }

        setContentView(contentView)
    }

    /**
     * Each call creates a fresh adapter and rebuilds the banner. Data is refreshed before create()
     * and the lifecycle is attached so the banner follows it.
     */
    fun setData(curPos: Int, data: MutableList<VipRiModel>, lifecycle: Lifecycle): VipRIDialog {

        riBannerAdapter = VipRIBannerAdapter()

        banner.refreshData(data)
        var ibanner = banner.setIndicatorSliderGap(20)
            .setCanLoop(true)
            .setAutoPlay(false)
            .setIndicatorSliderWidth(UIUtil.dp2px(context, 4))
            .setLifecycleRegistry(lifecycle)
            .setIndicatorGravity(0)
        ibanner.setAdapter(riBannerAdapter)
            .setIndicatorSliderColor(Color.parseColor("#DFDFDF"), Color.parseColor("#ACB6E5"))
            .create()
        //让指定位置的item出现在视线前面
        banner.postDelayed({ banner.setCurrentItem(curPos, false) }, 100)

        return this
    }
}
