/*
 * The three lateinit fields throw if they are read before being assigned, while id defaults to
 * empty.
 */
package com.belvatia.module_base.model

class PositionSelectModel {
    var id: String = ""
    lateinit var industryId: String
    lateinit var industryName: String
    lateinit var position: String
}
