/*
 * Exposes USER_INFO as a compile-time constant through the companion object, read as
 * MConstants.USER_INFO.
 */
package com.belvatia.module_base

class MConstants {
        companion object{
                const val USER_INFO = "user_info"
        }
}
