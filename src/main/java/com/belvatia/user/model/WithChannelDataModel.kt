/*
 * Mutable holder whose fields default to zero, empty or unbound.
 */
package com.belvatia.user.model

class WithChannelDataModel {
    var id = 0
    var name: String = ""
    var ico = 0
    var largeIco = 0
    var isBind = false
}
