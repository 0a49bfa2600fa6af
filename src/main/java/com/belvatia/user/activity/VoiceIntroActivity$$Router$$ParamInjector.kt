/*
 * Copies the "hasVoiceUrl" extra from the activity's launch intent into its private field by
 * reflection, keeping the field's current value as the default; any exception, such as absent
 * extras, is printed and swallowed.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `VoiceIntroActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any?) {
        val t = target as VoiceIntroActivity
        val intent = t.intent
        val bundle = intent.extras
        try {
            val clazz = VoiceIntroActivity::class.java
            val field_hasVoiceUrl_1 = clazz.getDeclaredField("hasVoiceUrl")
            field_hasVoiceUrl_1.isAccessible = true
            field_hasVoiceUrl_1[t] = bundle!!.getString("hasVoiceUrl", field_hasVoiceUrl_1[t] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
