/*
 * Sends user profile data and fetches lists of new friends and friend updates, reporting each
 * result to a NetCallBack. Every call runs on the RxJava IO scheduler and reports on the Android
 * main thread. A reply with success set goes to onSuccess, and a reply without it goes to onFail
 * with its own code and message. An error goes to onFail with the shared error code and the
 * generic failure message.
 */
package com.belvatia.net.repository

import android.text.TextUtils
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.NewUserDynModel
import com.belvatia.net.model.NewUserModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 用户处理类
 */
open class UserInfoRepository {

    companion object {
        val repository: UserInfoRepository = UserInfoRepository()
            /**
             * The getter is renamed on the JVM so it does not clash with the explicit
             * getRepository() below, which has the same JVM signature.
             */
            @JvmName("repositoryValue") get

        fun getRepository(): UserInfoRepository = repository
    }

    /**
     * 提交用户信息
     */
    @Throws(JSONException::class)
    fun submitUserInfo(nickname: String, gender: String, homeTown: String, hometownId: String, netCallBack: NetCallBack) {
        val jsonObject = JSONObject()
        // The nickName key is left out when the nickname is empty, while gender, hometown and
        // hometownId are always written, even as empty strings. For example, nickname "" with
        // gender "1" sends a body without nickName but with the other three keys.
        if (!TextUtils.isEmpty(nickname)) {
            jsonObject.put("nickName", nickname)
        }
        jsonObject.put("gender", gender)
        jsonObject.put("hometown", homeTown)
        jsonObject.put("hometownId", hometownId)
        // The JSON text is posted as the raw request body with an application/json media type.
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
        ApiManager.getInstance().getApiService().submitUserInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    netCallBack?.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: BaseModel) {
                    if (model.success) {
                        netCallBack?.onSuccess(model)
                    } else {
                        netCallBack?.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 获取最新好友(置公)
     */
    fun getNewUser(current: Int, size: Int, netCallBack: NetCallBack) {
        // The card id stored in MMKVUtil must be non-null, or the !! throws NullPointerException
        // before any request is made. current and size are forwarded unchanged to the endpoint.
        ApiManager.getInstance().getApiService().getNewCardList(MMKVUtil.getCardId()!!, current, size).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NewUserModel> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    netCallBack?.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: NewUserModel) {
                    if (model.success) {
                        netCallBack?.onSuccess(model)
                    } else {
                        netCallBack?.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 获取好友动态(置公)
     */
    fun getNewDynamicsList(current: Int, size: Int, netCallBack: NetCallBack) {
        // This uses the same stored card id with the same non-null requirement, and forwards
        // current and size unchanged.
        ApiManager.getInstance().getApiService().getNewDynamicsList(MMKVUtil.getCardId()!!, current, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NewUserDynModel> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    netCallBack?.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: NewUserDynModel) {
                    if (model.success) {
                        netCallBack?.onSuccess(model)
                    } else {
                        netCallBack?.onFail(model.code, model.msg)
                    }
                }
            })
    }

}
