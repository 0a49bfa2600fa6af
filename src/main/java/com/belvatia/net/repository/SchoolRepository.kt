/*
 * Issues the school and circle requests and reports each result to a NetCallBack. Every method
 * builds an observable from apiService, subscribes on the io scheduler and observes on the Android
 * main thread. Each reply goes through the same rule: a true success flag gives onSuccess with the
 * whole model, a false flag gives onFail with the server's code and msg, and any stream error
 * gives onFail with NetConfig's fixed values. Two methods read the card id from MMKVUtil instead
 * of taking it as an argument. joinOrUpdateGrp is the only one that builds a JSON request body.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.ChangeSchoolModel
import com.belvatia.net.model.CircleUserListModel
import com.belvatia.net.model.HomeTownCircleIndexTopModel
import com.belvatia.net.model.SchoolCircleIndexTopModel
import com.belvatia.net.model.SchoolModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * desc: 同学圈仓库层
 */
open class SchoolRepository {

    companion object {
        /**
         * As in the other repositories, the JVM getter name repositoryValue avoids a clash with
         * getRepository() below.
         */
        val repository: SchoolRepository = SchoolRepository()
            @JvmName("repositoryValue") get

        fun getRepository(): SchoolRepository = repository
    }

    /**
     * 选择学校
     */
    fun getAllUniversity(current: Int, size: Int, keywords: String, netCallBack: NetCallBack) {
        // current, size and keywords are passed to the service unchanged; no paging check happens
        // here, so a zero or negative size reaches the server as is.
        ApiManager.getInstance().apiService.getAllUniversity(current, size, keywords)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SchoolModel> {
                override fun onCompleted() {
                }

                // Every onError in this class ignores the Throwable and reports only NetConfig's
                // fixed code and message.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: SchoolModel) {
                    if (model.success)
                        netCallBack.onSuccess(model)
                    else
                        netCallBack.onFail(model.code, model.msg)
                }
            })
    }


    /**
     * 加载家乡圈｜同学圈 交友分类数据
     */
    fun getHomeCircleTopData(netCallBack: NetCallBack) {
        // getCardId() must not return null here: the !! throws NullPointerException on the calling
        // thread before any request is built, so this may only be called once MMKVUtil holds a
        // card id.
        ApiManager.getInstance().apiService.getHomeTownTopData(MMKVUtil.getCardId()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HomeTownCircleIndexTopModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: HomeTownCircleIndexTopModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 家乡圈用户列表
     */
    fun getHomeCircleUserList(
        coordinate: String,
        current: Int,
        size: Int,
        keywords: String,
        netCallBack: NetCallBack
    ) {
        // Arguments reach the service in the order coordinate, current, keywords, size, which
        // differs from this method's parameter order, so both sides must be kept in step when
        // either changes.
        ApiManager.getInstance().apiService.getHomeCircleList(coordinate, current, keywords, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CircleUserListModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: CircleUserListModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 同学圈是否可修改分组
     */
    fun enabledModifyUniversityGroup(netCallBack: NetCallBack) {
        // The same card-id precondition as in getHomeCircleTopData applies, because the id comes
        // from MMKVUtil rather than from a parameter.
        ApiManager.getInstance().apiService.enabledModifyUniversityGroup(MMKVUtil.getCardId()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ChangeSchoolModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: ChangeSchoolModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }


    /**
     * 同学圈中心加载数据
     */
    fun getUniversityIndex(cardId: String, netCallBack: NetCallBack) {
        // Unlike the two methods above, the card id here is a parameter, so any id can be queried,
        // not only the one held by MMKVUtil.
        ApiManager.getInstance().apiService.getUniversityIndex(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SchoolCircleIndexTopModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: SchoolCircleIndexTopModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 同学圈输入筛选
     */
    fun getSchoolCircleUserList(
        current: Int,
        size: Int,
        keywords: String,
        location: String,
        universityId: String,
        netCallBack: NetCallBack
    ) {
        // Here the service receives the arguments in the same order as this method's parameters,
        // unlike getHomeCircleUserList.
        ApiManager.getInstance().apiService.getSchoolCircleUserList(
            current,
            size,
            keywords,
            location,
            universityId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CircleUserListModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: CircleUserListModel) {
                    if (model.success)
                        netCallBack.onSuccess(model)
                    else
                        netCallBack.onFail(model.code, model.msg)
                }
            })
    }

    /**
     * 加入或更新同学圈
     */
    fun joinOrUpdateGrp(
        type: Int,
        cardId: String,
        enrollmentYear: String,
        university: String,
        universityId: String,
        netCallBack: NetCallBack
    ) {
        // The body holds only the keys enrollmentYear, university and universityId with string
        // values; for example, an enrollmentYear of "2020" is sent quoted as a string, not as a
        // number.
        val json = JSONObject()
        json.put("enrollmentYear", enrollmentYear)
        json.put("university", university)
        json.put("universityId", universityId)
        // One body with media type application/json is built and passed to whichever branch runs
        // below.
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
        // Only type 0 joins; any other value, such as 1 or -1, goes to updateGrop.
        if (type == 0) {
            //加入
            ApiManager.getInstance().apiService.joinGrop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: BaseModel) {
                        if (model.success)
                            netCallBack.onSuccess(model)
                        else
                            netCallBack.onFail(model.code, model.msg)
                    }
                })
        } else {
            //更新
            ApiManager.getInstance().apiService.updateGrop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: BaseModel) {
                        if (model.success)
                            netCallBack.onSuccess(model)
                        else
                            netCallBack.onFail(model.code, model.msg)
                    }
                })
        }
    }


}
