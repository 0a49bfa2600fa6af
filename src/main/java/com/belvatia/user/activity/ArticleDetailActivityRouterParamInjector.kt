/*
 * Copies the "articleId" and "fromCardId" string extras of the launching intent into the matching
 * ArticleDetailActivity fields by reflection. When an extra is absent, the field's current value
 * is the default. Each field is set in its own try block, so a failure on one leaves the other
 * unchanged and only prints a stack trace.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector
import java.lang.reflect.Field

class `ArticleDetailActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(o: Any) {
        val target = o as com.belvatia.user.activity.ArticleDetailActivity
        // This is null when the intent carries no extras, and the !! below then throws inside each
        // try, so both fields keep their initial values.
        val extras = target.intent.extras
        var field: Field? = null
        try {
            field = com.belvatia.user.activity.ArticleDetailActivity::class.java.getDeclaredField("articleId")
            field.setAccessible(true)
            field.set(target, extras!!.getString("articleId", field.get(target) as String?))
        } catch(e: Exception) { e.printStackTrace() }
        try {
            field = com.belvatia.user.activity.ArticleDetailActivity::class.java.getDeclaredField("fromCardId")
            field.setAccessible(true)
            field.set(target, extras!!.getString("fromCardId", field.get(target) as String?))
        } catch(e: Exception) { e.printStackTrace() }
    }
}
