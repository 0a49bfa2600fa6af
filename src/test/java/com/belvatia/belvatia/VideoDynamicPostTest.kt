package com.belvatia.belvatia

import android.content.Intent
import android.view.View
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.VodUploadIntentService
import com.belvatia.server.Posts
import com.belvatia.user.activity.ReleaseDynamicActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * A video dynamic posted from the main screen: the compose screen hands the video to the upload
 * service, the main screen shows the upload, confirms the uploaded asset and has the dynamic posted
 * with the video's address; a failed upload is uploaded again from the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class VideoDynamicPostTest {
    private lateinit var server: TestServer
    private lateinit var main: ActivityController<MainActivity>
    private val events = PostedEvents()
    private val app get() = RuntimeEnvironment.getApplication()
    private val clip by lazy { File(app.cacheDir, "trip.mp4").apply { writeBytes(ByteArray(200_000) { (it % 7).toByte() }) } }

    @Before
    fun setUp() {
        server = TestServer()
        events.register()
        // A main screen an earlier test left open would take the upload's events too.
        ActivityStackManager.getInstance().activityStacks.orEmpty().filterIsInstance<MainActivity>()
            .filter { EventBus.getDefault().isRegistered(it) }.forEach { EventBus.getDefault().unregister(it) }
    }

    @After
    fun tearDown() {
        if (::main.isInitialized) main.pause().stop().destroy()
        events.unregister()
        server.stop()
        MMKVUtil.setStr("releaseDynamicVideo", "")
    }

    /** From the home tab's post button, a dynamic with the saved video is sent to the upload service. */
    private fun composeVideoDynamic(text: String) {
        MMKVUtil.setStr("releaseDynamicVideo", clip.path) // the compose screen's draft holds the video
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        tap(main.get().findViewById<View>(R.id.tv_release_dynamic))
        val release = AppDriver.follow(main.get()) as ReleaseDynamicActivity
        release.dataBinding.etDynamicTextContent.setText(text)
        tap(release.dataBinding.tbv.getRightTitleView())
        waitUntil("the upload is handed to the service") { release.isFinishing }
    }

    /** Runs the service the app starts next, as Android would; its intent. */
    private fun runNextService(type: Class<out android.app.Service>): Intent {
        waitUntil("${type.simpleName} is started") { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        assertEquals(type.name, intent.component!!.className)
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
        return intent
    }

    /** The one dynamic the member has on the server, once posted. */
    private fun postedDynamic(cardId: String): Posts.Post {
        waitUntil("the dynamic is posted") { events.posted.contains("uploadVideoDynamicComplete") }
        return Posts.of(server.store).list(cardId) { it.cardId == cardId }.single()
    }

    @Test
    fun anUploadedVideoIsConfirmedAndPostedAsTheDynamic() {
        val me = server.loginAs("13600000021", "Ann")
        composeVideoDynamic("去海边")
        val upload = runNextService(VodUploadIntentService::class.java)
        val float = main.get().dataBinding.vUploadFlotView
        waitUntil("the upload shows on the main screen") { float.tvUploadPb.text.toString() == "100%" }
        assertEquals(View.VISIBLE, float.root.visibility)

        runNextService(ReleaseVideoDynamicService::class.java) // started by the main screen once confirmed
        val dynamic = postedDynamic(me.cardId)
        assertEquals("去海边", dynamic.field("content"))
        val assetId = upload.getStringExtra("assetId")
        assertEquals(assetId, dynamic.field("assetId"))
        // The feed plays it from NetConfig.getVideoUrl(videoUrl): the uploaded file.
        assertEquals("vod-video/$assetId/trip.mp4", dynamic.field("videoUrl"))
        assertArrayEquals(clip.readBytes(), server.store.file(dynamic.field("videoUrl")))
        waitUntil("the upload view hides") { float.root.visibility == View.GONE }
    }

    @Test
    fun aFailedUploadIsUploadedAgainFromTheMainScreen() {
        val me = server.loginAs("13600000022", "Bob")
        composeVideoDynamic("再来一次")
        val float = main.get().dataBinding.vUploadFlotView
        val baseUrl = System.getProperty(NetConfig.BASE_URL_PROPERTY)
        System.setProperty(NetConfig.BASE_URL_PROPERTY, "http://127.0.0.1:9/") // the storage can't be reached
        runNextService(VodUploadIntentService::class.java)
        waitUntil("the failure shows") { float.tvReUpload.visibility == View.VISIBLE && float.root.visibility == View.VISIBLE }
        assertEquals("重新上传", float.tvReUpload.text.toString())

        System.setProperty(NetConfig.BASE_URL_PROPERTY, baseUrl)
        tap(float.tvReUpload)
        runNextService(VodUploadIntentService::class.java)
        runNextService(ReleaseVideoDynamicService::class.java)
        assertArrayEquals(clip.readBytes(), server.store.file(postedDynamic(me.cardId).field("videoUrl")))
    }
}
