/*
 * The launch screen decides how the app starts. On first use it shows a protocol dialog, and only
 * after the user agrees does it record privacy consent with the AMap location, map and search
 * components and call MCApplication.init. handleData then either logs in to IM for an auto-login
 * user or goes straight to toAPPMain. toAPPMain posts "startLocation", routes any offline push
 * message in the launch intent and finishes. If that throws, applyResult opens the main screen
 * through the router after one second.
 */
package com.belvatia.belvatia

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.belvatia.im.IMConfigManager
import com.belvatia.im.UserInfoData
import com.belvatia.im.thirdpush.OfflineMessageDispatcher
import com.belvatia.belvatia.databinding.ActivitySplashBinding
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.MCFirstProtocolDialog
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean

import org.greenrobot.eventbus.EventBus

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private val SPLASH_TIME = (1000 * 15).toInt()
    private var mUserInfoData: UserInfoData? = null
    private var isNotifyJump = false

    override fun getLayout(): Int {
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_splash
    }

    override fun onBindView(savedInstanceState: Bundle?) {

        // The system splash is held here and released at the end of this method, which runs
        // synchronously, so it goes away before the dialog is answered.
        splashScreen.setKeepOnScreenCondition { true }

        mUserInfoData = UserInfoData.getInstance()

        // When the flag is false, the rest of startup waits for onAgree; nothing else moves on
        // until the user agrees.
        val isFirstAgreeProtocol = MMKVUtil.getBol("isFirstAgreeProtocol")
        if (!isFirstAgreeProtocol){
            //获取第一次安装，询问是否同意协议
            val dialog = MCFirstProtocolDialog(this)
            // An outside touch cannot dismiss the dialog, so startup only continues through its
            // agree callback.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnAgreeClick(object : MCFirstProtocolDialog.OnAgreeClickCallBack {
                override fun onAgree() {
                    if (dialog.isShowing){
                        dialog.dismiss()
                    }
                    //重要！第一次安装app需同意隐私协议
                    AMapLocationClient.updatePrivacyShow(this@SplashActivity, true, true)
                    AMapLocationClient.updatePrivacyAgree(this@SplashActivity, true)
                    //地图SDK使用方法
                    MapsInitializer.updatePrivacyShow(this@SplashActivity, true, true)
                    MapsInitializer.updatePrivacyAgree(this@SplashActivity, true)
                    // 搜索功能使用方法
                    ServiceSettings.updatePrivacyShow(this@SplashActivity, true, true)
                    ServiceSettings.updatePrivacyAgree(this@SplashActivity, true)

                    (application as MCApplication).init()

                    handleData()
                }

            })
            dialog.show()
        }else{
            handleData()
        }

        splashScreen.setKeepOnScreenCondition { false }
    }

    fun handleData(){
        // Missing user data, or isAutoLogin being false, leads straight to toAPPMain.
        mUserInfoData?.let {
            if (it.isAutoLogin) {
                autoLogin()
            } else {
                toAPPMain()
            }
        } ?: run {
            toAPPMain()
        }
    }

    /**
     * 自动登录
     */
    private fun autoLogin() {
        // An empty userId skips login, and both login success and login failure call toAPPMain, so
        // the IM result never stops startup.
        val userId = mUserInfoData!!.userId
        if (!TextUtils.isEmpty(userId)) {
            IMConfigManager.getInstance().loginIM(userId!!, object : IMConfigManager.LoginListener {
                override fun loginSuccess() {
                    toAPPMain()
                }

                override fun loginFail(code: Int, desc: String) {
                    toAPPMain()
                }
            })
        } else {
            toAPPMain()
        }
    }

    private fun applyResult() {
        val delayVal: Long = 1000
        // On this fallback path the activity is not finished; the router opens MainActivity after
        // 1000 ms.
        dataBinding.root.postDelayed({
            RouterUtil.go(this@SplashActivity, "app/MainActivity")},
            delayVal)
    }

    private fun toAPPMain(){
        try {
            // This event is posted before parsing, so it is sent even when parsing or redirect
            // throws and the fallback runs.
            EventBus.getDefault().post("startLocation")
            //检查是否从推送消息中启动的APP
            val offlineMessageBean: OfflineMessageBean =
                OfflineMessageDispatcher.parseOfflineMessage(intent)
            OfflineMessageDispatcher.redirect(offlineMessageBean)
            // finish runs only after the redirect returns without throwing.
            finish()
        }catch (e:Exception){
            applyResult()
        }

    }

}
