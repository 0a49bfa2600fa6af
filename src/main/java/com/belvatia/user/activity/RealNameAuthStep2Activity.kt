/*
 * Shows the second verification step, whose only action opens RealNameAuthActivity through
 * RouterUtil. This screen stays on the stack below the form until a successful submission there
 * finishes it.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.user.databinding.ActivityRealNameAuthStep2Binding

/**
 * 实名认证-2
 */
class RealNameAuthStep2Activity : BaseActivity<ActivityRealNameAuthStep2Binding>() {

    override fun getLayout(): Int {
        return com.belvatia.user.R.layout.activity_real_name_auth_step2
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(com.belvatia.user.R.string.title_real_name_auth))

        dataBinding.tvNowAuth.setOnClickListener { RouterUtil.go(this,"user/RealNameAuthActivity") }
    }
}
