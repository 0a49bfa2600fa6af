/*
 * Copies the starting Intent's extras into a ReleaseProductActivity by looking up each field with
 * getDeclaredField and setting it through reflection. Each field has its own try block, so a
 * missing field or a failed set is printed and the remaining fields are still filled. The int
 * field "type" is read with getInt. Every other value is stored as the toString() of whatever
 * object the extras hold.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

/**
 * Router parameter injector of ReleaseProductActivity: copies the launching intent's extras into its fields by
 * reflection. A missing key keeps the field's current value.
 */
class `ReleaseProductActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        // The cast sits outside every try block, so passing any other type throws here before any
        // field is touched.
        target as ReleaseProductActivity
        // With no extras Bundle at all, the method returns at once and every field keeps its
        // value.
        val extras = target.intent.extras ?: return
        try {
            val field = ReleaseProductActivity::class.java.getDeclaredField("type")
            field.isAccessible = true
            // The field's current value is the getInt default, so an absent "type" key writes back
            // the same int.
            field.set(target, extras.getInt("type", field.get(target) as Int))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ReleaseProductActivity::class.java.getDeclaredField("pid")
            field.isAccessible = true
            // extras.get returns the value whatever its type. A number such as 42 is stored as
            // "42" by the toString below.
            val value = extras.get("pid")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ReleaseProductActivity::class.java.getDeclaredField("pTitle")
            field.isAccessible = true
            val value = extras.get("pTitle")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ReleaseProductActivity::class.java.getDeclaredField("price")
            field.isAccessible = true
            val value = extras.get("price")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ReleaseProductActivity::class.java.getDeclaredField("desc")
            field.isAccessible = true
            val value = extras.get("desc")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ReleaseProductActivity::class.java.getDeclaredField("phone")
            field.isAccessible = true
            val value = extras.get("phone")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ReleaseProductActivity::class.java.getDeclaredField("mainImg")
            field.isAccessible = true
            val value = extras.get("mainImg")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ReleaseProductActivity::class.java.getDeclaredField("detailImg")
            field.isAccessible = true
            val value = extras.get("detailImg")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ReleaseProductActivity::class.java.getDeclaredField("isAccTelConsultEdit")
            field.isAccessible = true
            // The extra key "isAccTelConsult" is read into the field named isAccTelConsultEdit, as
            // its string form; for example, a Boolean true is stored as "true".
            val value = extras.get("isAccTelConsult")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
