/*
 * Shows the about screen: it sets the toolbar title and a formatted version line, then routes taps
 * on three text views. The rating entry opens this app's store listing through a market URI. The
 * user agreement and privacy policy entries both go through toUrl, which hands the chosen URL to
 * the browser screen via RouterUtil.
 */
package com.belvatia.user.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>(), View.OnClickListener {

    override fun getLayout(): Int = R.layout.activity_about

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_setting_about))
        val versionName = MUtil.getVerName(this)
        dataBinding.tvVersionName.text =
            String.format(resources.getString(R.string.text_setting_version), versionName)
        dataBinding.tvGoComment.setOnClickListener(this)
        dataBinding.tvPrivacyPolicy.setOnClickListener(this)
        dataBinding.tvUserProtocol.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_go_comment -> {
                //跳转到应用商店
                try {
                    // The URI is built from this app's own package name. If no installed activity
                    // can handle it, startActivity throws, and the catch shows a toast instead of
                    // crashing.
                    val uri = Uri.parse("market://details?id=" + packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    ToastUtil.toast("您的手机没有安装Android应用市场")
                }
            }
            R.id.tv_user_protocol -> toUrl(MExternalUrlConfig.getUserProtocolUrl())
            R.id.tv_privacy_policy -> toUrl(MExternalUrlConfig.getPrivacyUrl())
        }
    }

    private fun toUrl(url: String) {
        // The URL travels as the single "url" entry of the route map. This is the only parameter
        // the browser route receives here.
        val hashMap: MutableMap<String, Any> = LinkedHashMap()
        hashMap.put("url", url)
        RouterUtil.go(this, "user/BrowserWebActivity", hashMap, RouterUtil.REQ_CODE, null)
    }
}
