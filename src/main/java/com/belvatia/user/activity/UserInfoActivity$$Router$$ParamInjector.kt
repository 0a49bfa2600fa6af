/*
 * Copies launch extras from the intent of a UserInfoActivity into five of its private fields by
 * reflection, one field per try block. Each string or boolean extra is read with the field's
 * current value as its default, so a missing key leaves the initializer value in place. A failure
 * on one field is printed and does not stop the later fields. If the intent carries no extras at
 * all, every block fails at the same point and all five fields keep their defaults.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

import java.lang.reflect.Field

class `UserInfoActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(`object`: Any) {
        val extras = (`object` as UserInfoActivity).intent.extras
        try {
            val field: Field = UserInfoActivity::class.java.getDeclaredField("cardId")
            field.isAccessible = true
            field.set(`object`, extras!!.getString("cardId", field.get(`object`) as String?))
        } catch (t: Exception) {
            t.printStackTrace()
        }
        try {
            val field: Field = UserInfoActivity::class.java.getDeclaredField("nickName")
            field.isAccessible = true
            field.set(`object`, extras!!.getString("nickName", field.get(`object`) as String?))
        } catch (t: Exception) {
            t.printStackTrace()
        }
        try {
            val field: Field = UserInfoActivity::class.java.getDeclaredField("avatarPath")
            field.isAccessible = true
            field.set(`object`, extras!!.getString("avatarPath", field.get(`object`) as String?))
        } catch (t: Exception) {
            t.printStackTrace()
        }
        try {
            val field: Field = UserInfoActivity::class.java.getDeclaredField("gender")
            field.isAccessible = true
            field.set(`object`, extras!!.getString("gender", field.get(`object`) as String?))
        } catch (t: Exception) {
            t.printStackTrace()
        }
        try {
            val field: Field = UserInfoActivity::class.java.getDeclaredField("isNeedUploadAvatar")
            field.isAccessible = true
            field.set(`object`, extras!!.getBoolean("isNeedUploadAvatar", field.get(`object`) as Boolean))
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
