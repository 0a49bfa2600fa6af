/*
 * Response model whose nullable data holds account-security flags. Every flag is typed as String.
 */
package com.belvatia.net.model

/**
 * 账号安全
 */
class AccountSafeModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Read-only outside the class, and null until it is filled.
     */
    var data: AccountSafe? = null
        private set

    data class AccountSafe constructor(
            val isAuthentication: String,
            val phone: String,
            val hasPhone: String,
            val hasWeixin: String
    )
}
