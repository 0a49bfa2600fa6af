/*
 * Reads seven extras from the activity's launching intent and writes each one into the private
 * field with the same name, as the value's string form. Every field is handled in its own try, so
 * a failure is printed and skips only that field. It reads target.intent, so it must run after the
 * activity's intent is set.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

/**
 * Router parameter injector of EditArticleActivity: copies the launching intent's extras into its fields by
 * reflection. A missing key keeps the field's current value.
 */
class `EditArticleActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        // Any other target type makes this cast throw ClassCastException.
        target as EditArticleActivity
        // An intent without extras leaves every field as it is.
        val extras = target.intent.extras ?: return
        try {
            val field = EditArticleActivity::class.java.getDeclaredField("articleId")
            // Making the field accessible allows writing to a private field.
            field.isAccessible = true
            val value = extras.get("articleId")
            // Every extra is stored through toString, so an Int extra 42 becomes "42". A field
            // that is not a String makes set throw, which the catch prints, and a null extra
            // leaves the current value in place.
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            // The failure is only printed, and the remaining keys are still read.
            e.printStackTrace()
        }
        try {
            val field = EditArticleActivity::class.java.getDeclaredField("title")
            field.isAccessible = true
            val value = extras.get("title")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = EditArticleActivity::class.java.getDeclaredField("content")
            field.isAccessible = true
            val value = extras.get("content")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = EditArticleActivity::class.java.getDeclaredField("goodsId")
            field.isAccessible = true
            val value = extras.get("goodsId")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = EditArticleActivity::class.java.getDeclaredField("path")
            field.isAccessible = true
            val value = extras.get("path")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = EditArticleActivity::class.java.getDeclaredField("importUrl")
            field.isAccessible = true
            val value = extras.get("importUrl")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = EditArticleActivity::class.java.getDeclaredField("fromCardId")
            field.isAccessible = true
            val value = extras.get("fromCardId")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
