package com.belvatia.module_base

/**
 * The kind of network the device is on; NETWORK_NO when there is none.
 */
enum class NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_ETHERNET,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
