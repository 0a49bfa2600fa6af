/*
 * Shows the real-name verification details. After setting the toolbar title, it observes the view
 * model's realAuthInfo and, on a successful result with data, writes the card name and number
 * through MUtil.formatEmpty.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityRealNameAuthedBinding
import com.belvatia.user.model.AuthViewModel

class RealNameAuthedActivity : BaseActivity<ActivityRealNameAuthedBinding>() {

  private val authViewModel: AuthViewModel by lazy { AuthViewModel() }


  override fun getLayout() = R.layout.activity_real_name_authed

  override fun onBindView(savedInstanceState: Bundle?) {
    dataBinding.tbv.setTitle(resources.getString(R.string.title_auth_info))

    authViewModel.realAuthInfo.observe(this) {
      // A failed result or null data changes neither text view.
      if (it.success) {
        it.data?.apply {
          dataBinding.tvCardNameContent.text = MUtil.formatEmpty(cardName)
          dataBinding.tvCardNumContent.text = MUtil.formatEmpty(cardNumber)
        }
      }
    }
  }
}
