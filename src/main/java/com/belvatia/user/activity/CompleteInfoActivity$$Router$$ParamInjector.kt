/*
 * Copies string extras from a CompleteInfoActivity's launching intent into its private fields by
 * reflection. The activity's own initial values serve as defaults. Each of the four fields is
 * handled in its own try block, so a missing field, a null extras bundle or a failed set only
 * prints a stack trace and leaves that field as it was.
 */
package com.belvatia.user.activity

class `CompleteInfoActivity$$Router$$ParamInjector`: com.chenenyu.router.template.ParamInjector {
  override fun inject(target: Any) {
    val t = target as com.belvatia.user.activity.CompleteInfoActivity
    val bundle = t.intent.extras

    try {
      val field_cardId = com.belvatia.user.activity.CompleteInfoActivity::class.java.getDeclaredField("cardId")
      field_cardId.isAccessible = true
      // getString returns its second argument when the key is absent, so an intent without
      // "cardId" keeps the field's current value.
      field_cardId.set(t, bundle!!.getString("cardId", field_cardId.get(t) as kotlin.String))
    } catch (e: Exception) {
      e.printStackTrace()
    }

    try {
      val field_nickName = com.belvatia.user.activity.CompleteInfoActivity::class.java.getDeclaredField("nickName")
      field_nickName.isAccessible = true
      field_nickName.set(t, bundle!!.getString("nickName", field_nickName.get(t) as kotlin.String))
    } catch (e: Exception) {
      e.printStackTrace()
    }

    try {
      val field_gender = com.belvatia.user.activity.CompleteInfoActivity::class.java.getDeclaredField("gender")
      field_gender.isAccessible = true
      field_gender.set(t, bundle!!.getString("gender", field_gender.get(t) as kotlin.String))
    } catch (e: Exception) {
      e.printStackTrace()
    }

    try {
      val field_imgPath = com.belvatia.user.activity.CompleteInfoActivity::class.java.getDeclaredField("imgPath")
      field_imgPath.isAccessible = true
      field_imgPath.set(t, bundle!!.getString("imgPath", field_imgPath.get(t) as kotlin.String))
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }
}
