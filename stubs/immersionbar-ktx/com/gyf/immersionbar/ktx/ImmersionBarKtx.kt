// Stand-in for immersionbar-ktx's top-level getStatusBarHeight(Activity) (the served ktx jar declares
// it as a property instead); hands on to the served ImmersionBar core.
@file:JvmName("ImmersionBarKtx")

package com.gyf.immersionbar.ktx

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

fun getStatusBarHeight(activity: Activity): Int = ImmersionBar.getStatusBarHeight(activity)
