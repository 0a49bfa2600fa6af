/*
 * Screen that only inflates its layout and sets the toolbar title from a string resource; it loads
 * no data and handles no input.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.belvatia.module_base.BaseActivity
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityMyDynamicBinding

class MyDynamicActivity : BaseActivity<ActivityMyDynamicBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_my_dynamic
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_my_dynamic))
    }
}
