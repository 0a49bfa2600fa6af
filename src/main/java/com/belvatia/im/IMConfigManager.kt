/*
 * Wraps Tencent IM SDK setup for the app. init registers the SDK app id with TUILogin. loginIM
 * signs in with a user signature already stored in UserInfoData, then pushes the cached nickname,
 * gender and avatar as the user's profile. logoutIM clears the stored token and auto-login flag
 * once the SDK confirms. getUserSig builds a signature locally by calling GenTLSSignature, which
 * uses hmacsha256 and then base64EncodeUrl. Results reach callers only through the listener passed
 * to each call.
 */
package com.belvatia.im

import android.content.Context
import android.text.TextUtils
import android.util.Base64

import com.belvatia.module_base.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.belvatia.module_base.utils.MMKVUtil

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.zip.Deflater

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.json.JSONException
import org.json.JSONObject

class IMConfigManager private constructor() {
    /**
     * Set only by init; getUserSig signs with whatever value this holds at call time.
     */
    var SDKAPPID = 0

    /**
     * Signature lifetime in seconds: 7*24*3600 = 604800, one week.
     */
    private val EXPIRETIME:Int = 7*24*3600
    private val SECRETKEY:String = "YOUR_SECRET_KEY"

    private var loginListener: LoginListener? = null
    private var logoutListener: LogoutListener? = null

    /**
     * The nested object holds the single instance, and the private constructor leaves instance and
     * getInstance as the only way to get it.
     */
    private object ChatHXManagerHolder {
        val holder = IMConfigManager()
    }
    companion object {
        @JvmField val instance: IMConfigManager = ChatHXManagerHolder.holder
        @JvmStatic fun getInstance(): IMConfigManager = instance
    }

    fun init(context: Context) {
        SDKAPPID = 0
        LogUtil.logD("当前IMID："+SDKAPPID)
        TUILogin.init(context, SDKAPPID, null, null)
    }


    fun getUserSig(userId: String): String {
        // Returns an empty string when the key is empty or the HMAC step fails, because
        // GenTLSSignature passes both cases through as "".
        return GenTLSSignature(SDKAPPID.toLong(), userId, EXPIRETIME.toLong(), null, SECRETKEY)
    }

    fun loginIM(userId: String, loginListener: LoginListener) {
        // Uses the signature cached in UserInfoData, not getUserSig. When none is stored, the
        // failure callback gets code -1 and the SDK is never called.
        val userSig = UserInfoData.getInstance()?.userSig
        if(TextUtils.isEmpty(userSig)){
            loginListener.loginFail(-1, "登录失败，请重试！")
            return
        }
        TUILogin.login(userId, userSig!!, object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                loginListener.loginFail(code, "登录失败，请重试！")
            }

            override fun onSuccess() {
                UserInfoData.getInstance()?.autoLogin = true
                val info = V2TIMUserFullInfo()
                // Profile values come from MMKV. Gender "2" and "1" map to the SDK's 2 and 1, and
                // any other value leaves gender unset. The avatar key is "UserAvatar" followed by
                // the stored phone. setSelfInfo gets no callback, so loginSuccess fires without
                // waiting for the profile update.
                val sex = MMKVUtil.getStr("UserGender")
                info.setNickname(MMKVUtil.getStr("UserNickName").toString())
                if ("2" == sex) {
                    info.setGender(2)//女
                } else if ("1" == sex) {
                    info.setGender(1)//男
                }
                info.setFaceUrl(MMKVUtil.getStr("UserAvatar" + MMKVUtil.getStr("UserPhone")))
                V2TIMManager.getInstance().setSelfInfo(info, null)

                loginListener.loginSuccess()
            }
        })
    }

    /**
     * 设置联系人备注
     */
    fun modifyRemark(userId: String, remark: String) {
        // The outcome is only logged; callers get no success or failure signal.
        val provider = ContactProvider()
        provider.modifyRemark(userId, remark,object : IUIKitCallback<String?> {
            override fun onSuccess(data: String?) {
                LogUtil.logD("设置备注成功")
            }
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                LogUtil.logD("$module-设置备注失败--$errMsg")
            }
        })
    }

    fun logoutIM(logoutListener: LogoutListener) {
        TUILogin.logout(object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                logoutListener.logoutFail(code, desc)
            }

            override fun onSuccess() {
                // Only a confirmed logout clears the token and the auto-login flag; on error the
                // stored session stays as it is.
                UserInfoData.getInstance()?.token = ""
                UserInfoData.getInstance()?.autoLogin = false
                logoutListener.logoutSuccess()
            }
        })
    }

    fun setLoginListener(loginListener: LoginListener) {
        this.loginListener = loginListener
    }

    fun setLogoutListener(logoutListener: LogoutListener) {
        this.logoutListener = logoutListener
    }

    fun startChatActivity(conversationInfo: ConversationInfo) {
        TUIConversationFragment.startChatActivity(conversationInfo)
    }


    interface LoginListener {
        fun loginFail(code: Int, desc: String)
        fun loginSuccess()
    }

    interface LogoutListener {
        fun logoutFail(code: Int, desc: String)
        fun logoutSuccess()
    }

    /**
     * Builds a JSON document holding the version, identifier, app id, expiry and the current time
     * in seconds, plus an optional base64 userbuf. The HMAC from hmacsha256 is added under
     * TLS.sig. The JSON text is then deflated and encoded by base64EncodeUrl. An empty key or an
     * empty HMAC yields "".
     */
    private fun GenTLSSignature(
        sdkappid: Long, userId: String, expire: Long, userbuf: ByteArray?, priKeyContent: String
    ): String {
        if (TextUtils.isEmpty(priKeyContent)) {
            return ""
        }
        val currTime = System.currentTimeMillis() / 1000
        val sigDoc = JSONObject()
        try {
            sigDoc.put("TLS.ver", "2.0")
            sigDoc.put("TLS.identifier", userId)
            sigDoc.put("TLS.sdkappid", sdkappid)
            sigDoc.put("TLS.expire", expire)
            sigDoc.put("TLS.time", currTime)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var base64UserBuf: String? = null
        if (null != userbuf) {
            base64UserBuf = Base64.encodeToString(userbuf, Base64.NO_WRAP)
            try {
                sigDoc.put("TLS.userbuf", base64UserBuf)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val sig: String = hmacsha256(
            sdkappid, userId, currTime, expire, priKeyContent, base64UserBuf
        )
        if (sig.isEmpty()) {
            return ""
        }
        try {
            sigDoc.put("TLS.sig", sig)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // One deflate call writes into a 2048-byte buffer, and only the reported byte count is
        // kept; end frees the native compressor.
        val compressor = Deflater()
        compressor.setInput(sigDoc.toString().toByteArray(Charset.forName("UTF-8")))
        compressor.finish()
        val compressedBytes = ByteArray(2048)
        val compressedBytesLength = compressor.deflate(compressedBytes)
        compressor.end()
        return String(
            base64EncodeUrl(
                compressedBytes.copyOfRange(
                    0, compressedBytesLength
                )
            ),
            Charsets.UTF_8
        )
    }

    private fun hmacsha256(
        sdkappid: Long,
        userId: String,
        currTime: Long,
        expire: Long,
        priKeyContent: String,
        base64UserBuf: String?
    ): String {
        // trimIndent drops the leading blank line and the final indent line but keeps the blank
        // line after the expire field. The text is therefore four key:value lines, each ending in
        // a newline, e.g. "TLS.identifier:u1\nTLS.sdkappid:0\nTLS.time:1000\nTLS.expire:604800\n".
        // userbuf is appended as a fifth line in the same form.
        var contentToBeSigned: String? =
            """
            TLS.identifier:$userId
            TLS.sdkappid:$sdkappid
            TLS.time:$currTime
            TLS.expire:$expire
            
            """.trimIndent()
        if (null != base64UserBuf) {
            contentToBeSigned += "TLS.userbuf:$base64UserBuf\n"
        }
        var sig = ""
        try {
            // Any encoding, algorithm or key exception is swallowed and leaves sig empty, which
            // GenTLSSignature turns into an empty result.
            val hmac = Mac.getInstance("HmacSHA256")
            val sKey = SecretKeySpec(priKeyContent.toByteArray(charset("UTF-8")),
                "HmacSHA256")
            hmac.init(sKey)
            val bytes = hmac.doFinal(contentToBeSigned!!.toByteArray(charset("UTF-8")))
            sig = String(Base64.encode(bytes, Base64.NO_WRAP), Charsets.UTF_8) //base64编码
        } catch (e: UnsupportedEncodingException) {
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: InvalidKeyException) {
        }
        return sig
    }

    /**
     * Applies standard base64, then swaps '+' for '*', '/' for '-' and '=' for '_', so "ab+/=="
     * becomes "ab*-__".
     */
    private fun base64EncodeUrl(input: ByteArray): ByteArray {
        var bytes = String(Base64.encode(input, Base64.NO_WRAP), Charsets.UTF_8).toByteArray(Charsets.UTF_8) //base64编码
        for (i in bytes.indices) {
            when (bytes[i]) {
                '+'.code.toByte() -> {
                    bytes[i] = '*'.code.toByte()
                }
                '/'.code.toByte() -> {
                    bytes[i] = '-'.code.toByte()
                }
                '='.code.toByte() -> {
                    bytes[i] = '_'.code.toByte()
                }
            }
        }
        return bytes
    }
}
