/*
 * Shows the all-components screen from its layout resource; on bind it only sets the toolbar title
 * from a string resource.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.belvatia.module_base.BaseActivity
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityAllComponentsBinding

/**
 * Desc : 全部组件
 */
class AllComponentsActivity : BaseActivity<ActivityAllComponentsBinding>() {

    override fun getLayout(): Int = R.layout.activity_all_components

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_all_components))
    }
}
