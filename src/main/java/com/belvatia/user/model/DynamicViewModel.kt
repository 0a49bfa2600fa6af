/*
 * Exposes post operations (list, detail, like, delete, pin and visibility) by passing each one to
 * DynamicRepository and putting the callback result on that operation's own SingleLiveEvent. Every
 * operation returns the same event instance each time, so an observer attached once also receives
 * the results of later calls. On failure, each method builds the expected model from the error
 * code, false and the message, so observers get one type either way. Only the list and detail
 * loads change the shared loadingLiveData; the four action methods leave it alone.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.DynamicDetailModel
import com.belvatia.net.model.DynamicListModel
import com.belvatia.net.repository.DynamicRepository

//动态相关接口
class DynamicViewModel : BaseViewModel() {
    /**
     * Each operation has its own event, so a like result never arrives on the delete observer; all
     * events are created lazily on first access.
     */
    private val dynamicListLiveData by lazy { SingleLiveEvent<DynamicListModel>() }
    private val dynamicDetailLiveData by lazy { SingleLiveEvent<DynamicDetailModel>() }
    private val optionGoodLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val delLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val topLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val lookLiveData by lazy { SingleLiveEvent<BaseModel>() }



    /**
     * @param cardId          接口用户的cardId
     * @param useCardId        数据属于那个用户的cardId
     * @param page        页码
     * @param size        每页数量
     */
    fun getDynamicList(cardId: String, useCardId: String, page: Int, size: Int): LiveData<DynamicListModel> {
        // Loading is set before the request and cleared in both callbacks before the result is
        // posted, so list observers already see loading as false.
        loadingLiveData.value = true
        DynamicRepository.repository.getDynamicList(cardId, useCardId, page, size, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // The unchecked cast expects the repository to deliver a DynamicListModel for this
                // call; any other type throws ClassCastException here.
                dynamicListLiveData.value = model as DynamicListModel
            }

            override fun onFail(errCode: Int, errMsg: String) {
                loadingLiveData.value = false
                // The error is packed into a DynamicListModel so the list observer can branch on
                // its flag and needs no second event.
                val response = DynamicListModel(errCode, false)
                response.msg = errMsg
                dynamicListLiveData.value = response
            }
        })
        return dynamicListLiveData
    }


    /**
     * 查看动态详情
     *
     * @param cardId          接口用户的cardId
     * @param dynamicsId        动态ID（信息ID）
     */
    fun getDynamicDetail(cardId: String, dynamicsId: String): LiveData<DynamicDetailModel> {
        loadingLiveData.value = true
        DynamicRepository.repository.getDynamicDetail(cardId, dynamicsId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                dynamicDetailLiveData.value = model as DynamicDetailModel
            }

            override fun onFail(errCode: Int, errMsg: String) {
                loadingLiveData.value = false
                val response = DynamicDetailModel(errCode, false)
                response.msg = errMsg
                dynamicDetailLiveData.value = response
            }
        })
        return dynamicDetailLiveData
    }


    /**
     * 点赞动态
     *
     * @param cardId          接口用户的cardId
     */
    fun optionGood(cardId: String, entityId: String, entityType: String, fromCardId: String, type: String): LiveData<BaseModel> {
        // loadingLiveData is not touched for this request; all five arguments go to the repository
        // unchanged.
        DynamicRepository.repository.optionGood(cardId, entityId, entityType, fromCardId, type, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                optionGoodLiveData.value = model as BaseModel
            }

            override fun onFail(errCode: Int, errMsg: String) {
                val response = BaseModel(errCode, false)
                response.msg = errMsg
                optionGoodLiveData.value = response
            }
        })
        return optionGoodLiveData
    }


    /**
     * 删除动态
     *
     * @param dynamicsId        动态/信息ID
     */
    fun delDynamic(dynamicsId: String): LiveData<BaseModel> {
        // Returns delLiveData at once, but the deletion result arrives later through the callback,
        // so callers must observe it rather than read its value right away.
        DynamicRepository.repository.delDynamic(dynamicsId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                delLiveData.value = model as BaseModel
            }

            override fun onFail(errCode: Int, errMsg: String) {
                val response = BaseModel(errCode, false)
                response.msg = errMsg
                delLiveData.value = response
            }
        })
        return delLiveData
    }


    /**
     * 置顶动态
     *
     * @param dynamicsId        动态ID（信息ID）
     */
    fun setTopDynamic(dynamicsId: String): LiveData<BaseModel> {
        // Uses the same pattern as delete: the result or the wrapped error goes to topLiveData,
        // and no loading flag is set.
        DynamicRepository.repository.setTopDynamic(dynamicsId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                topLiveData.value = model as BaseModel
            }

            override fun onFail(errCode: Int, errMsg: String) {
                val response = BaseModel(errCode, false)
                response.msg = errMsg
                topLiveData.value = response
            }
        })
        return topLiveData
    }

    /**
     * 设置动态可见人群
     *
     * @param dynamicsId        动态ID（信息ID）
     * @param showType          可见类型
     */
    fun setWhoCanLook(dynamicsId: String, showType: Int, entityType: String): LiveData<BaseModel> {
        // showType and entityType are passed to the repository as given, with no range check here.
        DynamicRepository.repository.setWhoCanLook(dynamicsId, showType, entityType, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                lookLiveData.value = model as BaseModel
            }

            override fun onFail(errCode: Int, errMsg: String) {
                val response = BaseModel(errCode, false)
                response.msg = errMsg
                lookLiveData.value = response
            }
        })
        return lookLiveData
    }


}
