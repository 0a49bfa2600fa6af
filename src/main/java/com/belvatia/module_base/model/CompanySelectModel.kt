/*
 * Holds a selectable company's details; every property except id is lateinit, so reading one
 * before assignment throws.
 */
package com.belvatia.module_base.model

class CompanySelectModel {
    var id: String = ""
    lateinit var name: String
    lateinit var logo: String
    lateinit var servicePhone: String
    lateinit var description:String
    lateinit var legalPerson: String
    lateinit var keywords: String
    lateinit var status: String
    lateinit var industryId: String
    lateinit var industryName: String

}
