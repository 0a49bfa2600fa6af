/*
 * Wraps BaseModel's code and success flag with optional data about one university: its identity,
 * location, area, profile text and a nearest list of UserSchoolData.
 */
package com.belvatia.net.model

class SchoolCircleIndexTopModel(code: Int = -1, success: Boolean): BaseModel(code, success) {
    /**
     * Null until assigned.
     */
    var data: SchoolCircleIndexData? = null

    /**
     * Longitude and latitude are strings, so they must be parsed before any numeric use.
     */
    data class SchoolCircleIndexData(
        val universityId: String,
        val university: String,
        val universityShortName: String,
        val universityCode: String,
        val longitude: String,
        val latitude: String,
        val areaCode: String,
        val areaName: String,
        val address: String,
        val universityProfile: String,
        val photoWall: String,
        val groupNumber: String,
        val online: String,
        val nearest: List<UserSchoolData>
    )
}
