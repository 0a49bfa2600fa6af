/*
 * Settings screen. It shows the current cache size, routes every row's click through the single
 * onClick to the screen for that setting, and asks SettingViewModel for the private settings on
 * open. Clearing the cache recomputes the shown size. Logging out first logs out of IM, and local
 * state is torn down only on success.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.view.View
import com.belvatia.im.ContactUtils
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.CleanDataUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivitySettingBinding
import com.belvatia.user.model.SettingViewModel

class SettingActivity : BaseActivity<ActivitySettingBinding>(), View.OnClickListener {

    override fun getLayout(): Int = R.layout.activity_setting

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_setting))

        // If the size cannot be computed, the label keeps its layout text.
        try {
            dataBinding.tvClearCache.text = CleanDataUtil.getTotalCacheSize(this)
        } catch (e: Exception) {

        }
        dataBinding.tvAccountSafe.setOnClickListener(this)
        dataBinding.tvPrivacySettings.setOnClickListener(this)
        dataBinding.tvNotifyRemind.setOnClickListener(this)
        dataBinding.llClearCache.setOnClickListener(this)
        dataBinding.tvHelpBack.setOnClickListener(this)
        dataBinding.tvAbout.setOnClickListener(this)
        dataBinding.tvExitLogin.setOnClickListener(this)
        dataBinding.tvContactCustomer.setOnClickListener(this)
        // The server's privacy and notification settings, stored for the screens this one opens
        // (a new login's device has none).
        SettingViewModel().getPrivateSetConfig()
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.tv_contact_customer -> {
                // Opens an IM chat using fixed contact arguments rather than anything taken from
                // this screen.
                ContactUtils.startChatActivity("2", 1, "陌小洽", "")
            }
            //账号安全
            R.id.tv_account_safe -> {
                RouterUtil.go(this, "user/AccountSafeActivity")
            }
            //隐私设置
            R.id.tv_privacy_settings -> {
                RouterUtil.go(this, "user/PrivacySettingActivity")
            }
            //通知提醒
            R.id.tv_notify_remind -> {
                RouterUtil.go(this, "user/NotifyRemindActivity")
            }
            //意见反馈
            R.id.tv_help_back -> {
                RouterUtil.go(this, "user/FeedbackActivity")
            }
            //清除缓存
            R.id.ll_clear_cache -> {
                // The size is read again after clearing so the label shows what is left. Any
                // exception skips both the label update and the success toast.
                try {
                    CleanDataUtil.clearAllCache(this)
                    dataBinding.tvClearCache.text = CleanDataUtil.getTotalCacheSize(this)
                    ToastUtil.toast("清除缓存成功")
                } catch (e: Exception) {

                }
            }
            //关于我们
            R.id.tv_about -> {
                RouterUtil.go(this, "user/AboutActivity")
            }
            //退出登录
            R.id.tv_exit_login -> {
                // Nothing local changes until the IM logout reports back. On failure the user
                // stays logged in and only sees a toast.
                IMConfigManager.getInstance()
                    .logoutIM(object : IMConfigManager.LogoutListener {
                        override fun logoutSuccess() {
                            // Order matters: the other activities are closed, then MMKVUtil clears
                            // the login, then the login screen is opened and this one finishes.
                            ActivityStackManager.getInstance().finishAllActivityNoExit()
                            MMKVUtil.exitLogin(this@SettingActivity)
                            RouterUtil.go(this@SettingActivity, "user/LoginActivity")
                            finish()
                        }

                        override fun logoutFail(code: Int, desc: String) {
                            ToastUtil.toast("退出登录失败")
                        }
                    })
            }
        }
    }
}
