/*
 * Wraps the two server calls around a video upload to the Huawei video cloud: one fetches ak/sk
 * credentials for a titled video, the other confirms an uploaded asset by its id. Both follow one
 * pattern. The request runs on the IO scheduler and the result is observed on the Android main
 * thread. NetCallBack gets onSuccess only when the model's success flag is set, onFail with the
 * server's code and msg when it is not, and the fixed NetConfig pair on any error.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ConfirmUploadVideoModel
import com.belvatia.net.model.HWVodAKSKTokenModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HWVodRepository {
    companion object {
        val repository = HWVodRepository()
    }

    /**
     * 确认上传视频
     */
    fun confirmAssetUpload(assetId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.confirmAssetUpload(assetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ConfirmUploadVideoModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // A confirmation the server rejects still arrives here, not in onError, and
                // carries its own code and msg.
                override fun onNext(model: ConfirmUploadVideoModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 上传视频获取华为视频云的ak/sk
     */
    fun getHWVodAKSKToken(title: String, videoName: String, videoType: String, netCallBack: NetCallBack) {
        // The three strings are forwarded unchanged and in the same order. The credential model
        // reaches onSuccess as received.
        ApiManager.getInstance().apiService.getHWVodAKSKToken(title, videoName, videoType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HWVodAKSKTokenModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: HWVodAKSKTokenModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }
}
