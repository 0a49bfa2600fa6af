/*
 * Checks the network layer end to end: calls through LoginRepository and WxRepository reach a
 * local AppServer over HTTP, and each answer comes back as a CallResult holding either a model or
 * a code and message. Each test starts a fresh server whose URL is published through the NetConfig
 * base URL property, and the stored token is emptied so no login carries over between tests.
 * CallResult.await blocks until the callback fires, so each test reads its results in order. The
 * last test starts a second server for the WeChat URL property and checks the call went there and
 * not to the main one.
 */
package com.belvatia.net

import android.app.Application
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.model.LoginModel
import com.belvatia.net.model.UserInfoModel
import com.belvatia.net.model.WxTokenModel
import com.belvatia.net.repository.LoginRepository
import com.belvatia.net.repository.WxRepository
import com.belvatia.server.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's requests go through ApiManager and a repository to the server stand-in, and the
 * answers come back to the NetCallBack: as a model on success, as code and message on failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiManagerTest {
    private lateinit var server: AppServer
    /**
     * A getter, so the repository is fetched on every use.
     */
    private val repository get() = LoginRepository.getUserRepository()

    @Before
    fun startServer() {
        // MMKVUtil writes below need MMKV initialized against the test application.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        System.setProperty(NetConfig.BASE_URL_PROPERTY, server.baseUrl())
        // An empty token means each test starts logged out.
        MMKVUtil.setStr("AuthToken", "")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(NetConfig.BASE_URL_PROPERTY)
        // Cleared even in tests that never set it.
        System.clearProperty(NetConfig.WX_URL_PROPERTY)
    }

    private fun login(phone: String): LoginModel {
        // The server issues the code on sendSms, so that call must succeed before smsCode is read.
        assertTrue(CallResult().also { repository.sendSms(1, phone, it) }.await().model != null)
        val code = server.store().smsCode(phone)
        val result = CallResult().also { repository.smsLogin(false, phone, code, it) }.await()
        return result.model as LoginModel
    }

    @Test
    fun smsLoginThenUserInfoComesBackAsModel() {
        val login = login("13800000001")
        // The header value is the token type, a space and the access token.
        MMKVUtil.setStr("AuthToken", login.token_type + " " + login.access_token)

        val info = CallResult().also { repository.getUserInfo(it) }.await().model as UserInfoModel

        assertEquals("13800000001", info.data!!.phone)
        assertEquals(server.store().userByPhone("13800000001").cardId, info.data!!.defaultCardId)
    }

    @Test
    fun wrongSmsCodeReachesOnFailWithTheServersCodeAndMessage() {
        CallResult().also { repository.sendSms(1, "13800000002", it) }.await()
        // Picks a code that differs from the issued one: if the server issued 000000 the test
        // sends 111111, otherwise 000000.
        val wrong = if (server.store().smsCode("13800000002") == "000000") "111111" else "000000"

        val result = CallResult().also { repository.smsLogin(false, "13800000002", wrong, it) }.await()

        assertNull(result.model)
        assertEquals(2, result.code)
        assertEquals("验证码错误或已失效", result.msg)
    }

    @Test
    fun passwordLoginAcceptsAKnownMemberAndRefusesAWrongPassword() {
        server.store().addUser("13800000004", "secret")
        val wx = WxRepository.getRepository()

        // Phone and password go in as one colon-joined string with the login type "APPPASSWORD";
        // the second call differs only in the password.
        val ok = CallResult().also { wx.wxLogin("13800000004:secret", "APPPASSWORD", "", "", it) }.await()
        val wrong = CallResult().also { wx.wxLogin("13800000004:guess", "APPPASSWORD", "", "", it) }.await()

        assertNotNull((ok.model as LoginModel).access_token)
        assertNull(wrong.model)
        assertEquals(2, wrong.code)
        assertEquals("账号或密码错误", wrong.msg)
    }

    @Test
    fun userInfoWithoutLoginFailsWithLoginCode() {
        val result = CallResult().also { repository.getUserInfo(it) }.await()

        assertNull(result.model)
        assertEquals(1, result.code)
    }

    @Test
    fun noServerGivesErrorCodeAndFailMessage() {
        // Stopping the server before the call makes the connection fail.
        server.stop()

        val result = CallResult().also { repository.sendSms(1, "13800000003", it) }.await()

        assertEquals(NetConfig.ERROR_CODE, result.code)
        assertEquals(NetConfig.FAIL_MSG, result.msg)
    }

    @Test
    fun wxUrlHeaderSendsTheCallToTheWeChatHost() {
        val weChat = AppServer.start(0)
        try {
            System.setProperty(NetConfig.WX_URL_PROPERTY, weChat.baseUrl())

            val result = CallResult().also { WxRepository.getRepository().getWxToken("wx-code-1", it) }.await()

            val token = result.model as WxTokenModel
            assertEquals(weChat.store().wxOpenIdIssued("wx-code-1"), token.openid)
            // The main server never issued an openid for this code, so the call did not go to it.
            assertNull(server.store().wxOpenIdIssued("wx-code-1"))
            assertNotNull(token.access_token)
        } finally {
            weChat.stop()
        }
    }
}
