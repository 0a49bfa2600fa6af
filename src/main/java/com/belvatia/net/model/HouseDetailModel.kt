/*
 * Models a house detail response: a result code and success flag handed to BaseModel, plus an
 * optional HouseDetail payload. Only the payload is declared here.
 */
package com.belvatia.net.model

class HouseDetailModel(code: Int, success: Boolean) :
    BaseModel(code, success) {
    /**
     * Starts as null and has a private setter, so outside code can only read it and must handle
     * the null case.
     */
    var data: HouseDetail? = null
        private set
    /**
     * Every field is a String, even numeric-looking ones such as price, area, longitude and
     * viewCount, so callers must parse them and handle text that isn't a number. Only coverUrl and
     * videoUrl have defaults, an empty string, so every other value must be given when building
     * one. Equality and copy cover all of these properties.
     */
    data class HouseDetail(
        val cardId: String,
        val faceImg: String,
        val userName: String,
        val nickName: String,
        val memberLevelId: String,
        val gender: String,
        val age: String,
        val remark: String,
        val distance: String,
        val phone: String,
        val personalizedSignature: String,
        val isConcern: String,
        val id: String,
        val memberId: String,
        val title: String,
        val type: String,
        val sort: String,
        val price: String,
        val collectCount: String,
        val viewCount: String,
        val cityName: String,
        val cityCode: String,
        val neighbourhood: String,
        val downPayments: String,
        val monthlySupply: String,
        val houseType: String,
        val area: String,
        val floor: String,
        val orientation: String,
        val renovation: String,
        val propertyType: String,
        val hasElevator: String,
        val createYear: String,
        val propertYear: String,
        val propertType: String,
        val isOnly: String,
        val isNew: String,
        val houseYear: String,
        val description: String,
        val mentality: String,
        val serviceIntroduction: String,
        val interiorImage: String,
        val outdoorImage: String,
        val apartmentRenderings: String,
        val vr: String,
        val coverUrl: String = "",
        val videoUrl: String = "",
        val video: String,
        val isPhone: String,
        val addr: String,
        val publishStatus: String,
        val supportingFacilities: String,
        val rentalRequirements: String,
        val lookTime: String,
        val payType: String,
        val contain: String,
        val startTime: String,
        val longitude: String,
        val latitude: String,
        val createTime: String,
        val updateTime: String
    )
}
