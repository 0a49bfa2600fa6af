/*
 * Shows the first verification step. Tapping the agree view routes to the second step screen, and
 * both step screens stay open until a successful submission in RealNameAuthActivity finishes them.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.user.databinding.ActivityRealNameAuthStep1Binding

/**
 * 实名认证-1
 */
class RealNameAuthStep1Activity : BaseActivity<ActivityRealNameAuthStep1Binding>() {

    override fun getLayout(): Int {
        return com.belvatia.user.R.layout.activity_real_name_auth_step1
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(com.belvatia.user.R.string.title_real_name_auth))

        dataBinding.tvAgree.setOnClickListener { RouterUtil.go(this,"user/RealNameAuthStep2Activity") }
    }
}
