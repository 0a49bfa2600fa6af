/*
 * Wraps the server calls for house listings: delete, fetch detail, count, paged list and a
 * combined add/edit save. Every method starts an RxJava 1 request from the shared ApiManager
 * service on the IO scheduler and observes it on the Android main thread. It then reports through
 * NetCallBack, which is the only channel back to the caller. A thrown error always becomes
 * NetConfig.ERROR_CODE with NetConfig.FAIL_MSG. A delivered model goes to onSuccess when its
 * success flag is true; otherwise it goes to onFail with the model's own code and msg. Each method
 * returns before its request finishes.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CardInfoDataModel
import com.belvatia.net.model.HouseDetailModel
import com.belvatia.net.model.HouseListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HouseRepository {
    companion object {
        /**
         * Shared instance created with the companion object. The constructor stays public, but the
         * class has no fields, so any instance behaves the same.
         */
        val repository = HouseRepository()
    }

    /**
     * 删除房源
     */
    fun deleteHouse(productId: String, cardId: String, netCallBack: NetCallBack) {
        // The Subscription returned by subscribe is not kept. Once started, the request runs to
        // its end and calls netCallBack whether or not the caller still needs the result.
        ApiManager.getInstance().apiService.deleteHouse(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: BaseModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 根据房源ID获取详情
     */
    fun getHouseDetail(houseId: String, cardId: String,netCallBack: NetCallBack) {
        // houseId and cardId are forwarded in the order received, and the detail model reaches
        // onSuccess unchanged.
        ApiManager.getInstance().apiService.getHouseDetail(houseId, cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HouseDetailModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: HouseDetailModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 获取房源数量
     */
    fun getHouseCount(memberId: String, netCallBack: NetCallBack) {
        // The count is delivered as a CardInfoDataModel, so onSuccess receives that model rather
        // than a bare number.
        ApiManager.getInstance().apiService.getHouseCount(memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CardInfoDataModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: CardInfoDataModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 根据MemberId和类型获取房源列表
     */
    fun getHouseList(memberId: String, type: String, current: Int, size: Int, netCallBack: NetCallBack) {
        // current and size pass through unchecked, so zero or negative values reach the server
        // exactly as given.
        ApiManager.getInstance().apiService.getHouseList(memberId, type, current, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HouseListModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: HouseListModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 新增/编辑房源
     */
    fun saveHouse(
        id: String,
        memberId: String,
        title: String,
        addr: String,
        apartmentRenderings: String,
        area: String,
        cityCode: String,
        cityName: String,
        contain: String,
        createYear: String,
        description: String,
        downPayments: String,
        floor: String,
        hasElevator: String,
        houseType: String,
        houseYear: String,
        interiorImage: String,
        isNew: String,
        isOnly: String,
        isPhone: String,
        location: String,
        lookTime: String,
        mentality: String,
        monthlySupply: String,
        neighbourhood: String,
        orientation: String,
        outdoorImage: String,
        payType: String,
        price: String,
        propertType: String,
        propertYear: String,
        propertyType: String,
        renovation: String,
        rentalRequirements: String,
        serviceIntroduction: String,
        startTime: String,
        supportingFacilities: String,
        type: String,
        video: String,
        vr: String,
        netCallBack: NetCallBack
    ) {
        // All forty strings are passed by position in this method's parameter order. The service
        // signature must keep the same order, because swapping two String arguments still compiles
        // but sends each value under the wrong field.
        ApiManager.getInstance().apiService.saveHouse(
            id,
            memberId,
            title,
            addr,
            apartmentRenderings,
            area,
            cityCode,
            cityName,
            contain,
            createYear,
            description,
            downPayments,
            floor,
            hasElevator,
            houseType,
            houseYear,
            interiorImage,
            isNew,
            isOnly,
            isPhone,
            location,
            lookTime,
            mentality,
            monthlySupply,
            neighbourhood,
            orientation,
            outdoorImage,
            payType,
            price,
            propertType,
            propertYear,
            propertyType,
            renovation,
            rentalRequirements,
            serviceIntroduction,
            startTime,
            supportingFacilities,
            type,
            video,
            vr
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {

                }

                // As elsewhere, the Throwable is discarded. The caller cannot tell a save that
                // never reached the server from one whose response failed to parse.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // A rejected save surfaces the server's own code and msg, distinct from the fixed
                // NetConfig pair used for thrown errors.
                override fun onNext(model: BaseModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }
}
