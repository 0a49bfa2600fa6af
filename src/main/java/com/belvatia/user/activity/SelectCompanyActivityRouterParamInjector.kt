/*
 * Copies launch-intent extras into SelectCompanyActivity's companyName, posName and industryName
 * by reflection. When a key is absent, each field's current value serves as the default. Each
 * field is set in its own try block, so a failure on one is printed and leaves that field
 * unchanged without stopping the others. Null extras, for example, fail the non-null check in
 * every block.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

/**
 * ParamInjector for [SelectCompanyActivity].
 */
class `SelectCompanyActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any?) {
        val activity = target as SelectCompanyActivity
        val savedInstanceState = activity.intent.extras
        try {
            val field_companyName = SelectCompanyActivity::class.java.getDeclaredField("companyName")
            field_companyName.isAccessible = true
            field_companyName[activity] = savedInstanceState!!.getString("companyName", field_companyName[activity] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field_posName = SelectCompanyActivity::class.java.getDeclaredField("posName")
            field_posName.isAccessible = true
            field_posName[activity] = savedInstanceState!!.getString("posName", field_posName[activity] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field_industryName = SelectCompanyActivity::class.java.getDeclaredField("industryName")
            field_industryName.isAccessible = true
            field_industryName[activity] = savedInstanceState!!.getString("industryName", field_industryName[activity] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
