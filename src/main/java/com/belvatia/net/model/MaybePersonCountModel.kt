/*
 * Response model carrying four counts of possible contacts, one per group, built on BaseModel with
 * code defaulting to -1 when not given.
 */
package com.belvatia.net.model

class MaybePersonCountModel(
        code: Int = -1,
        success: Boolean
) : BaseModel(code, success) {

    /**
     * Starts as null and stays null unless set, so readers must null-check it.
     */
    var data: Data? = null

    data class Data(
            val alumnusCount: String,      // "alumnusCount": 7,校友
            val colleagueCount: String,    // "colleagueCount": 7,同事
            val fellowVillagersCount: String,    // "fellowVillagersCount": 7,同乡
            val nearbyCount: String    // "nearbyCount": 7      附近
    )
}
