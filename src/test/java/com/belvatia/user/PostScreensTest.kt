/*
 * Drives the post screens through Robolectric, against a store that the assertions read directly.
 * Helpers open a screen that was started for a result, hand its result back to the caller, and tap
 * a row's "more" menu option. The test class subscribes to EventBus for the string events that the
 * video upload service posts from its own threads. @Before clears the compose drafts and registers
 * the subscriber. @After unregisters it, waits for the upload threads and clears the system
 * properties that the place tests set.
 */
package com.belvatia.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.laidOutRow
import com.belvatia.belvatia.tap
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.VodUploadIntentService
import com.belvatia.server.Posts
import com.belvatia.user.activity.CreatorCenterActivity
import com.belvatia.user.activity.DynamicDetailActivity
import com.belvatia.user.activity.MyDynamicActivity
import com.belvatia.user.activity.ReleaseDynamicActivity
import com.belvatia.user.activity.SeeBigPicActivity
import com.belvatia.user.activity.SelectLocationActivity
import com.belvatia.user.activity.VideoSlideActivity
import com.belvatia.user.activity.VideoTakeCameraActivity
import com.belvatia.user.activity.WhoCanLookActivity
import com.belvatia.user.adapter.MyDynamicAdapter
import com.belvatia.user.adapter.SelectLocationAdapter
import com.belvatia.user.fragment.MyDynamicFragment
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The post screens: the "my dynamics" list, the compose screen's place and
 * visibility pickers, its camera and its video upload, the video pager, the picture viewer and
 * the creator center.
 */
class PostScreensTest : FeedScreenTest() {
    /** The String events the app posted on its EventBus (the upload service posts from its threads). */
    private val events = CopyOnWriteArrayList<String>()
    /** The threads the upload service posted its events from. */
    private val uploadThreads = CopyOnWriteArraySet<Thread>()

    /**
     * EventBus delivers every String event here, so the list also holds events from other parts of
     * the app.
     */
    @Subscribe
    fun onEvent(event: String) {
        events.add(event)
        // Only upload events record their thread, so @After can join exactly the threads the
        // upload service used.
        if (event.startsWith("upload")) uploadThreads.add(Thread.currentThread())
    }

    @Before
    fun noDraft() {
        // These MMKV keys hold the compose screen's drafts; emptying them makes each test open a
        // blank compose screen unless it sets a draft itself.
        for (key in listOf("releaseDynamicContent", "releaseDynamicVideo", "releaseDynamicImg", "videoDynamicData")) {
            MMKVUtil.setStr(key, "")
        }
        EventBus.getDefault().register(this)
    }

    @After
    fun dropSettings() {
        EventBus.getDefault().unregister(this)
        // The screens left open take the upload's events on the main thread, through EventBus's
        // main-thread poster: let the upload end and run them now. A poster message the test's
        // looper drops at its end leaves the poster waiting, and no later test gets a main-thread event.
        uploadThreads.filter { it != Thread.currentThread() }.forEach { it.join(10_000) }
        idle()
        // These properties steer the place list and the current location; clearing them keeps one
        // test's places from leaking into the next.
        for (name in listOf("belvatia.places", "belvatia.location.latitude", "belvatia.location.longitude")) {
            System.clearProperty(name)
        }
    }

    /** A screen the caller started for a result, opened with the intent it was given. */
    private class Picker<A : Activity>(val screen: A, val intent: Intent)

    private fun <A : Activity> openPicker(caller: Activity, type: Class<A>): Picker<A> {
        /**
         * Idles first so the click's pending start has been recorded before it is read.
         */
        idle()
        /**
         * nextStartedActivityForResult takes the start off the queue, so each start can be read
         * only once.
         */
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        /**
         * Idles again so the picker's first load has run before the test taps its rows.
         */
        idle()
        return Picker(screen, started.intent)
    }

    /** Hands the picker's result back to the screen that started it. */
    private fun giveBack(caller: Activity, picker: Picker<*>) {
        // The picker sets its result when it finishes, so an unfinished picker would hand back
        // nothing.
        assertTrue("the picker closed", picker.screen.isFinishing)
        val picked = shadowOf(picker.screen)
        // Routes the picker's result code and data to the caller's onActivityResult.
        shadowOf(caller).receiveResult(picker.intent, picked.resultCode, picked.resultIntent)
        idle()
    }

    /** The row at the position once the screen has drawn its frames. */
    private fun RecyclerView.shownRow(position: Int): View {
        // Lets frames pass first, because a RecyclerView has no row views until it has laid out.
        passTime()
        return shown(position)
    }

    /** Opens a row's "more" menu and taps the option with the id. */
    private fun chooseMore(list: RecyclerView, position: Int, option: Int) {
        tap(list.shownRow(position).findViewById(R.id.iv_more))
        // The menu opens in a PopupWindow, which Robolectric tracks on the application rather than
        // on the activity.
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_share_channel)
        val options = menu.adapter as ShareAdapter
        // The option is found by its id, not by its place, so the test does not depend on the
        // menu's order.
        options.getOnItemClickListener()!!.onItemClick(options, menu, options.data.indexOfFirst { it.id == option })
        idle()
    }

    /**
     * The "my dynamics" list, shown in the screen of that name (its one host in the app,
     * PersonFragment, is shown nowhere).
     */
    private fun myDynamics(): RecyclerView {
        val host = route("user/MyDynamicActivity") as MyDynamicActivity
        val fragment = MyDynamicFragment.newInstance()
        // commitNow attaches the fragment synchronously, so requireView() below has a view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        passTime(1000) // the list loads as its pull-to-refresh runs
        return fragment.requireView().findViewById(R.id.rv_data)
    }

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    @Test
    fun myDynamicIsPinnedAndAnotherDeletedFromMyList() {
        val a = loginAs("13900000071", "甲")
        // With memberLevelId "2" the pin option goes through; pinningIsForMembersOnly shows that
        // without it the member center opens instead.
        store.saveProfile(a, JsonObject().apply { addProperty("memberLevelId", "2") }) // pinning is for members
        val older = post(a.cardId, "旧的动态")
        // The pause gives the two posts different creation times, so the newer one is listed
        // first.
        Thread.sleep(5)
        val newer = post(a.cardId, "新的动态")
        val list = myDynamics()
        val rows = list.adapter as MyDynamicAdapter
        awaitMain("my dynamics are listed") { rows.data.map { it.id } == listOf(newer.id, older.id) }

        // Row 1 is the older post here; after pinning it moves to row 0, which is why the next
        // choice uses position 0.
        chooseMore(list, 1, option = 5) // pin the older one
        awaitMain("the pinned one heads the list") { rows.data.map { it.id } == listOf(older.id, newer.id) }
        assertEquals("1", Posts.of(store).find(older.id)!!.field("isTop"))

        chooseMore(list, 0, option = 6) // only I may see the pinned one (saved at once from this list)
        // This visibility choice opens its picker with a plain start, not one for a result, so the
        // test builds it with startNext.
        val who = startNext() as WhoCanLookActivity
        // Row 1 of the picker yields showFlag "3", as the next assertion and the compose test both
        // show.
        tap(who.dataBinding.rvData.shownRow(1))
        tap(who.dataBinding.tbv.getRightTitleView())
        awaitMain("the choice is saved") { who.isFinishing }
        assertEquals("3", Posts.of(store).find(older.id)!!.field("showFlag"))

        // After the pin the newer post sits at row 1, so this deletes it and leaves only the older
        // one.
        chooseMore(list, 1, option = 7) // delete the other
        awaitMain("the deleted one leaves the list") { rows.data.map { it.id } == listOf(older.id) }
        assertNull(Posts.of(store).find(newer.id))
    }

    @Test
    fun pinningIsForMembersOnly() {
        val a = loginAs("13900000079", "甲")
        val post = post(a.cardId, "我的动态")
        val list = myDynamics()
        awaitMain("my dynamic is listed") { (list.adapter as MyDynamicAdapter).data.size == 1 }
        chooseMore(list, 0, option = 5)
        assertEquals("com.belvatia.user.activity.MemberCenterActivity", nextStarted()!!.component!!.className)
        // The pin field stays an empty string, so no pin was written for a non-member.
        assertEquals("", Posts.of(store).find(post.id)!!.field("isTop"))
    }

    @Test
    fun chosenPlaceAndVisibilityReachThePostedDynamic() {
        val a = loginAs("13900000072", "甲")
        val places = File.createTempFile("places", ".json", app.cacheDir)
        places.writeText("""[{"id":"p1","title":"颐和园","address":"新建宫门路19号","latitude":39.9999,"longitude":116.2755},
            {"id":"p2","title":"圆明园","address":"清华西路28号","latitude":40.0081,"longitude":116.2982},
            {"id":"p3","title":"天坛","address":"天坛东里甲1号","latitude":39.8822,"longitude":116.4066}]""")
        // The place list is read from this JSON file, and the two location properties set where
        // the device is.
        System.setProperty("belvatia.places", places.path)
        System.setProperty("belvatia.location.latitude", "40.0000")
        System.setProperty("belvatia.location.longitude", "116.2800")
        // Location permission is granted before the compose screen opens, so the place picker can
        // use the set position.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val release = route("user/ReleaseDynamicActivity") as ReleaseDynamicActivity
        val views = release.dataBinding

        // A post without words, pictures or a video is refused.
        tap(views.tbv.getRightTitleView())
        assertEquals("请先填写要发布的内容", lastToast())
        assertFalse(release.isFinishing)

        tap(views.tvLocation)
        val place = openPicker(release, SelectLocationActivity::class.java)
        val nearby = place.screen.dataBinding.rvLocation
        // Two of the three places count: from (40.0000, 116.2800) the first is about 0.4 km away
        // and the second about 1.8 km, while the third lies about 13 km south.
        awaitMain("the places within 2 km are listed") { (nearby.adapter as RecyclerView.Adapter<*>).itemCount == 2 }
        tap(nearby.shownRow(0))
        giveBack(release, place)
        // Only the title reaches the place field; the post keeps the address and coordinates.
        assertEquals("颐和园", views.tvLocation.text.toString())

        tap(views.tvLookLimit)
        val who = openPicker(release, WhoCanLookActivity::class.java)
        tap(who.screen.dataBinding.rvData.shownRow(1))
        tap(who.screen.dataBinding.tbv.getRightTitleView())
        giveBack(release, who)
        // The visibility field shows the label for row 1, the same row that gave showFlag "3" in
        // the list test.
        assertEquals("仅自己可见", views.tvLookLimit.text.toString())

        views.etDynamicTextContent.setText("周末去颐和园")
        tap(views.tbv.getRightTitleView())
        awaitMain("the dynamic is posted") { release.isFinishing }
        // The query also filters on cardId, so single() fails if any other post by this user
        // exists.
        val posted = Posts.of(store).list(a.cardId) { it.cardId == a.cardId }.single()
        assertEquals("周末去颐和园", posted.field("content"))
        assertEquals("0", posted.field("itemType")) // a text post, not a video one
        assertEquals("颐和园", posted.field("addr"))
        // The location is saved as "longitude,latitude", the reverse of the order in the places
        // file.
        assertEquals("116.2755,39.9999", posted.field("location"))
        assertEquals("3", posted.field("showFlag"))
    }

    @Test
    fun aSearchedPlaceIsListedBySearchAndTheNearbyListStays() {
        loginAs("13900000070", "甲")
        val places = File.createTempFile("places", ".json", app.cacheDir)
        places.writeText("""[{"id":"p1","title":"颐和园","address":"新建宫门路19号","latitude":39.9999,"longitude":116.2755},
            {"id":"p2","title":"圆明园","address":"清华西路28号","latitude":40.0081,"longitude":116.2982}]""")
        System.setProperty("belvatia.places", places.path)
        System.setProperty("belvatia.location.latitude", "40.0000")
        System.setProperty("belvatia.location.longitude", "116.2800")
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val release = route("user/ReleaseDynamicActivity") as ReleaseDynamicActivity
        tap(release.dataBinding.tvLocation)
        val place = openPicker(release, SelectLocationActivity::class.java).screen
        val nearby = place.dataBinding.rvLocation.adapter as SelectLocationAdapter
        awaitMain("the places within 2 km are listed") { nearby.data.size == 2 }

        // The words are in a place's address only, so only the search finds it.
        tap(place.dataBinding.tvSearch)
        place.dataBinding.etSearchContent.setText("清华")
        val found = place.dataBinding.rvCheckData.adapter as SelectLocationAdapter
        awaitMain("the search lists the place") { found.data.map { it.title } == listOf("圆明园") }
        // The nearby list keeps both places in their original order, so the search did not replace
        // its data.
        assertEquals(listOf("颐和园", "圆明园"), nearby.data.map { it.title })
    }

    @Test
    fun theCameraRecordsAVideoForTheComposeScreen() {
        loginAs("13900000073", "甲")
        // Camera, microphone and storage are all granted before the compose screen starts the
        // camera.
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val release = route("user/ReleaseDynamicActivity") as ReleaseDynamicActivity
        tap(release.dataBinding.icoInsertVideo)
        val camera = openPicker(release, VideoTakeCameraActivity::class.java)
        val view = camera.screen.dataBinding.jmCameraView

        // Presses and releases the capture button with the given gap in simulated time, then runs
        // what the release queued.
        fun hold(millis: Long) {
            val now = SystemClock.uptimeMillis()
            view.captureButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            passTime(millis)
            view.captureButton.dispatchTouchEvent(MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, 0f, 0f, 0))
            idle()
        }
        hold(1500) // recording for 1 s: shorter than 2 s, dropped
        // The tip gives the allowed range of 2 to 30 s, and the screen stays open for another try.
        assertEquals("录制时间2~30秒", view.tipText.toString())
        assertFalse(camera.screen.isFinishing)

        hold(4000) // recording for 3.5 s
        // The recorded path comes back in the "videoPath" extra; the test checks only its form,
        // not that the file exists.
        val recorded = shadowOf(camera.screen).resultIntent.getStringExtra("videoPath")!!
        assertTrue(recorded, recorded.contains("small_video") && recorded.endsWith(".mp4"))
        giveBack(release, camera)
        assertEquals(View.VISIBLE, release.dataBinding.flVideo.visibility)
        // Once a video is attached, the picture grid is hidden, so a post carries either a video
        // or pictures.
        assertEquals(View.GONE, release.dataBinding.rvRvImgs.visibility)
    }

    @Test
    fun aVideoDynamicsFileIsUploadedByTheUploadService() {
        loginAs("13900000074", "甲")
        val clip = File(app.cacheDir, "clip.mp4")
        // The bytes vary along the file, so comparing the stored copy byte for byte shows the
        // whole file arrived in order.
        clip.writeBytes(ByteArray(300_000) { (it % 251).toByte() })
        // The draft is set before the screen opens, so the screen restores the video from it, as
        // the visibility check below shows.
        MMKVUtil.setStr("releaseDynamicVideo", clip.path) // the compose screen's draft holds the video
        val release = route("user/ReleaseDynamicActivity") as ReleaseDynamicActivity
        assertEquals(View.VISIBLE, release.dataBinding.flVideo.visibility)
        release.dataBinding.etDynamicTextContent.setText("我的短视频")
        tap(release.dataBinding.tbv.getRightTitleView())
        awaitMain("the upload is handed to the service") { release.isFinishing }
        // Sending a video post does not post at once; it starts VodUploadIntentService, whose
        // intent carries the storage keys, bucket, object key and asset id.
        val upload = shadowOf(app).nextStartedService
        assertEquals(VodUploadIntentService::class.java.name, upload.component!!.className)

        // The service is run by hand with flags 0 and start id 1, because Robolectric records the
        // start but does not run it.
        Robolectric.buildService(VodUploadIntentService::class.java, upload).create().startCommand(0, 1)
        val assetId = upload.getStringExtra("assetId")!!
        awaitMain("the upload completes") { events.contains("uploadComplete$assetId") }
        assertTrue(events.contains("uploadProgress:100"))
        val bucket = upload.getStringExtra("bucket")
        // The file is looked up in the store as "bucket/objectKey", the same two extras the
        // service was given.
        assertArrayEquals(clip.readBytes(), store.file(bucket + "/" + upload.getStringExtra("objectKey")))
        // What the video dynamic is posted from once the video is ready.
        val draft = JSONObject(MMKVUtil.getStr("videoDynamicData")!!)
        assertEquals("我的短视频", draft.getString("content"))
        // The saved draft has itemType 3 for a video post; the earlier text post was "0".
        assertEquals(3, draft.getInt("itemType"))
        assertEquals(assetId, MMKVUtil.getStr("upload_temp_assetId"))
    }

    @Test
    fun anUploadThatCannotReachTheStorageIsReportedFailedAndKeptForARetry() {
        val clip = File(app.cacheDir, "clip2.mp4")
        clip.writeBytes(ByteArray(1000) { it.toByte() })
        // Points the base URL at a local port where no server listens, so the upload cannot reach
        // the storage.
        System.setProperty(NetConfig.BASE_URL_PROPERTY, "http://127.0.0.1:9/") // nothing answers there
        val upload = Intent(app, VodUploadIntentService::class.java)
            .putExtra("ak", "AK").putExtra("sk", "SK").putExtra("token", "T")
            .putExtra("bucket", "vod-video").putExtra("objectKey", "a9/clip2.mp4")
            .putExtra("filePath", clip.path).putExtra("assetId", "asset-9")
        Robolectric.buildService(VodUploadIntentService::class.java, upload).create().startCommand(0, 1)
        awaitMain("the failure is reported") { events.contains("uploadVideoError") }
        assertFalse(events.any { it.startsWith("uploadComplete") })
        // Both the asset id and the file path remain saved under the upload_temp keys after the
        // failure.
        assertEquals("asset-9", MMKVUtil.getStr("upload_temp_assetId"))
        assertEquals(clip.path, MMKVUtil.getStr("upload_temp_filePath"))
    }

    @Test
    fun aVideoDynamicOpensThePagerThatPlaysItAndListsTheNextVideos() {
        val b = loginAs("13900000076", "乙")
        // Posts made with itemType 3 carry a video and cover path; the pause below again orders
        // them by creation time.
        val older = post(b.cardId, "乙的第一个视频", 3, "videoUrl" to "video/b1.mp4", "coverUrl" to "video/b1.jpg")
        Thread.sleep(5)
        val video = post(b.cardId, "乙的第二个视频", 3, "videoUrl" to "video/b2.mp4", "coverUrl" to "video/b2.jpg")
        loginAs("13900000075", "甲")
        for (path in listOf("video/b1.mp4", "video/b2.mp4")) { // what the player finds at the videos' addresses
            // Registers an 8000 ms length with no preparation delay for each video address, so the
            // shadow player can prepare and play them.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(NetConfig.getVideoUrl(path)), ShadowMediaPlayer.MediaInfo(8000, 0))
        }
        val detail = route("user/DynamicDetailActivity", "dynamicId" to video.id, "itemType" to 3) as DynamicDetailActivity
        awaitMain("the video dynamic is shown") { detail.dataBinding.playerContainer.visibility == View.VISIBLE }
        tap(detail.dataBinding.playerContainer)
        val pager = startNext() as VideoSlideActivity
        val pages = pager.dataBinding.vvp
        // The pager lists the opened video and then this author's older one, which makes two
        // pages.
        awaitMain("the older video follows this one") { pages.adapter!!.itemCount == 2 }
        val screen = pager.window.decorView
        // Measuring and laying out the window at 1080×1920 gives the pager a size, and without one
        // it would create no pages.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        passTime(1000)
        // The play count is kept as a string on the stored post and reaches "1" once this video
        // starts.
        awaitMain("this video's play is counted") { Posts.of(store).find(video.id)!!.field("play") == "1" }
        // The pager's first child is its inner RecyclerView; row 0 is the page on show.
        val page = (pages.getChildAt(0) as RecyclerView).laidOutRow(0)
        assertEquals("乙的第二个视频", page.findViewById<TextView>(R.id.tv_content).text.toString())
        val play = screen.findViewById<View>(R.id.iv_play)
        awaitMain("the play key shows playing") { play.isSelected }
        tap(play) // pauses
        awaitMain("the play key shows paused") { !play.isSelected }

        // Switches pages without the smooth scroll, so only the frames passed below are needed for
        // the next video to start.
        pages.setCurrentItem(1, false) // on to the next video
        passTime(1000)
        awaitMain("the next video plays") { Posts.of(store).find(older.id)!!.field("play") == "1" }
    }

    @Test
    fun thePictureViewerOpensAtTheChosenPictureAndClosesOnBack() {
        val pictures = arrayListOf(Uri.parse(File(app.cacheDir, "a.jpg").path), Uri.parse(File(app.cacheDir, "b.jpg").path))
        val intent = Intent(app, SeeBigPicActivity::class.java)
            .putParcelableArrayListExtra("imgList", pictures).putExtra("initPos", 1)
        val viewer = Robolectric.buildActivity(SeeBigPicActivity::class.java, intent).setup().get()
        val watcher = viewer.dataBinding.imageWatcher
        assertTrue(watcher.isShowing)
        assertEquals(1, watcher.currentPosition)
        // Back is handled by the activity, which finishes rather than only hiding the watcher.
        viewer.onBackPressed()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun creatorCenterSendsAMemberWithoutRealNameToTheCheck() {
        loginAs("13900000077", "甲")
        val center = route("user/CreatorCenterActivity") as CreatorCenterActivity
        awaitMain("the member's card is shown") { center.dataBinding.tvNickName.text.toString() == "甲" }
        // Without real-name approval, opening this entry shows a confirm dialog rather than the
        // entry itself.
        tap(center.dataBinding.llHouse)
        val dialog = ShadowDialog.getLatestDialog() as com.belvatia.module_base.dialog.MCDialogSureCancel
        assertTrue(dialog.isShowing)
        tap(dialog.sureView)
        assertEquals("com.belvatia.user.activity.RealNameAuthActivity", nextStarted()!!.component!!.className)

        val b = loginAs("13900000078", "乙")
        // isAuthentication "1" marks the second member as approved, so this entry opens directly
        // without a dialog.
        store.saveProfile(b, JsonObject().apply { addProperty("isAuthentication", "1") })
        val authed = route("user/CreatorCenterActivity") as CreatorCenterActivity
        awaitMain("the member's card is shown") { authed.dataBinding.tvNickName.text.toString() == "乙" }
        tap(authed.dataBinding.llShopWindow)
        assertEquals("com.belvatia.user.activity.MyShopWindowActivity", nextStarted()!!.component!!.className)
    }
}
