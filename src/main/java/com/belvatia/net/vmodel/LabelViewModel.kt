/*
 * Turns each label request on LabelRepository.repository into an observable result for the UI.
 * Each public member starts one repository call with an anonymous NetCallBack and immediately
 * returns a per-operation SingleLiveEvent. The callback later fills that event with the typed
 * model on success, or with a locally built model carrying the failure code and message. Most
 * members also raise loadingLiveData from BaseViewModel before the call and lower it in both
 * callback branches; searchServiceLabel and setSaveUserServiceLabel leave it untouched. Because
 * the same event object comes back on every call, a caller can observe it once and then simply
 * reissue the request.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.LabelChildDataModel
import com.belvatia.net.model.LabelDataModel
import com.belvatia.net.model.SaveServiceLabelModel
import com.belvatia.net.model.ServiceLabelListModel
import com.belvatia.net.repository.LabelRepository

class LabelViewModel : BaseViewModel() {

    /**
     * Each event is created lazily on first access and then kept for the view model's lifetime, so
     * repeated calls of one method all publish into the same object.
     */
    private val oneLevelLiveData: SingleLiveEvent<LabelDataModel> by lazy { SingleLiveEvent<LabelDataModel>() }
    private val childLiveData: SingleLiveEvent<LabelDataModel> by lazy { SingleLiveEvent<LabelDataModel>() }
    private val userChildLiveData: SingleLiveEvent<LabelChildDataModel> by lazy { SingleLiveEvent<LabelChildDataModel>() }
    private val userLabelLiveData: SingleLiveEvent<LabelChildDataModel> by lazy { SingleLiveEvent<LabelChildDataModel>() }
    private val saveLabelLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }

    private val saveServiceLabelLiveData: SingleLiveEvent<SaveServiceLabelModel> by lazy { SingleLiveEvent<SaveServiceLabelModel>() }
    /**
     * A second event for the same endpoint, so a result requested through saveServiceLabel2
     * reaches only its observers and never those of saveServiceLabel.
     */
    private val saveServiceLabelLiveData2: SingleLiveEvent<SaveServiceLabelModel> by lazy { SingleLiveEvent<SaveServiceLabelModel>() }
    private val searchServiceLabelLiveData: SingleLiveEvent<ServiceLabelListModel> by lazy { SingleLiveEvent<ServiceLabelListModel>() }
    private val setSaveServiceLabelLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }
    private val getServiceLabelLiveData: SingleLiveEvent<ServiceLabelListModel> by lazy { SingleLiveEvent<ServiceLabelListModel>() }

    /**
     * 保存服务号标签
     * @param labelId String
     * @return LiveData<SaveServiceLabelModel>
     */
    fun saveServiceLabel(labelId: String): LiveData<SaveServiceLabelModel> {
        // Set synchronously with value, so this method has to be called on the main thread like
        // the other callers of loadingLiveData.
        loadingLiveData.value = true
        LabelRepository.repository.saveServiceLabel(labelId, object : NetCallBack {
            // The generic model is cast without a check, so the repository must hand back a
            // SaveServiceLabelModel here or the cast throws ClassCastException.
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // postValue, unlike the value assignments used elsewhere in this class, may be
                // called from any thread and delivers on the main thread later.
                saveServiceLabelLiveData.postValue(model as SaveServiceLabelModel)
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // Failure is reported through the same model type as success, built from the code
                // and false with msg copied in, so observers handle one type for both outcomes.
                saveServiceLabelLiveData.postValue(SaveServiceLabelModel(code, false).apply {
                    this.msg = msg
                })
            }
        })
        return saveServiceLabelLiveData
    }

    /**
     * 保存服务号标签
     * @param labelId String
     * @return LiveData<SaveServiceLabelModel>
     */
    fun saveServiceLabel2(labelId: String): LiveData<SaveServiceLabelModel> {
        loadingLiveData.value = true
        LabelRepository.repository.saveServiceLabel(labelId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // Same flow as saveServiceLabel, but the result lands in
                // saveServiceLabelLiveData2.
                saveServiceLabelLiveData2.postValue(model as SaveServiceLabelModel)
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                saveServiceLabelLiveData2.postValue(SaveServiceLabelModel(code, false).apply {
                    this.msg = msg
                })
            }
        })
        return saveServiceLabelLiveData2
    }


    /**
     * 搜索服务号标签
     * @param labelId String
     * @return LiveData<ServiceLabelListModel>
     */
    fun searchServiceLabel(labelId: String): LiveData<ServiceLabelListModel> {
        // No loading indicator is toggled here, so a search gives no busy signal to the UI.
        LabelRepository.repository.searchServiceLabel(labelId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                // Assigning value is only allowed on the main thread, so this and the other
                // value-based callbacks rely on NetCallBack being invoked there.
                searchServiceLabelLiveData.value = model as ServiceLabelListModel
            }

            override fun onFail(code: Int, msg: String) {
                searchServiceLabelLiveData.value = ServiceLabelListModel(code, false).apply {
                    this.msg = msg
                }
            }
        })
        return searchServiceLabelLiveData
    }

    /**
     * 设置保存服务号标签
     * @param labels String
     * @return LiveData<BaseModel>
     */
    fun setSaveUserServiceLabel(labels: String): LiveData<BaseModel> {
        // The card id comes from MMKVUtil rather than a parameter; if none is stored, !! throws
        // NullPointerException before any request is made.
        LabelRepository.repository.setSaveUserServiceLabel(MMKVUtil.getCardId()!!, labels, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                setSaveServiceLabelLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                setSaveServiceLabelLiveData.value = BaseModel(code, false).apply {
                    this.msg = msg
                }
            }
        })
        return setSaveServiceLabelLiveData
    }

    /**
     * 获取用户服务号标签
     * @param cardId String
     * @return LiveData<ServiceLabelListModel>
     */
    fun getServiceLabel(cardId: String): LiveData<ServiceLabelListModel> {
        // Same loading and result pattern as saveServiceLabel, but the callbacks assign value
        // instead of posting.
        loadingLiveData.value = true
        LabelRepository.repository.getServiceLabel(cardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                getServiceLabelLiveData.value = model as ServiceLabelListModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                getServiceLabelLiveData.value = ServiceLabelListModel(code, false).apply {
                    this.msg = msg
                }
            }
        })
        return getServiceLabelLiveData
    }

    /**
     * 获取一级列表标签内容
     * @return LiveData<LabelDataModel>
     */
    val oneLevel: LiveData<LabelDataModel> get() {
        // This is a getter, so every read of oneLevel issues a fresh request and toggles loading
        // again; read it once and keep the returned LiveData to avoid duplicate calls.
        loadingLiveData.value = true
        LabelRepository.repository.getOneLevel(object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // Top-level labels and child labels use separate events, so a child list never
                // overwrites the observed top-level list.
                oneLevelLiveData.value = model as LabelDataModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                oneLevelLiveData.value = LabelDataModel(code, false).apply {
                    this.msg = msg
                }
            }
        })
        return oneLevelLiveData
    }

    /**
     * 获取子级列表标签内容
     * @return LiveData<LabelDataModel>
     */
    fun getChildLevel(rootLabelId: String): LiveData<LabelDataModel> {
        loadingLiveData.value = true
        // rootLabelId is passed through unchanged; this view model does not validate it or check
        // it for emptiness.
        LabelRepository.repository.getOtherLabelList(rootLabelId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                childLiveData.value = model as LabelDataModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                childLiveData.value = LabelDataModel(code, false).apply {
                    this.msg = msg
                }
            }
        })
        return childLiveData
    }

    /**
     * 获取某个用户某个标签的内容
     * @return LiveData<LabelChildDataModel>
     */
    fun getCardChildrenLabelList(cardId: String, labelId: String): LiveData<LabelChildDataModel> {
        loadingLiveData.value = true
        // Both ids are forwarded as given, and the result goes to userChildLiveData, separate from
        // the whole-card list that getCardLabelList publishes.
        LabelRepository.repository.getCardChildrenLabelList(cardId, labelId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                userChildLiveData.value = model as LabelChildDataModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                userChildLiveData.value = LabelChildDataModel(code, false).apply {
                    this.msg = msg
                }
            }
        })
        return userChildLiveData
    }

    /**
     * 保存标签内容
     * @return LiveData<BaseModel>
     */
    fun saveLabel(cardId: String, labelIds: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        // labelIds is a single String that is handed to the repository as is; any joining of
        // several ids must be done by the caller.
        LabelRepository.repository.saveLabel(cardId, labelIds, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                saveLabelLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // On failure a plain BaseModel is built from code, false and msg, matching the
                // type a successful save produces.
                saveLabelLiveData.value = BaseModel(code, false).apply {
                    this.msg = msg
                }
            }
        })
        return saveLabelLiveData
    }

    /**
     * Fetches the label list for one card into userLabelLiveData, following the same loading and
     * success or failure pattern as the methods above.
     */
    fun getCardLabelList(cardId: String): LiveData<LabelChildDataModel> {
        loadingLiveData.value = true
        LabelRepository.repository.getCardLabelList(cardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                userLabelLiveData.value = model as LabelChildDataModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // Sharing LabelChildDataModel with getCardChildrenLabelList lets observers reuse
                // handling, but the two results still arrive on different events.
                userLabelLiveData.value = LabelChildDataModel(code, false).apply {
                    this.msg = msg
                }
            }
        })
        return userLabelLiveData
    }
}
