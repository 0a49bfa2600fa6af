/*
 * Reads the albumId and albumName string extras from a ManagerChildAlbumActivity's intent and
 * writes them into its same-named fields by reflection, keeping the current value when a key is
 * missing.
 */
package com.belvatia.user.album

import com.chenenyu.router.template.ParamInjector

class `ManagerChildAlbumActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(obj: Any?) {
        val target = obj as ManagerChildAlbumActivity;
        val extras = target.intent.extras;
        try {
            var field : java.lang.reflect.Field
            field = ManagerChildAlbumActivity::class.java.getDeclaredField("albumId")
            field.isAccessible = true
            field.set(target, extras!!.getString("albumId", field.get(target) as String))
        } catch (e : Exception) {
            e.printStackTrace();
        }
        // Each field has its own try, so a failure on albumId still lets albumName be attempted;
        // any failure is printed and that field keeps its value.
        try {
            var field : java.lang.reflect.Field
            field = ManagerChildAlbumActivity::class.java.getDeclaredField("albumName")
            field.isAccessible = true
            field.set(target, extras!!.getString("albumName", field.get(target) as String))
        } catch (e : Exception) {
            e.printStackTrace();
        }
    }
}
