/*
 * Holds an id, a name and an icon resource id, all mutable and compared by value.
 */
package com.belvatia.module_base.model

data class PaySelectModel(var id: Int, var name: String, var ico: Int)
