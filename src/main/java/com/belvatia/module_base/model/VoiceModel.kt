/*
 * Voice entry with a time and a path, both read-only strings that start empty.
 */
package com.belvatia.module_base.model

class VoiceModel {
    val time:String = ""
    val path:String = ""
}
