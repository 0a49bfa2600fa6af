/*
 * Fills ProductDetailActivity's launch parameters from its Intent extras by writing the declared
 * fields through reflection. Each field has its own try block, so a failure on one is printed and
 * the rest are still filled. If extras is null, `bundle!!` throws inside every block and all
 * fields keep their defaults. For any key that is absent, the field's current value is passed back
 * as the default, so it stays unchanged.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `ProductDetailActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any?) {
        val activity = target as ProductDetailActivity
        val bundle = activity.intent.extras

        try {
            val typeField = ProductDetailActivity::class.java.getDeclaredField("type")
            typeField.isAccessible = true
            // The current value (0 by default) is the fallback, so leaving out "type" keeps the
            // activity in detail mode.
            typeField[activity] = bundle!!.getInt("type", typeField[activity] as Int)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val previewJsonField = ProductDetailActivity::class.java.getDeclaredField("previewJson")
            previewJsonField.isAccessible = true
            previewJsonField[activity] = bundle!!.getString("previewJson", previewJsonField[activity] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val pidField = ProductDetailActivity::class.java.getDeclaredField("pid")
            pidField.isAccessible = true
            pidField[activity] = bundle!!.getString("pid", pidField[activity] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val mainImgListField = ProductDetailActivity::class.java.getDeclaredField("mainImgListP")
            mainImgListField.isAccessible = true
            // The extra key "mainImgList" differs from the field name "mainImgListP"; the key is
            // what callers must put in the Intent.
            mainImgListField[activity] = bundle!!.getString("mainImgList", mainImgListField[activity] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val detailImgListField = ProductDetailActivity::class.java.getDeclaredField("detailImgListP")
            detailImgListField.isAccessible = true
            detailImgListField[activity] = bundle!!.getString("detailImgList", detailImgListField[activity] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
