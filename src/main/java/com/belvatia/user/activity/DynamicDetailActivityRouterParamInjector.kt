/*
 * Copies the dynamicId, itemType and tagPath extras from the launching intent into
 * DynamicDetailActivity's private fields by reflection. Each lookup passes the field's current
 * value as the default, so an absent key leaves the field unchanged. Each field has its own try
 * block, so a failure on one is printed and the others are still attempted.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

// The router locates this injector by the activity's class name plus "$$Router$$ParamInjector".
class `DynamicDetailActivity$$Router$$ParamInjector` : ParamInjector {
  override fun inject(source: Any) {
    val target = source as DynamicDetailActivity
    val bundle = target.intent.extras
    var keyField: java.lang.reflect.Field?
    try {
      keyField = DynamicDetailActivity::class.java.getDeclaredField("dynamicId")
      keyField.isAccessible = true
      // Null extras make `!!` throw; the catch below prints the exception and moves on to the next
      // field.
      keyField.set(target, bundle!!.getString("dynamicId", keyField.get(target) as String?))
    } catch(e: Exception) {
      e.printStackTrace()
    }
    try {
      keyField = DynamicDetailActivity::class.java.getDeclaredField("itemType")
      keyField.isAccessible = true
      // The current value must unbox as Int to serve as the default.
      keyField.set(target, bundle!!.getInt("itemType", keyField.get(target) as Int))
    } catch(e: Exception) {
      e.printStackTrace()
    }
    try {
      keyField = DynamicDetailActivity::class.java.getDeclaredField("tagPath")
      keyField.isAccessible = true
      keyField.set(target, bundle!!.getString("tagPath", keyField.get(target) as String?))
    } catch(e: Exception) {
      e.printStackTrace()
    }
  }
}
