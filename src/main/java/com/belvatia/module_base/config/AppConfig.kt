package com.belvatia.module_base.config

/**
 * App-wide texts used when sharing.
 */
object AppConfig {

    /** Description of an invite-gift share; the same invitation text as ShareConfig's. */
    fun getInviteGiftDesc(name: String): String {
        return ShareConfig.getInviteDesc(name)
    }
}
