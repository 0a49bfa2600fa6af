/*
 * Copies the cardId, memberId and nickName extras of the launching intent into the fields of
 * ShopWindowIndexActivity with the same names, by reflection, each as its toString() text. Each
 * field has its own try block, so a failure on one field still lets the next one be set. With no
 * extras at all, nothing changes.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

/**
 * Router parameter injector of ShopWindowIndexActivity: copies the launching intent's extras into its fields by
 * reflection. A missing key keeps the field's current value.
 */
class `ShopWindowIndexActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        // A target of any other type throws here, before any try block is reached.
        target as ShopWindowIndexActivity
        val extras = target.intent.extras ?: return
        try {
            val field = ShopWindowIndexActivity::class.java.getDeclaredField("cardId")
            field.isAccessible = true
            val value = extras.get("cardId")
            // A value of another type is stored as its text, so an Int extra of 42 becomes "42".
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ShopWindowIndexActivity::class.java.getDeclaredField("memberId")
            field.isAccessible = true
            val value = extras.get("memberId")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ShopWindowIndexActivity::class.java.getDeclaredField("nickName")
            field.isAccessible = true
            val value = extras.get("nickName")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
