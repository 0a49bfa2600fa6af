/*
 * A plain mutable holder of an id, name, description and selected flag.
 */
package com.belvatia.user.model

class WhoCanModel {
    var id = 0
    var name = ""
    var desc = ""
    var select = false
}
