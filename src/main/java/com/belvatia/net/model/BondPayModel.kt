/*
 * Holds a string payload that is empty by default; code defaults to -1.
 */
package com.belvatia.net.model

class BondPayModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data: String = ""

    /**
     * Gets a different JVM name, because otherwise it clashes with the property's own getData
     * getter.
     */
    @JvmName("dataOf") fun getData(): String = data
}
