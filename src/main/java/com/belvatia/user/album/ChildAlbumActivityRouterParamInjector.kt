/*
 * Copies the three String extras from a ChildAlbumActivity intent into its fields of the same
 * names, using reflection. Each field has its own try block, so a failure on one field is printed
 * and the rest are still set.
 */
package com.belvatia.user.album

import com.chenenyu.router.template.ParamInjector

// Router finds this injector by the class name "<Activity>$$Router$$ParamInjector"
class `ChildAlbumActivity$$Router$$ParamInjector` : ParamInjector {

  override fun inject(t: Any) {
    val activity = t as ChildAlbumActivity
    val extras = activity.intent.extras
    try {
      val declaredField = ChildAlbumActivity::class.java.getDeclaredField("albumId")
      declaredField.isAccessible = true
      // The field's current value is the default, so a missing extra leaves the declared "" in
      // place. If there are no extras at all, the !! throws, the exception is caught, and the
      // field stays unchanged.
      declaredField.set(activity, extras!!.getString("albumId", declaredField.get(activity) as String?))
    } catch (e:Exception) {
      e.printStackTrace()
    }
    try {
      val declaredField = ChildAlbumActivity::class.java.getDeclaredField("cardId")
      declaredField.isAccessible = true
      declaredField.set(activity, extras!!.getString("cardId", declaredField.get(activity) as String?))
    } catch (e:Exception) {
      e.printStackTrace()
    }
    try {
      val declaredField = ChildAlbumActivity::class.java.getDeclaredField("albumName")
      declaredField.isAccessible = true
      declaredField.set(activity, extras!!.getString("albumName", declaredField.get(activity) as String?))
    } catch (e:Exception) {
      e.printStackTrace()
    }
  }
}
