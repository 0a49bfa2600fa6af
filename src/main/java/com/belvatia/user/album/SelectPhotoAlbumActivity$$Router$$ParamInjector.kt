/*
 * Copies the "cardId" and "pathTag" intent extras into the fields of SelectPhotoAlbumActivity with
 * the same names by reflection, keeping a field's current value when its extra is absent.
 */
package com.belvatia.user.album

import com.chenenyu.router.template.ParamInjector

public class `SelectPhotoAlbumActivity$$Router$$ParamInjector` : ParamInjector {
  public override fun inject(target: Any): Unit {
    val t = target as SelectPhotoAlbumActivity
    val intent = t.intent
    val extras = intent.extras
    // Each field has its own try block, so a missing field or a null extras bundle only prints a
    // stack trace and the other field is still attempted.
    try {
      val field = SelectPhotoAlbumActivity::class.java.getDeclaredField("cardId")
      field.isAccessible = true
      field.set(t, extras!!.getString("cardId", field.get(t) as String?))
    }
    catch (e: Exception) {
      e.printStackTrace()
    }
    try {
      val field = SelectPhotoAlbumActivity::class.java.getDeclaredField("pathTag")
      field.isAccessible = true
      field.set(t, extras!!.getString("pathTag", field.get(t) as String?))
    }
    catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
