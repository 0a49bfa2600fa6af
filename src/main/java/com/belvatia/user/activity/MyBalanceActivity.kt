/*
 * Shows one of three wallet-style balances, chosen by the injected type code. It fills the toolbar
 * title and the action button label for that type. It shows an empty state and disables the button
 * when the balance is blank or "0.00". The toolbar's right title opens the bill screen. The action
 * button routes to the withdrawal screen and passes the current balance string.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityMyBalanceBinding

class MyBalanceActivity: BaseActivity<ActivityMyBalanceBinding>() {
    /**
     * Replaced by the router injector; displayed as-is with no number formatting.
     */
    val balance = ""

    /**
     * 0=余额，1=品牌推广积分，2=直播推广积分
     */
    val type = "0"
    override fun getLayout() = R.layout.activity_my_balance

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run before the when below, since both type and balance come from the intent extras.
        Router.injectParams(this)
        // A value other than "0", "1" or "2" matches no branch and leaves the layout's default
        // title and texts.
        when(type){
            // 0=余额，1=品牌推广积分，2=直播推广积分
            "0"->{
                // Only this branch enables the right title and gives it the bill label.
                dataBinding.tbv.setTitle(resources.getString(R.string.text_wallet_balance_detail)).setRightTitle(true).setRightTitle(resources.getString(R.string.text_wallet_bill))
                dataBinding.tvWith.text = resources.getString(R.string.text_wallet_with)
            }
            "1"->{
                dataBinding.tbv.setTitle(resources.getString(R.string.text_wallet_brand_p_detail))
                dataBinding.tvMyBalanceText.text = resources.getString(R.string.text_wallet_brand_p)
                dataBinding.tvWith.text = resources.getString(R.string.text_wallet_out)
            }
            "2"->{
                dataBinding.tbv.setTitle(resources.getString(R.string.text_wallet_live_p_detail))
                dataBinding.tvMyBalanceText.text = resources.getString(R.string.text_wallet_live_p)
                dataBinding.tvWith.text = resources.getString(R.string.text_wallet_out)
            }
        }

        // String comparison only: "0.00" and "" count as empty, but "0" or "0.0" show the balance
        // with the button enabled.
        if (TextUtils.isEmpty(balance) || "0.00" == balance) {
            dataBinding.clEmpty.visibility = View.VISIBLE
            dataBinding.tvWith.isEnabled = false
        } else {
            dataBinding.clEmpty.visibility = View.GONE
            dataBinding.tvWith.isEnabled = true
        }
        dataBinding.tvMyBalance.text = balance
        // Attached for every type, even though only type "0" sets up the right title.
        dataBinding.tbv.rightTitleView.setOnClickListener { toBill() }
        dataBinding.tvWith.setOnClickListener { toWith() }
    }

    private fun toBill() {
        // Reports the analytics event before navigating.
        UMUtil.umBuriedPoint("mc_balance_detail_bill")
        RouterUtil.go(this, "user/MyBillActivity")
    }

    private fun toWith() {
        // The balance is sent under the key "balance", matching the extra name this screen itself
        // reads.
        val param = LinkedHashMap<String, String>()
        param["balance"] = balance
        // Started with RouterUtil.REQ_CODE so that a result can come back to this activity.
        RouterUtil.go(this, "user/BalanceWithActivity", param, RouterUtil.REQ_CODE, null)
    }
}
