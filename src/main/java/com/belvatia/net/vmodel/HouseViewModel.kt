/*
 * Bridges the house screens to the house repository. Each public method starts one repository
 * request, passes a callback, and at once returns a lazily created LiveData field that the
 * callback fills later. On success, the callback casts the delivered model to the expected type.
 * On failure, it builds a model of that type from the error code and message, so observers get one
 * type either way. Every callback also clears the inherited loadingLiveData flag.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CardInfoDataModel
import com.belvatia.net.model.HouseDetailModel
import com.belvatia.net.model.HouseListModel
import com.belvatia.net.repository.HouseRepository

/**
 * Every public method returns the same LiveData instance on each call. Screens that observe it
 * once will receive the results of later calls too.
 */
class HouseViewModel : BaseViewModel() {

    /**
     * Lazy delegation creates each event holder only on its first use, and the same instance is
     * kept for the ViewModel's lifetime.
     */
    private val saveLiveData by lazy { SingleLiveEvent<BaseModel>() }

    private val houseListLiveData by lazy { SingleLiveEvent<HouseListModel>() }

    private val houseDetailLiveData by lazy { SingleLiveEvent<HouseDetailModel>() }

    private val houseCountDetailLiveData by lazy { SingleLiveEvent<CardInfoDataModel>() }

    private val deleteHouseLiveData by lazy { SingleLiveEvent<BaseModel>() }

    /**
     * Unlike the other requests, this method does not set loadingLiveData to true before the call,
     * although both callbacks set it to false.
     */
    fun deleteHouse(productId: String, cardId: String): LiveData<BaseModel> {
        HouseRepository.repository.deleteHouse(productId, cardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                // Assigning value is LiveData.setValue, which must run on the main thread, so the
                // repository has to deliver these callbacks there.
                loadingLiveData.value = false
                // The cast throws ClassCastException if the repository hands back anything other
                // than a BaseModel.
                deleteHouseLiveData.value = (model as BaseModel)
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // Failures are reported through the same LiveData as successes, carrying the code,
                // false, and the server message.
                deleteHouseLiveData.value = (BaseModel(code, false).apply { this.msg = msg })
            }

        })
        // The returned LiveData usually holds no new value yet, and observers see the result only
        // when a callback fires.
        return deleteHouseLiveData
    }

    /**
     * Raises the loading flag, requests data for the member, and publishes a CardInfoDataModel
     * from either callback.
     */
    fun getHouseCount(memberId: String): LiveData<CardInfoDataModel> {
        loadingLiveData.value = true
        HouseRepository.repository.getHouseCount(memberId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // The cast relies on the repository delivering a CardInfoDataModel for this
                // request.
                houseCountDetailLiveData.value = (model as CardInfoDataModel)
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                houseCountDetailLiveData.value =
                    (CardInfoDataModel(code, false).apply { this.msg = msg })
            }

        })
        // The instance returned is shared with earlier getHouseCount calls.
        return houseCountDetailLiveData
    }

    /**
     * Fetches one house by houseId together with cardId, and follows the same loading, cast and
     * failure pattern as the other requests.
     */
    fun getHouseDetail(houseId: String, cardId: String): LiveData<HouseDetailModel> {
        loadingLiveData.value = true
        HouseRepository.repository.getHouseDetail(houseId, cardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                houseDetailLiveData.value = (model as HouseDetailModel)
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // A failed lookup still yields a HouseDetailModel, so observers need not handle a
                // separate error type.
                houseDetailLiveData.value =
                    (HouseDetailModel(code, false).apply { this.msg = msg })
            }

        })
        return houseDetailLiveData
    }

    /**
     * current and size are passed to the repository unchanged. Each call overwrites the single
     * houseListLiveData, so results from different pages share one stream.
     */
    fun getHouseList(
        memberId: String,
        type: String,
        current: Int,
        size: Int
    ): LiveData<HouseListModel> {
        loadingLiveData.value = true
        // If several requests overlap, the callback that finishes last leaves its model in
        // houseListLiveData.
        HouseRepository.repository.getHouseList(memberId, type, current, size, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                houseListLiveData.value = (model as HouseListModel)
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                houseListLiveData.value =
                    (HouseListModel(code, false).apply { this.msg = msg })
            }

        })
        return houseListLiveData
    }

    /**
     * Every argument is a String and is forwarded positionally, so values of the wrong field still
     * compile.
     */
    fun saveHouse(
        id: String,
        memberId: String,    //    会员ID
        title: String,    //    标题
        addr: String,
        apartmentRenderings: String,    //    户型
        area: String,    //    面积
        cityCode: String,    //    城市代码
        cityName: String,    //    城市名称
        contain: String,
        createYear: String,    //    建成年代
        description: String, // 	描述
        downPayments: String, //		首付
        floor: String, // 		楼层
        hasElevator: String, //	是否有电梯
        houseType: String,
        houseYear: String, //		房龄
        interiorImage: String, // 	室内图
        isNew: String, //		新旧
        isOnly: String, //		是否独家
        isPhone: String, //		是否显示手机号
        location: String, //		位置
        lookTime: String, // 		看房时间
        mentality: String,
        monthlySupply: String, // 		月供
        neighbourhood: String, // 		小区环境
        orientation: String, //		朝向
        outdoorImage: String, // 		小区图
        payType: String,
        price: String, //		价格
        propertType: String,
        propertYear: String,
        propertyType: String, //		类型
        renovation: String, //		装修
        rentalRequirements: String,
        serviceIntroduction: String, // 	配套简介
        startTime: String,
        supportingFacilities: String, //		配套设施
        type: String,
        video: String, //		视频地址
        vr: String //		vr地址
    ): LiveData<BaseModel> {
        loadingLiveData.value = true
        // This argument order must match the repository's saveHouse parameters exactly, because
        // swapping two Strings here would silently store data in the wrong field.
        HouseRepository.repository.saveHouse(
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
            vr,
            object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    loadingLiveData.value = false
                    // A successful save delivers only a BaseModel, with no house-specific data.
                    saveLiveData.value = (model as BaseModel)
                }

                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    saveLiveData.value =
                        (BaseModel(code, false).apply { this.msg = msg })
                }

            })
        // Observers of this LiveData see both success and failure models of the same BaseModel
        // type.
        return saveLiveData
    }

}
