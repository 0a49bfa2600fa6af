/*
 * Requests an upload token for a video and later confirms the uploaded asset, publishing each
 * reply through its own lazily created event. The token call drives the shared loading flag, while
 * the confirmation call leaves it untouched. A failure comes back as the same model type, built
 * from the failure code, false and the message.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ConfirmUploadVideoModel
import com.belvatia.net.model.HWVodAKSKTokenModel
import com.belvatia.net.repository.HWVodRepository

class HWVodUploadViewModel : BaseViewModel() {


    /**
     * 获取上传token
     */
    private val akskTokenLiveData by lazy { SingleLiveEvent<HWVodAKSKTokenModel>() }

    /**
     * 获取上传token
     */
    fun getHWVodAKSKToken(title: String, videoName: String, videoType: String): LiveData<HWVodAKSKTokenModel> {
        // Raises the loading flag before the request; both callback branches lower it again, so it
        // stays up only while the token request is pending.
        getLoadingLiveData().value = true
        HWVodRepository.repository.getHWVodAKSKToken(title, videoName, videoType, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                getLoadingLiveData().value = false
                akskTokenLiveData.value = model as HWVodAKSKTokenModel
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                akskTokenLiveData.value = HWVodAKSKTokenModel(code, false).apply { setMsg(msg) }
            }

        })
        return akskTokenLiveData
    }


    /**
     * 上传完成
     */
    private val mUploadLiveData by lazy { SingleLiveEvent<ConfirmUploadVideoModel>() }

    /**
     * 确认上传
     */
    fun confirmAssetUpload(assetId: String): LiveData<ConfirmUploadVideoModel> {
        // Sent without touching the loading flag, so this method itself never shows a loading
        // state while the confirmation is pending.
        HWVodRepository.repository.confirmAssetUpload(assetId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                mUploadLiveData.value = model as ConfirmUploadVideoModel
            }

            override fun onFail(code: Int, msg: String) {
                mUploadLiveData.value = ConfirmUploadVideoModel(code, false).apply { setMsg(msg) }
            }
        })
        return mUploadLiveData
    }


}
