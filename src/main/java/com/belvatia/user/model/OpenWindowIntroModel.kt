/*
 * Plain mutable holder for ico, text and textTip, each with a default value.
 */
package com.belvatia.user.model

class OpenWindowIntroModel(
    var ico: Int = 0,
    var text:String = "",
    var textTip:String = ""
)
