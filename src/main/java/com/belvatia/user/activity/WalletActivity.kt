/*
 * Shows a wallet screen with a full-screen layout and a transparent status bar, and pushes the
 * title row down by the status bar height. Two balances are loaded from AccountViewModel each time
 * the screen resumes. All clickable views share one onClick, which calls UMUtil.umBuriedPoint with
 * a key for each button and then routes with RouterUtil. Where the target screen needs a balance,
 * it passes the text already shown on screen, so a tap before the account data arrives passes
 * whatever the layout shows at that moment.
 */
package com.belvatia.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.net.vmodel.AccountViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityWalletBinding

/**
 * @desc  钱包
 */
class WalletActivity : BaseActivity<ActivityWalletBinding>(), View.OnClickListener {

    /**
     * Created on first use in onResume, and the same instance then serves every later resume.
     */
    private val accountViewModel: AccountViewModel by lazy {
        AccountViewModel()
    }

    override fun getLayout(): Int {
        // requestWindowFeature is only honoured before content is set, so this setup relies on
        // getLayout being called before the layout is inflated.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT;
        return R.layout.activity_wallet
    }

    override fun onBindView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .init()

        // Without this the title row would sit under the transparent status bar, so its top margin
        // is set to the status bar height. The cast assumes rlTitle's parent is a FrameLayout.
        val params = dataBinding.rlTitle.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, getStatusBarHeight(), 0, 0)
        dataBinding.rlTitle.layoutParams = params
        initListener()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a balance changed on a screen opened from here is shown again
        // on return. A failed response leaves the previous text in place.
        accountViewModel.getAllAccountInfo().observe(this) {
            if (!it.success) return@observe

            // Only items of type "1" and "7" are shown and other types are ignored. If two items
            // share a type, the later one in the list overwrites the earlier.
            it.data.forEach { item ->
                val balance = item.balance
                if (TextUtils.equals(item.type, "1")) {
                    dataBinding.tvMyBalance.text = MUtil.formatEmpty(balance)
                } else if (TextUtils.equals(item.type, "7")) {
                    dataBinding.tvMCurrencyBalance.text = MUtil.formatEmpty(balance)
                }
            }
        }
    }

    private fun initListener() {
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.tvMyBalanceText.setOnClickListener(this)
        dataBinding.tvMyBalance.setOnClickListener(this)
        dataBinding.tvBalanceWith.setOnClickListener(this)
        dataBinding.tvOpenVip.setOnClickListener(this)
        dataBinding.tvServiceComingSoon.setOnClickListener(this)

        dataBinding.clMAccount.setOnClickListener(this)
        dataBinding.clBrandP.setOnClickListener(this)
        dataBinding.clLiveP.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.iv_back -> {
                    finish()
                }
                // Both balance views and the withdraw label open MyBalanceActivity with the
                // balance text shown on screen; only the event key differs between them.
                R.id.tv_my_balance, R.id.tv_my_balance_text, R.id.tv_balance_with -> {
                    if (v.id == R.id.tv_balance_with) {
                        UMUtil.umBuriedPoint("mc_my_wallet_with")
                    } else {
                        UMUtil.umBuriedPoint("mc_my_wallet_balance")
                    }

                    val maps = mutableMapOf<String, String>()
                    maps["balance"] = dataBinding.tvMyBalance.text.toString()
                    RouterUtil.go(this, "user/MyBalanceActivity", maps, RouterUtil.REQ_CODE, null)
                }
                R.id.tv_open_vip -> {
                    UMUtil.umBuriedPoint("mc_my_wallet_open_vip")
                    RouterUtil.go(this, "user/MemberCenterActivity")
                }
                R.id.tv_service_coming_soon -> {
                    UMUtil.umBuriedPoint("mc_my_wallet_coming_soon")
                    ToastUtil.toast("功能升级中,敬请期待")
                }
                // Passes the currency balance text shown on screen to the recharge page under the
                // key m_coin_balance.
                R.id.cl_m_account -> {
                    UMUtil.umBuriedPoint("mc_my_wallet_m_coin")
                    val maps = mutableMapOf<String, String>()
                    maps["m_coin_balance"] = dataBinding.tvMCurrencyBalance.text.toString()
                    RouterUtil.go(this, "user/MCoinRechargeActivity", maps, RouterUtil.REQ_CODE, null)
                }
                // Brand and live income open the same MyBalanceActivity and are told apart only by
                // the type value. Each passes a fixed balance of "0.00" rather than a loaded one.
                R.id.cl_brand_p -> {
                    UMUtil.umBuriedPoint("mc_my_wallet_bp_income")
                    val maps = mutableMapOf<String, String>()
                    maps["type"] = "1"//1:品牌 2:直播
                    maps["balance"] = "0.00"
                    RouterUtil.go(this, "user/MyBalanceActivity", maps, RouterUtil.REQ_CODE, null)
                }
                R.id.cl_live_p -> {
                    UMUtil.umBuriedPoint("mc_my_wallet_live_income")
                    val maps = mutableMapOf<String, String>()
                    maps["type"] = "2"//1:品牌 2:直播
                    maps["balance"] = "0.00"
                    RouterUtil.go(this, "user/MyBalanceActivity", maps, RouterUtil.REQ_CODE, null)
                }
            }
        }
    }


}
