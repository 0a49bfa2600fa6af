/*
 * Shows the account-cancellation notice and deletes the account after a confirmation dialog.
 * onBindView arms a three-second countdown on the cancel button and wires its click to
 * cancelAccountTip. A confirmed dialog calls cancelAccount, which posts the request for the stored
 * card id. On success the local login and the IM session are cleared, and only then does the
 * screen route to login and finish.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.CancelAccountCountDownTimer
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.model.BaseModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityCancelAccountBinding
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CancelAccountActivity : BaseActivity<ActivityCancelAccountBinding>() {

    /**
     * Holds the most recent confirmation dialog so that repeated taps can check whether one is
     * still on screen.
     */
    private var dialog: MCDialogSureCancel? = null

    private var cdt: CancelAccountCountDownTimer?=null

    override fun getLayout(): Int {
        return R.layout.activity_cancel_account
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle("账号注销须知")
        dataBinding.webView.settings.javaScriptEnabled=true
        // The timer runs 1000*3 = 3000 ms in 1000 ms ticks and is handed the cancel button.
        cdt=CancelAccountCountDownTimer(1000*3,1000,dataBinding.btnCancelAccount)
        cdt!!.start()

        dataBinding.btnCancelAccount.setOnClickListener {
            cancelAccountTip()
        }
    }

    private fun cancelAccountTip(){
        // If a dialog is still showing, the tap is ignored; otherwise a fresh dialog is built each
        // time.
        if (dialog!=null){
            if (dialog!!.isShowing)return
        }
        dialog=MCDialogSureCancel(this)
        dialog!!.setTitle("温馨提示")
        dialog!!.setContent("确认注销账号吗？")
        dialog!!.cancelView.setOnClickListener {
            dialog!!.dismiss()
        }
        dialog!!.sureView.setOnClickListener {
            dialog!!.dismiss()
            cancelAccount()
        }
        dialog!!.show()
    }

    private fun cancelAccount(){
        // The `!!` throws if no card id is stored. The request runs on the IO scheduler, and its
        // results are delivered on the main thread.
        ApiManager.getInstance().apiService.cancelAccount(MMKVUtil.getCardId()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Observer<BaseModel>{
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        ToastUtil.toast(NetConfig.FAIL_MSG)
                    }
                }

                override fun onNext(model: BaseModel) {
                    runOnUiThread {
                        if (model.success){
                            ToastUtil.toast("账户注销成功")
                            // Local login data is cleared before the IM logout, so a failed IM
                            // logout leaves the user on this screen with only a toast.
                            MMKVUtil.exitLogin(this@CancelAccountActivity)
                            IMConfigManager.getInstance().logoutIM(object : IMConfigManager.LogoutListener{
                                override fun logoutSuccess() {
                                    RouterUtil.go(this@CancelAccountActivity,"user/LoginActivity")
                                    finish()
                                }

                                override fun logoutFail(code: Int, desc: String) {
                                    ToastUtil.toast(desc)
                                }

                            })
                        }else{
                            // If the server reports failure, its own message is shown and no local
                            // state is touched.
                            ToastUtil.toast(model.msg)
                        }
                    }
                }

            })
    }

}
