/*
 * Drives identity verification: submitting a name, card number, validity dates and two pictures,
 * reading the stored verification, and uploading a card image. Each call raises the inherited
 * loading flag, runs a repository request, clears the flag in both callbacks and sets a model on a
 * lazily created SingleLiveEvent. A failure is built from the code, false and the message.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.RealAuthModel
import com.belvatia.net.model.RealAuthedModel
import com.belvatia.net.repository.RealAuthRepository
import com.belvatia.net.repository.UploadFileRepository

class AuthViewModel : BaseViewModel() {

    private val submitLiveData by lazy { SingleLiveEvent<BaseModel>() }

    /**
     * idcardPic1 and idcardPic2 are forwarded as given, in that order.
     */
    fun submitRealAuth(
        name: String,
        cardNumber: String,
        startTime: String,
        endTime: String,
        idcardPic1: String,
        idcardPic2: String
    ): LiveData<BaseModel> {
        loadingLiveData.value = true
        RealAuthRepository.repository.submitRealAuth(name, cardNumber, startTime, endTime, idcardPic1, idcardPic2, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                // Assigning value instead of using postValue requires this callback to run on the
                // main thread, as LiveData's setValue does.
                submitLiveData.value = (model as BaseModel)
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                submitLiveData.value = (BaseModel(code, false).apply { this.msg = msg })
            }

        })
        return submitLiveData
    }

    private val realAuthedLiveData by lazy { SingleLiveEvent<RealAuthedModel>() }

    /**
     * This is a getter, not a stored value: every read of realAuthInfo starts a new request and
     * returns the same shared SingleLiveEvent.
     */
    val realAuthInfo: LiveData<RealAuthedModel> get() {
        loadingLiveData.value = true
        RealAuthRepository.repository.getRealAuthInfo(object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                realAuthedLiveData.value = (model as RealAuthedModel)
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                realAuthedLiveData.value = (RealAuthedModel(code, false).apply { this.msg = msg })
            }

        })
        return realAuthedLiveData
    }

    private val uploadFileLiveData by lazy { SingleLiveEvent<RealAuthModel>() }

    fun uploadFile(filePath: String, type: String): LiveData<RealAuthModel> {
        loadingLiveData.value = true
        // Uses UploadFileRepository rather than RealAuthRepository; filePath and type pass through
        // unchanged, and the result is cast to RealAuthModel without a check.
        UploadFileRepository.repository.uploadCardFile(filePath, type, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                uploadFileLiveData.value = (model as RealAuthModel)
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                uploadFileLiveData.value = (RealAuthModel(code, false).apply { this.msg = msg })
            }

        })
        return uploadFileLiveData
    }
}
