/*
 * Wraps three account-security calls from SafeRepository for the UI: binding WX, unbinding WX and
 * loading the security state. All three follow one pattern: set the inherited loading flag, issue
 * the request, and return a lazily created SingleLiveEvent that the callback fills. Failures
 * become a model of the same type, built from the error code, false and the message. Unlike the
 * other two, the security state is requested from a property getter, so every read of
 * memberSecurity starts a new request.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.AccountSafeModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.repository.SafeRepository

/**
 * Description    : 账号安全相关VModel层
 **/
class SafeViewModel : BaseViewModel() {

    private val safeLiveData by lazy { SingleLiveEvent<AccountSafeModel>() }
    private val bindWxLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val unBindWxLiveData by lazy { SingleLiveEvent<BaseModel>() }


    /**
     * @name 绑定微信
     */
    fun bindWX(code: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        SafeRepository.getRepository()
            .bindWx(code, object : NetCallBack {
                override fun <T> onSuccess(data: T) {
                    loadingLiveData.value = false
                    bindWxLiveData.value = data as BaseModel
                }

                // Inside this callback the parameter named code shadows bindWX's code and holds
                // the error code, not the value that was sent.
                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    val mData = BaseModel(code, false)
                    mData.msg = msg
                    bindWxLiveData.value = mData
                }
            })
        return bindWxLiveData
    }


    /**
     * @name 解绑微信
     */
    fun unBindWX(): LiveData<BaseModel> {
        loadingLiveData.value = true
        SafeRepository.getRepository()
            .unBindWx(object : NetCallBack {
                override fun <T> onSuccess(data: T) {
                    loadingLiveData.value = false
                    unBindWxLiveData.value = data as BaseModel
                }

                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    val mData = BaseModel(code, false)
                    mData.msg = msg
                    unBindWxLiveData.value = mData
                }
            })
        return unBindWxLiveData
    }


    /**
     * @name 获取账号安全信息
     */
    fun getMemberSecurity(): LiveData<AccountSafeModel> = memberSecurity

    val memberSecurity: LiveData<AccountSafeModel> @JvmName("memberSecurityValue") get() {
        loadingLiveData.value = true
        SafeRepository.getRepository()
            .getMemberSecurity(object : NetCallBack {
                override fun <T> onSuccess(data: T) {
                    loadingLiveData.value = false
                    safeLiveData.value = data as AccountSafeModel
                }

                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    val mData = AccountSafeModel(code, false)
                    mData.msg = msg
                    safeLiveData.value = mData
                }
            })
        // Every read returns the same lazily created instance, so repeated reads add requests but
        // not new streams.
        return safeLiveData
    }

}
