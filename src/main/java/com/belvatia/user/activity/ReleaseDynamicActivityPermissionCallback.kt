/*
 * Handles a permission request result for ReleaseDynamicActivity. It routes to
 * user/SelectLocationActivity with REQ_LOCATION_CODE even when only some permissions were granted.
 */
package com.belvatia.user.activity

import com.hjq.permissions.OnPermissionCallback
import com.belvatia.module_base.utils.RouterUtil

/**
 * 权限请求回调
 */
class ReleaseDynamicActivityPermissionCallback(private val activity: ReleaseDynamicActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        RouterUtil.go(activity, "user/SelectLocationActivity", ReleaseDynamicActivity.REQ_LOCATION_CODE)

    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // A denial that can still be asked again does nothing.
        if (never) {
            activity.oneOpenLocation()
        }
    }


}
