/*
 * The constructor's name goes into a lateinit field, and id's accessors are renamed so that
 * getId() keeps the plain name.
 */
package com.belvatia.module_base.model

open class ShareModel(@get:JvmName("idValue") @set:JvmName("idValue") var id: Int, name: String, var iconResId: Int) {
    fun getId(): Int = id
    lateinit var name: String

    init {
        this.name = name
    }
}
