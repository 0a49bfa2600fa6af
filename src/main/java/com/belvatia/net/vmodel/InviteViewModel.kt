/*
 * Each public method starts a request through the shared InviteRepository and returns a lazily
 * created SingleLiveEvent at once; an anonymous NetCallBack fills that event later. On failure,
 * the callback builds the same model type from the error code, a false second argument and the
 * message, so observers read success and failure from one stream. Some methods also switch the
 * loadingLiveData inherited from BaseViewModel. Since the event is returned before any result
 * arrives, callers must observe it rather than read its value directly.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ApplyServiceStateModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CheckVipModel
import com.belvatia.net.model.InviteUserListModel
import com.belvatia.net.repository.InviteRepository

class InviteViewModel : BaseViewModel() {

    /**
     * Each stream is created on first access and then reused, so repeated calls to a method post
     * to the same event object that earlier observers hold.
     */
    private val inviteListLiveData by lazy { SingleLiveEvent<InviteUserListModel>() }
    private val joinLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val checkVipLiveData by lazy { SingleLiveEvent<CheckVipModel>() }
    private val joinVipLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val applyServiceLiveData by lazy { SingleLiveEvent<ApplyServiceStateModel>() }

    fun getInviteListTop5(): LiveData<InviteUserListModel> {
        loadingLiveData.value = true
        InviteRepository.getRepository().getInviteTop5(object : NetCallBack {
            // The generic result is cast to the expected model; if the repository delivers another
            // type, the cast throws ClassCastException.
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                inviteListLiveData.value = model as InviteUserListModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // For example, code 500 with msg "timeout" produces an InviteUserListModel(500,
                // false) whose msg is "timeout".
                val model = InviteUserListModel(code, false)
                model.msg = msg
                inviteListLiveData.value = model
            }
        })
        return inviteListLiveData
    }


    fun checkPermanentVip(): LiveData<CheckVipModel> {
        InviteRepository.getRepository().checkPermanentVip(object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                checkVipLiveData.value = model as CheckVipModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = CheckVipModel(code, false)
                model.msg = msg
                checkVipLiveData.value = model
            }
        })
        return checkVipLiveData
    }

    fun joinPermanentVip(): LiveData<BaseModel> {
        return joinVipLiveData
    }

    fun joinPartner(): LiveData<BaseModel> {
        // Loading turns on before the request and turns off in both callback branches, so the
        // indicator clears on success and on failure.
        loadingLiveData.value = true
        InviteRepository.getRepository().joinPartner(object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                joinLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = BaseModel(code, false)
                model.msg = msg
                joinLiveData.value = model
            }
        })
        return joinLiveData
    }


    fun getApplyServiceState(): LiveData<ApplyServiceStateModel> {
        InviteRepository.getRepository().getApplyServiceState(object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                // This path changes no loading state and publishes only the service-state result.
                applyServiceLiveData.value = model as ApplyServiceStateModel
            }

            override fun onFail(code: Int, msg: String) {
                val model = ApplyServiceStateModel(code, false)
                model.msg = msg
                applyServiceLiveData.value = model
            }
        })
        return applyServiceLiveData
    }
}
