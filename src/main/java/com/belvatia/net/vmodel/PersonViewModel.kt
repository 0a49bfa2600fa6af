/*
 * Fetches card details and uploads, saves or deletes a voice introduction through
 * PersonIndexRepository and UploadFileRepository. Each result is published through a lazily
 * created holder that the method returns. Every method answers a failure with a model of the
 * expected type that carries the error code and message. The shared loading flag from
 * BaseViewModel is lowered on both outcomes. No caller callback is passed in, so observers of the
 * returned LiveData are the only consumers of a result.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CardInfoDataModel
import com.belvatia.net.model.UploadFileDataModel
import com.belvatia.net.repository.PersonIndexRepository
import com.belvatia.net.repository.UploadFileRepository

class PersonViewModel : BaseViewModel() {

    /**
     * This is a plain MutableLiveData, so it keeps the last card and hands it to each new
     * observer.
     */
    private val cardInfoLiveData: MutableLiveData<CardInfoDataModel> by lazy { MutableLiveData<CardInfoDataModel>() }

    fun getCardInfo(cardId: String): LiveData<CardInfoDataModel> {
        loadingLiveData.value = true
        // The caller's own card id is read through MMKVUtil. The !! throws when none is stored,
        // after loading was already raised and before any request is sent.
        val selfCardId = MMKVUtil.getCardId()!!
        PersonIndexRepository.getRepository()
            .getCardInfo(cardId, selfCardId, object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T?) {
                    loadingLiveData.value = false
                    // Success uses postValue, which sets the value later on the main thread, while
                    // the failure path sets it at once, so the two outcomes reach observers at
                    // different moments.
                    cardInfoLiveData.postValue(model as CardInfoDataModel)
                }

                override fun onFail(code: Int, msg: String?) {
                    loadingLiveData.value = false
                    cardInfoLiveData.value =
                        CardInfoDataModel(code, false).also { it.msg = msg }
                }
            })
        return cardInfoLiveData
    }

    /**
     * The field is typed as MutableLiveData yet holds a SingleLiveEvent, which compiles only
     * because SingleLiveEvent is a subtype of MutableLiveData.
     */
    private val uploadVoiceFileLiveData: MutableLiveData<UploadFileDataModel> by lazy { SingleLiveEvent<UploadFileDataModel>() }

    fun uploadVoiceFile(filePath: String): LiveData<UploadFileDataModel> {
        // The loading flag is not raised here, yet both callbacks lower it. The fixed "file/audio"
        // string is passed as the second argument of uploadFile.
        UploadFileRepository.getRepository()
            .uploadFile(filePath, "file/audio", object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T?) {
                    loadingLiveData.value = false
                    uploadVoiceFileLiveData.value = model as UploadFileDataModel
                }

                override fun onFail(code: Int, msg: String?) {
                    loadingLiveData.value = false
                    uploadVoiceFileLiveData.value =
                        UploadFileDataModel(code, false).also { it.msg = msg }
                }
            })
        return uploadVoiceFileLiveData
    }

    private val saveVoiceLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }
    /**
     * cardId, myVoice and time are passed to editVoiceIntro unchanged. The reply is taken as a
     * plain BaseModel, with no further parsing here.
     */
    fun saveVoiceIntro(cardId: String, myVoice: String, time: String): LiveData<BaseModel> {
        PersonIndexRepository.getRepository()
            .editVoiceIntro(cardId, myVoice, time, object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T?) {
                    loadingLiveData.value = false
                    saveVoiceLiveData.value = model as BaseModel
                }

                override fun onFail(code: Int, msg: String?) {
                    loadingLiveData.value = false
                    saveVoiceLiveData.value = BaseModel(code, false).also { it.msg = msg }
                }
            })
        return saveVoiceLiveData
    }

    private val delVoiceLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }
    /**
     * As in saveVoiceIntro, every call shares the returned holder, so the results of successive
     * deletions arrive on the same LiveData.
     */
    fun delVoiceIntro(cardId: String): LiveData<BaseModel> {
        PersonIndexRepository.getRepository()
            .delVoiceIntro(cardId, object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T?) {
                    loadingLiveData.value = false
                    delVoiceLiveData.value = model as BaseModel
                }

                override fun onFail(code: Int, msg: String?) {
                    loadingLiveData.value = false
                    delVoiceLiveData.value = BaseModel(code, false).also { it.msg = msg }
                }
            })
        return delVoiceLiveData
    }

}
