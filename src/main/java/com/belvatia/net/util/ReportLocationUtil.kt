/*
 * Sends the current location string and the device id to the backend on the RxJava io scheduler
 * and only logs the outcome. The exception is a failure with code 1, which posts the "LoginPage"
 * string on the default EventBus. No observeOn is applied, so the Observer callbacks are not moved
 * to the main thread.
 */
package com.belvatia.net.util

import android.text.TextUtils
import android.util.Log
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.model.BaseModel
import org.greenrobot.eventbus.EventBus
import rx.Observer
import rx.schedulers.Schedulers

class ReportLocationUtil {

    companion object {
        /**
         * 上报定位信息
         * @param curLocation
         */
        fun reportLocation(curLocation:String) {
            // Nothing is sent for an empty location or when MMKVUtil reports no login.
            if (TextUtils.isEmpty(curLocation) || !MMKVUtil.isLogin()) {
                return
            }
            ApiManager.getInstance().apiService.reportCoordinates(
                    curLocation, MUtil.getDeviceId()).subscribeOn(Schedulers.io())
                    .subscribe(object : Observer<BaseModel> {
                        override fun onCompleted() {
                        }

                        override fun onError(e: Throwable) {
                            Log.d("ReportLocation", "上报错误" + e.message)
                        }

                        override fun onNext(model: BaseModel) {
                            if (model.success) {
                                Log.d("ReportLocation", "上报成功")
                            } else {
                                // Failures with any other code are dropped without a log.
                                if (model.code == 1) {
                                    //登录失效
                                    EventBus.getDefault().post("LoginPage")
                                    Log.d("ReportLocation", "上报失败")
                                }
                            }
                        }

                    })
        }
    }
}
