/*
 * Copies four string extras from the intent that launched a PersonResumeActivity into its fields
 * of the same names, using reflection, so each key here must match the activity's field name. Each
 * field is handled in its own try block. If a field is missing, the extras bundle is null or a
 * cast fails, the exception is printed and the remaining fields are still tried.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `PersonResumeActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(obj: Any?) {
        val target = obj as PersonResumeActivity
        val bundle = target.intent.extras

        try {
            val cardIdField = PersonResumeActivity::class.java.getDeclaredField("cardId")
            cardIdField.isAccessible = true
            // The field's current value is passed as the default, so if the key is absent the
            // field keeps its declared value.
            cardIdField[target] = bundle!!.getString("cardId", cardIdField[target] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val userNickNameField = PersonResumeActivity::class.java.getDeclaredField("userNickName")
            userNickNameField.isAccessible = true
            userNickNameField[target] =
                bundle!!.getString("userNickName", userNickNameField[target] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val userFaceField = PersonResumeActivity::class.java.getDeclaredField("userFace")
            userFaceField.isAccessible = true
            userFaceField[target] = bundle!!.getString("userFace", userFaceField[target] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val userGenderField = PersonResumeActivity::class.java.getDeclaredField("userGender")
            userGenderField.isAccessible = true
            userGenderField[target] = bundle!!.getString("userGender", userGenderField[target] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
