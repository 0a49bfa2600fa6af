/*
 * Callback contract for network loss and for reconnection with a network type.
 */
package com.belvatia.module_base

interface NetStateChangeObserver {
    fun onNetDisconnected()

    fun onNetConnected(networkType: NetworkType)
}
