/*
 * Maps the active network to a NetworkType through ConnectivityManager's activeNetworkInfo. A
 * missing service, no active network or one that is not connected gives NETWORK_NO, and any type
 * other than Wi-Fi, mobile or Ethernet gives NETWORK_UNKNOWN.
 */
package com.belvatia.module_base.utils

import android.content.Context
import android.net.ConnectivityManager
import com.belvatia.module_base.NetworkType

/**
 * The kind of network the device is connected to.
 */
object NetworkUtil {

    @JvmStatic
    fun getNetworkType(context: Context): NetworkType {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkType.NETWORK_NO
        val info = cm.activeNetworkInfo
        if (info == null || !info.isConnected) {
            return NetworkType.NETWORK_NO
        }
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.NETWORK_WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkType.NETWORK_MOBILE
            ConnectivityManager.TYPE_ETHERNET -> NetworkType.NETWORK_ETHERNET
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
