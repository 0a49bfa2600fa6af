/*
 * Fetches and submits profile-editing data: area and industry lists, company and position search
 * pages, the user's info, whether the home town may be changed, and a save of edited info. Each
 * method makes one call on ApiManager's apiService, runs it on the RxJava io scheduler and
 * delivers the result on the Android main thread to the NetCallBack it was given. An emitted model
 * with success true goes to onSuccess, otherwise its own code and msg go to onFail. Any stream
 * error becomes NetConfig.ERROR_CODE with NetConfig.FAIL_MSG.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.AreaDataModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.ChangeSchoolModel
import com.belvatia.net.model.CompanyDataModel
import com.belvatia.net.model.IndustryDataModel
import com.belvatia.net.model.PositionDataModel
import com.belvatia.net.model.UserInfoModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds no fields, so the companion instance and any other instance behave alike. Calls are
 * independent, and their callbacks arrive in the order responses come back, not the order of the
 * calls.
 */
open class EditUserInfoRepository {

    companion object {
        /**
         * Created when the companion is initialized. The JVM getter is renamed to repositoryValue
         * because its default name, getRepository, would clash with the getRepository() function
         * below, which has the same JVM signature.
         */
        val repository = EditUserInfoRepository()
            @JvmName("repositoryValue") get

        /**
         * Returns the same instance as the repository property, under the plain getter name Java
         * callers expect.
         */
        fun getRepository(): EditUserInfoRepository = repository
    }

    /**
     * level and pid are passed to the endpoint unchanged, and onSuccess receives an AreaDataModel.
     */
    fun getAreaData(level: String, pid: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService
            .getAreaData(level, pid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<AreaDataModel> {
                // Empty, so a stream that completes without emitting a model leaves netCallBack
                // never called.
                override fun onCompleted() {

                }

                // The throwable is dropped, so every transport or parsing failure looks the same
                // to the caller. Server-reported failures in onNext keep their own code and msg
                // instead.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: AreaDataModel) {
                    // A response that arrived but has success false still counts as a failure,
                    // reported with the server's code and msg rather than the fixed error pair.
                    if (model.success) netCallBack.onSuccess(model) else netCallBack.onFail(model.code, model.msg)
                }

            })
    }

    /**
     * Same flow as getAreaData against the industry list endpoint, with level and pid passed
     * through.
     */
    fun getIndustryData(level: String, pid: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService
            .getIndustryList(level, pid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<IndustryDataModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: IndustryDataModel) {
                    if (model.success) netCallBack.onSuccess(model) else netCallBack.onFail(model.code, model.msg)
                }

            })
    }

    /**
     * json must already be the serialized payload. It is sent as-is with media type
     * application/json and is not checked here.
     */
    fun saveUserInfo(json : String, netCallBack: NetCallBack){
        val body=okhttp3.RequestBody.create("application/json".toMediaTypeOrNull(),json)
        ApiManager.getInstance().apiService
            .submitUserInfo(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {

                }

                override fun onNext(model: BaseModel) {
                    if (model.success) netCallBack.onSuccess(model) else netCallBack.onFail(model.code, model.msg)
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

    /**
     * keyword, pageNum and pageSize go to the endpoint unchanged, so the paging base and limits
     * are whatever the server expects. Each page is a separate call with its own callback.
     */
    fun simpleCompanySearch(keyword : String, pageNum : Int, pageSize : Int, netCallBack:NetCallBack){
        ApiManager.getInstance().apiService
            .simpleCompanySearch(keyword, pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CompanyDataModel>{
                override fun onCompleted() {

                }

                override fun onNext(model: CompanyDataModel) {
                    if (model.success) netCallBack.onSuccess(model) else netCallBack.onFail(model.code, model.msg)
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

    /**
     * Position counterpart of simpleCompanySearch, with the same pass-through paging parameters.
     */
    fun simplePositionSearch(keyword: String, pageNum: Int, pageSize: Int, netCallBack: NetCallBack){
        ApiManager.getInstance().apiService
            .simplePositionSearch(keyword, pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PositionDataModel>{
                override fun onCompleted() {

                }

                override fun onNext(model: PositionDataModel) {
                    if (model.success) netCallBack.onSuccess(model) else netCallBack.onFail(model.code, model.msg)
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

    /**
     * No user identifier is passed from here. onSuccess receives a UserInfoModel.
     */
    fun getUserDataInfo(netCallBack: NetCallBack){
        ApiManager.getInstance().apiService
            .getUserDataInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserInfoModel>{
                override fun onCompleted() {

                }

                override fun onNext(model: UserInfoModel) {
                    if (model.success) netCallBack.onSuccess(model) else netCallBack.onFail(model.code, model.msg)
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

    /**
     * The card id is read from MMKVUtil at call time and asserted with !!. If no card id is
     * stored, this throws NullPointerException on the caller's thread before any request starts,
     * and netCallBack is never invoked.
     */
    fun isEditHomeTown(netCallBack: NetCallBack){
        ApiManager.getInstance().apiService
            .enabledModifyHomeTown(MMKVUtil.getCardId()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ChangeSchoolModel>{
                override fun onCompleted() {

                }

                // onSuccess delivers a ChangeSchoolModel unchanged; reading the permission from it
                // is left to the callback.
                override fun onNext(model: ChangeSchoolModel) {
                    if (model.success) netCallBack.onSuccess(model) else netCallBack.onFail(model.code, model.msg)
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

}
