/*
 * Wraps the find-page network calls as LiveData results for a screen to observe. Each public
 * method hands its arguments to a repository together with a NetCallBack and returns that
 * request's SingleLiveEvent at once. The event gets its value only when the callback fires.
 * Failures are turned into the same model type as a success, built from the error code and
 * `false`, with the message attached, so an observer handles both outcomes in one place. Only
 * getFindDynamicList runs inside viewModelScope, drives the inherited loading flag and falls back
 * to a cached location.
 */
package com.belvatia.net.vmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.AreaDataModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.FindListModel
import com.belvatia.net.model.NearByPersonListModel
import com.belvatia.net.model.NewUserDynModel
import com.belvatia.net.model.NewUserModel
import com.belvatia.net.repository.AboutRepository
import com.belvatia.net.repository.DynamicRepository
import com.belvatia.net.repository.EditUserInfoRepository
import com.belvatia.net.repository.NearbyRepository
import com.belvatia.net.repository.UserInfoRepository

import kotlinx.coroutines.launch

/**
 * Each event field is created on first use and shared by every call of its method, so repeated
 * requests report into the same observable.
 */
class FindViewModel : BaseViewModel() {

    //设置家乡
    private val setHomeTownLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }

    //地区数据
    private val areaDataLiveData: SingleLiveEvent<AreaDataModel> by lazy { SingleLiveEvent<AreaDataModel>() }

    //发现列表
    internal val nearByLiveData: SingleLiveEvent<FindListModel> by lazy { SingleLiveEvent<FindListModel>() }

    //点赞（取消点赞）
    private val optionGoodLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }

    //删除动态
    private val delLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }

    private val topLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }

    private val lookLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }

    private val npLiveData: SingleLiveEvent<NearByPersonListModel> by lazy { SingleLiveEvent<NearByPersonListModel>() }

    private val newUserLiveData: SingleLiveEvent<NewUserModel> by lazy { SingleLiveEvent<NewUserModel>() }
    private val newUserDynLiveData: SingleLiveEvent<NewUserDynModel> by lazy { SingleLiveEvent<NewUserDynModel>() }

    //设置家乡
    fun setHomeTown(hometown: String, hometownId: String): LiveData<BaseModel> {
        AboutRepository.repository.setHomeTown(hometown, hometownId, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                // The cast is unchecked for the generic T and throws if the repository delivers
                // anything other than a BaseModel.
                setHomeTownLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String?) {
                // Failure keeps the server code and passes `false` as the second constructor
                // argument; the message is copied so observers read it the same way as on success.
                val bm = BaseModel(code, false)
                bm.msg = msg
                setHomeTownLiveData.value = bm
            }

        })
        // The same instance is returned whether or not the request has finished, so the caller
        // must observe it to get the result.
        return setHomeTownLiveData
    }

    //拿地区数据
    fun getAreaData(level: String, pid: String) : LiveData<AreaDataModel>{
        EditUserInfoRepository.repository.getAreaData(level, pid, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                // Same pattern as setHomeTown, but the result is typed as AreaDataModel, and a
                // failure is wrapped in that type too.
                areaDataLiveData.value = model as AreaDataModel
            }

            override fun onFail(code: Int, msg: String?) {
                val bm = AreaDataModel(code, false)
                bm.msg = msg
                areaDataLiveData.value = bm
            }

        })
        return areaDataLiveData
    }

    //没有传位置时使用缓存的当前位置
    fun getFindDynamicList(cardId: String, type: Int, current: Int, location: String, size: Int) : LiveData<FindListModel>{
        // An empty location is replaced by the cached "curLocation" value. For example, "" becomes
        // the cached string, and if nothing is cached, "" is sent; `!!` throws if the store
        // returns null.
        var curLocation = location
        if(TextUtils.isEmpty(location))
            curLocation = MMKVUtil.getStr("curLocation", "")!!
        // The loading flag is raised before the request starts, and both callbacks lower it, so a
        // spinner tied to it clears on success and on failure.
        loadingLiveData.value = true
        viewModelScope.launch {
            DynamicRepository.repository.getFindDynamicList(cardId, type, current, curLocation, size, object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T) {
                    loadingLiveData.value = false
                    // postValue queues the update for the main thread, so observers see the list
                    // after the loading flag has already been set to false.
                    nearByLiveData.postValue(model as FindListModel)
                }

                override fun onFail(code: Int, msg: String?) {
                    loadingLiveData.value = false
                    val dm = FindListModel(code, false)
                    dm.msg = msg
                    // A failed page still reaches the same observer as a FindListModel carrying
                    // the code and message, so list paging code should check it before reading
                    // items.
                    nearByLiveData.postValue(dm)
                }

            })
        }
        return nearByLiveData
    }

    //点赞（取消）
    fun optionGood(cardId: String, entityId: String, entityType: String, fromCardId: String, type: String) : LiveData<BaseModel>{
        // The five identifiers and type are forwarded unchanged; the response for like and unlike
        // arrives on the one shared event.
        DynamicRepository.repository.optionGood(cardId, entityId, entityType, fromCardId, type, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                optionGoodLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String?) {
                val bm = BaseModel(code, false)
                bm.msg = msg
                optionGoodLiveData.value = bm
            }

        })
        return optionGoodLiveData
    }

    //删动态
    fun delDynamic(dynamicsId: String) : LiveData<BaseModel>{
        DynamicRepository.repository.delDynamic(dynamicsId, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                delLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String?) {
                val bm = BaseModel(code, false)
                bm.msg = msg
                delLiveData.value = bm
            }

        })
        return delLiveData
    }

    //设置为顶部动态
    fun setTopDynamic(dynamicsId: String) : LiveData<BaseModel>{
        DynamicRepository.repository.setTopDynamic(dynamicsId, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                topLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String?) {
                val bm = BaseModel(code, false)
                bm.msg = msg
                topLiveData.value = bm
            }

        })
        return topLiveData
    }

    //附近的人
    fun getNearbyPerson(curLocation: String, current: Int, size: Int) : LiveData<NearByPersonListModel>{
        // Unlike getFindDynamicList, the location is passed as given, with no fallback to the
        // cached value when it is empty.
        NearbyRepository.repository.getNearbyPerson(curLocation, current, size, object : NetCallBack{
            override fun <T : Any?> onSuccess(model: T) {
                npLiveData.value = model as NearByPersonListModel
            }

            override fun onFail(code: Int, msg: String?) {
                val dm = NearByPersonListModel(code, false)
                dm.msg = msg
                npLiveData.value = dm
            }

        })
        return npLiveData
    }

    //获取最近注册用户
    fun getNewUser(current: Int, size: Int) : LiveData<NewUserModel>{
        // current and size are passed through as the paging values; no bounds are checked here.
        UserInfoRepository.repository.getNewUser(current, size, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                newUserLiveData.value = model as NewUserModel
            }


            override fun onFail(code: Int, msg: String?) {
                val dm = NewUserModel(code, false)
                dm.msg = msg
                newUserLiveData.value = dm
            }

        })
        return newUserLiveData
    }

    fun getNewDynamicsList(current: Int, size: Int) : LiveData<NewUserDynModel>{
        // Same paging call and failure wrapping as getNewUser, typed as NewUserDynModel.
        UserInfoRepository.repository.getNewDynamicsList(current, size, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                newUserDynLiveData.value = model as NewUserDynModel
            }

            override fun onFail(code: Int, msg: String?) {
                val dm = NewUserDynModel(code, false)
                dm.msg = msg
                newUserDynLiveData.value = dm
            }

        })
        return newUserDynLiveData
    }

}
