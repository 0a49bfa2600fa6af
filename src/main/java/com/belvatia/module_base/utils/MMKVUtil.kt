/*
 * Stores typed key-value settings and login state in MMKV's default instance. Every call opens
 * that instance in multi-process mode with a null crypt key, so separate app processes see the
 * same values. The typed getters fall back to empty string, false or zero when a key is absent;
 * isFirstInstall is the one exception, defaulting to true. exitLogin wipes everything except a few
 * saved keys and then posts an EventBus event. isLogin combines four stored values into one login
 * check.
 */
package com.belvatia.module_base.utils

import android.content.Context
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

/**
 * 说明 ：腾讯的MMKV 的工具类
 */
class MMKVUtil {
    companion object {
        /**
         * 设置字符串
         */
        fun setStr(key: String, content: String?) {
            // Only the key inviteCode triggers a debug log of the stored value.
            if ("inviteCode" == key){
                LogUtil.logD("存入邀请码$content")
            }
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).encode(key, content)
        }

        /**
         * 获取字符串
         */
        fun getStr(key: String): String? {
            // A missing key yields the empty string rather than null.
            return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeString(key, "")

        }

        fun getStr(key: String, defaultValue: String): String? {
            return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeString(key, defaultValue)
        }

        /**
         * 设置布尔值
         */
        fun setBol(key: String, value: Boolean) {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).encode(key, value)
        }

        fun getBol(key: String): Boolean {
            // A missing key reads as false.
            return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeBool(key)

        }

        fun getBol(key: String, defaultValue: Boolean): Boolean{
            return  MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeBool(key, defaultValue)
        }

        /**
         * 设置Long
         */
        fun setLong(key: String, value: Long) {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).encode(key, value)
        }

        fun getLong(key: String): Long {
            // A missing key reads as 0.
            return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeLong(key)

        }

        /**
         * 设置int型
         */
        fun setInt(key: String, value: Int) {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).encode(key, value)
        }

        fun getInt(key: String): Int {
            return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeInt(key, 0)

        }

        fun getInt(key: String, defaultValue: Int): Int{
            return  MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeInt(key, defaultValue)
        }

        /**
         * 设置float型
         */
        fun setFloat(key: String, value: Float) {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).encode(key, value)
        }

        fun getFloat(key: String): Float {
            return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeFloat(key, (0).toFloat())

        }

        /**
         * 设置double型
         */
        fun setDouble(key: String, value: Double) {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).encode(key, value)
        }

        fun getDouble(key: String): Double {
            return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeDouble(key, (0).toDouble())

        }

        // 根据动态Id 清除 对应本地存储的数据
        fun clearCommentKey(dynamicId: String) {
            val allKeys = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).allKeys()

            // An empty id is skipped because every key starts with the empty string, so no check
            // would remove all keys. Matching is by prefix: id 12 removes both 12abc and 123x.
            if (allKeys != null && !TextUtils.isEmpty(dynamicId)) {
                for (key in allKeys) {
                    if (key.startsWith(dynamicId)) {
                        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).removeValueForKey(key)
                    }
                }
            }
        }

        // 退出登陆操作
        fun exitLogin(context: Context) {
            // These values must be read before clearAll, because they are written back afterwards.
            val userPhone = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).getString("UserPhone", "")
            val isFirstInstall = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).getBoolean("is_first_install", false)
            val isFirstAgreeProtocol = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).getBoolean("isFirstAgreeProtocol", false)
            val isClearProtocolTag = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).getBoolean("isClearProtocolTag", false)
            // The avatar key includes the phone, so phone 123 gives key UserAvatar123.
            val userAvatar = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).getString(String.format("UserAvatar%s", userPhone), "")
            // 全部清除
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).clearAll()
            // 重新存储 防止删除头像问题
            setStr(String.format("UserAvatar%s", userPhone), userAvatar)
            setStr("UserPhone", userPhone.toString())
            // The first-install and protocol flags survive logout, so those first-run states are
            // not shown again.
            setBol("is_first_install", isFirstInstall)
            setBol("isFirstAgreeProtocol", isFirstAgreeProtocol)
            setBol("isClearProtocolTag", isClearProtocolTag)
            // 退出账号
            EventBus.getDefault().post("exitLogin")
        }

        /**
         * All four must hold: AuthToken, UserPhone and UserCardId must be non-empty, and isImLogin
         * must be true.
         */
        fun isLogin(): Boolean {
            val authToken = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).getString("AuthToken", "")
            val userPhone = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).getString("UserPhone", "")
            val userCardId = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).getString("UserCardId", "")
            val isImLogin = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).getBoolean("isImLogin", false)
            return !TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(userPhone)
                    && !TextUtils.isEmpty(userCardId) && isImLogin
        }

        // Card ID
        val cardId: String? @JvmName("cardIdValue") get() = getCardId()
        fun getCardId(): String? {
            return getStr("UserCardId")
        }

        // Member ID
        fun getMemberId(): String? {
            return getStr("UserMemberId")
        }

        // Phone
        val phone: String? @JvmName("phoneValue") get() = getPhone()
        fun getPhone(): String? {
            return getStr("UserPhone")
        }

        // 是否绑定微信
        fun getWXBind(): String? {
            return getStr("isWxBind")
        }

        // 昵称
        fun getNickName(): String? {
            return getStr("UserNickName")
        }

        // 实名认证
        fun getRealAuthName(): String? {
            return getStr("isAuth")
        }

        /**
         * Unlike getBol, a missing key here means true, so a fresh install counts as first.
         */
        fun isFirstInstall(): Boolean {
            return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeBool("is_first_install", true)
        }

        fun getPid(): String? {
            // A missing key yields the empty string.
            return getStr("UserPid", "")
        }
    }
}
