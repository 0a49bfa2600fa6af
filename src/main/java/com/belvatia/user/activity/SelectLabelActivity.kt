/*
 * Hosts a ProfessionLabelFragment for choosing an industry label, set up by the int type that the
 * router injects from the intent. onBindView must inject params before it branches on type. Type 0
 * turns the toolbar's right title into a styled save button that forwards to the fragment's
 * saveLabel. Any other type shows only a title.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.chenenyu.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivitySelectLabelBinding
import com.belvatia.user.fragment.ProfessionLabelFragment

class SelectLabelActivity : BaseActivity<ActivitySelectLabelBinding>() {

    /**
     * Set only at the end of onBindView, and saveLabel relies on that having run.
     */
    private lateinit var professionLabelFragment: ProfessionLabelFragment

    // Filled from the intent extras by the router's param injector
    private var type = 0
    override fun getLayout(): Int {
        return R.layout.activity_select_label
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must come first, because the when below reads type, which stays 0 (save mode) until
        // it is injected.
        Router.injectParams(this)

        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.f8f8f8)
        immersionBar.statusBarDarkFont(true)
        immersionBar.autoDarkModeEnable(true)
        immersionBar.autoStatusBarDarkModeEnable(true, 0.2f)
        immersionBar.init()
        // Type 0 is also what a missing extra yields, so a plain launch gets the save button,
        // while type 1 gets the plain title.
        when (type) {
            0 -> {
                dataBinding.tbv.setTitle("选择所在行业")
                dataBinding.tbv.setRightTitle(true)
                dataBinding.tbv.setRightTitle(resources.getString(R.string.text_save))

                val right = dataBinding.tbv.rightTitleView
                right.setPadding(0, 0, 0, 0)
                // The cast assumes the right title sits inside a ConstraintLayout, and other
                // layout params would throw ClassCastException.
                val obj = right.layoutParams as ConstraintLayout.LayoutParams
                obj.setMargins(0, 0, UIUtil.dp2px(this, 18), 0)
                right.layoutParams = obj
                right.gravity = Gravity.CENTER
                right.width = UIUtil.dp2px(this, 60)
                right.height = UIUtil.dp2px(this, 25)
                right.setTextColor(resources.getColor(R.color.white))
                right.setBackgroundResource(R.drawable.selector_btn_bg)
                dataBinding.tbv.genView.setBackgroundResource(R.color.f8f8f8)
                right.setOnClickListener { saveLabel() }
            }
            else -> dataBinding.tbv.setTitle("更多行业")
        }
        // The fragment takes type as a string, so type 0 is passed as "0".
        professionLabelFragment = ProfessionLabelFragment.newInstance(type.toString())
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, professionLabelFragment)
            .commitAllowingStateLoss()
    }


    private fun saveLabel() {
        professionLabelFragment.saveLabel()
    }
}
