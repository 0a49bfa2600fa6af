/*
 * One shared receiver instance is registered on the application context for CONNECTIVITY_ACTION.
 * Each broadcast is mapped by NetworkUtil.getNetworkType to a NetworkType and sent to a static
 * observer list. The registered flag stops a second registration and an unregister while nothing
 * is registered. Observers stay in the companion until they are removed, so callers must
 * unregister them to let them be collected.
 */
package com.belvatia.module_base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.belvatia.module_base.utils.NetworkUtil

/**
 * Listens for connectivity broadcasts and tells the registered observers whether the network was
 * lost or which kind came up.
 */
class NetStateChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            notifyObservers(NetworkUtil.getNetworkType(context))
        }
    }

    companion object {
        private val receiver = NetStateChangeReceiver()
        private val observers = ArrayList<NetStateChangeObserver>()
        private var registered = false

        @JvmStatic
        fun registerReceiver(context: Context) {
            if (registered) return
            context.applicationContext.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            registered = true
        }

        @JvmStatic
        fun unRegisterReceiver(context: Context) {
            if (!registered) return
            context.applicationContext.unregisterReceiver(receiver)
            registered = false
        }

        @JvmStatic
        fun registerObserver(observer: NetStateChangeObserver?) {
            // Null and duplicate observers are ignored, so each observer is called once per
            // broadcast.
            if (observer != null && !observers.contains(observer)) {
                observers.add(observer)
            }
        }

        @JvmStatic
        fun unRegisterObserver(observer: NetStateChangeObserver?) {
            observers.remove(observer)
        }

        fun notifyObservers(networkType: NetworkType) {
            // The loop runs over a copy, so an observer can register or unregister inside its
            // callback without breaking it.
            for (observer in ArrayList(observers)) {
                // Only NETWORK_NO counts as disconnected; every other type, NETWORK_UNKNOWN
                // included, is reported as connected.
                if (networkType == NetworkType.NETWORK_NO) {
                    observer.onNetDisconnected()
                } else {
                    observer.onNetConnected(networkType)
                }
            }
        }
    }
}
