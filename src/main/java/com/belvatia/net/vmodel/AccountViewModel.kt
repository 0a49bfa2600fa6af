/*
 * Exposes three account requests to the UI. Each sets loadingLiveData to true and hands a
 * NetCallBack to the AccountRepository singleton. On reply it clears the flag and writes either
 * the cast result or a failure model into its own lazily created SingleLiveEvent. A failure model
 * is built from the error code with false and gets the message copied in, so observers read one
 * type for both outcomes. The LiveData is returned at once, before any reply, and every call
 * returns the same instance, so a later result replaces an earlier one.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.AccountInfoModel
import com.belvatia.net.model.AllAccountInfoModel
import com.belvatia.net.model.WithModel
import com.belvatia.net.repository.AccountRepository

class AccountViewModel:BaseViewModel() {
    private val accountInfoLiveData: SingleLiveEvent<AccountInfoModel> by lazy{
        SingleLiveEvent<AccountInfoModel>()
    }

    private val allAccountInfoLiveData: SingleLiveEvent<AllAccountInfoModel> by lazy{
        SingleLiveEvent<AllAccountInfoModel>()
    }

    private val withLiveData: SingleLiveEvent<WithModel> by lazy{
        SingleLiveEvent<WithModel>()
    }

    fun queryBillData(type: String):LiveData<AccountInfoModel>{
        loadingLiveData.value = true
        AccountRepository.getRepository().getAccountInfo(type,object :NetCallBack{
            override fun <T> onSuccess(model: T) {
                // LiveData.value may only be set on the main thread, so these callbacks rely on
                // the repository calling them there.
                loadingLiveData.value = false
                // The cast throws ClassCastException if the repository passes any other type.
                accountInfoLiveData.value = model as AccountInfoModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                accountInfoLiveData.value = AccountInfoModel(code,false).apply {
                    this.msg = msg
                }
            }

        })
        return accountInfoLiveData
    }

    fun getAllAccountInfo():LiveData<AllAccountInfoModel>{
        loadingLiveData.value = true
        AccountRepository.getRepository().getAllAccountInfo(object :NetCallBack{
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                allAccountInfoLiveData.value = model as AllAccountInfoModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                allAccountInfoLiveData.value = AllAccountInfoModel(code,false).apply {
                    this.msg = msg
                }
            }

        })
        return allAccountInfoLiveData
    }

    /**
     * All four strings pass straight through to the repository with no checks here.
     */
    fun withMoney(name:String,totalAmount:String,type:String,account:String):LiveData<WithModel>{
        loadingLiveData.value = true
        AccountRepository.getRepository().withMoney(name,totalAmount,type,account,object :NetCallBack{
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                withLiveData.value = model as WithModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                withLiveData.value = WithModel(code,false).apply {
                    this.msg = msg
                }
            }

        })
        return withLiveData
    }
}
