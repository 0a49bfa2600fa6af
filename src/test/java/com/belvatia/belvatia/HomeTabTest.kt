/*
 * Tests the main screen end to end against an in-process server: the home tab's square and follow
 * feeds, the nearby tab, a post's more menu, the login form, the one shared video player and the
 * unread badges. setUp starts the server and then destroys the last main screen an earlier test
 * left alive, since those screens stay in the activity stack. Each test seeds members, follows and
 * posts straight into the server's store, builds a screen with Robolectric, then uses passUntil to
 * let looper time pass for delays and animations, or waitUntil for replies from the network
 * thread.
 */
package com.belvatia.belvatia

import android.view.View
import android.app.Instrumentation
import android.os.Looper
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belvatia.belvatia.ui.find.NearByFragment
import com.belvatia.belvatia.ui.index.IndexFragment
import com.belvatia.belvatia.ui.index.RecommendFragment
import com.belvatia.common.DKPlayerManager
import com.belvatia.common.DynamicAdapter
import com.belvatia.belvatia.ui.person.MyFragment
import com.belvatia.find.FindFollowFragment
import com.belvatia.find.FindNearbyFragment
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.model.DelDynamicModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.server.Follows
import com.belvatia.server.Posts
import com.belvatia.user.activity.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import xyz.doikki.videoplayer.player.VideoView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment

/**
 * The main screen's home and nearby tabs: their feeds load as the tab opens (the refresh layout's
 * start, which runs after a delay and an animation) and list the server's posts; a like from the
 * home feed reaches the server; the video scrolled to the top of the square takes the player.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * Built in setUp for each test, before any screen is created.
     */
    private lateinit var server: TestServer

    @Before
    fun setUp() {
        server = TestServer()
        // Comes after the server starts and destroys at most one screen: the last MainActivity in
        // the stack that is still alive.
        closeEarlierMainScreens()
    }

    /**
     * Releases a text post, itemType 0, for the given card id straight in the server's store;
     * location is added only when it is not empty, so posts without one carry no location field.
     */
    private fun post(cardId: String, text: String, location: String = ""): Posts.Post =
        Posts.of(server.store).release(cardId, JsonObject().apply {
            addProperty("content", text)
            addProperty("itemType", 0)
            if (location.isNotEmpty()) addProperty("location", location)
        })

    /**
     * The square and the nearby page both keep their feed under rv_data; the follow page uses
     * rv_follow instead, which the follow tests look up themselves.
     */
    private fun feed(page: Fragment): RecyclerView = page.requireView().findViewById<RecyclerView>(R.id.rv_data)!!

    @Test
    fun homeTabListsTheSquareAndLikesFromIt() {
        // Ann is the member on this device; Bob's post is the only one the square can show.
        server.loginAs("13400000001", "Ann")
        val bob = server.register("13400000002", "Bob")
        val bobs = post(bob.cardId, "hi from bob")

        // setup runs the main screen to resumed; the home tab and its square page are each
        // expected to be the only fragment of their type.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val index = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        val list = feed(index.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single())
        val adapter = list.adapter as DynamicAdapter
        // passUntil lets looper time pass, which the square's delayed start needs; waitUntil only
        // idles the looper and would not reach it.
        passUntil("the square's posts") { adapter.data.isNotEmpty() }
        assertEquals(listOf("hi from bob"), adapter.data.map { it.content })

        // laidOutRow waits for row 0, Bob's post, to be laid out before its like control is
        // tapped.
        tap(list.laidOutRow(0).findViewById<TextView>(R.id.tv_good)!!)
        // Waits on both sides: the server's like count for Bob's post and the row's own isLink
        // flag, so the request and the row's update both have to happen.
        passUntil("the like") { bobs.likes() == 1 && adapter.data[0].isLink == "1" }
    }

    @Test
    fun theSquarePlaysTheVideoScrolledToTheTop() {
        server.loginAs("13400000005", "Ann")
        val bob = server.register("13400000006", "Bob")
        // Four posts in release order; the feed lists them newest first, so the video 海边 lands at
        // index 1, under 晚上好.
        post(bob.cardId, "早上好")
        post(bob.cardId, "中午好")
        Posts.of(server.store).release(bob.cardId, JsonObject().apply {
            addProperty("content", "海边")
            addProperty("itemType", 3)
            addProperty("videoUrl", "vod-video/1/sea.mp4")
        })
        post(bob.cardId, "晚上好")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val index = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        val square = index.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
        val list = feed(square)
        val adapter = list.adapter as DynamicAdapter
        passUntil("the square's posts") { adapter.data.size == 4 }
        assertEquals("海边", adapter.data[1].content)

        // The user scrolls the feed until the video is under the top: its row takes the player.
        val video = list.laidOutRow(1)
        // The feed sits inside a NestedScrollView, so that view is scrolled, not the list;
        // video.top is measured in the list's coordinates, and one pixel more puts the row past
        // that edge.
        square.requireView().findViewById<NestedScrollView>(R.id.nsv)!!.scrollTo(0, video.top + 1)
        // Idling delivers the scroll change to the square's listeners before the player is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame checks identity: the one VideoView that DKPlayerManager hands out must be the
        // first child of this row's player container.
        assertSame(DKPlayerManager.getInstance().videoView,
            video.findViewById<ViewGroup>(R.id.player_container)!!.getChildAt(0))
    }

    @Test
    fun theTopBarsDoubleTapScrollsTheSquareUpAfterTheMainScreenIsRecreated() {
        server.loginAs("13400000013", "Ann")
        val bob = server.register("13400000014", "Bob")
        // Eight posts give the square enough height for scrollTo(0, 300) to move it, which the
        // assertTrue below checks.
        repeat(8) { post(bob.cardId, "post $it") }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.recreate() // as after a configuration change: the tabs come back from their saved state
        // The fragments are looked up on the rebuilt activity through controller.get(); the first
        // instance is gone after recreate.
        val index = controller.get().supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        val square = index.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
        val adapter = feed(square).adapter as DynamicAdapter
        passUntil("the square's posts") { adapter.data.size == 8 }
        val scroll = square.requireView().findViewById<NestedScrollView>(R.id.nsv)!!
        // Waiting for the last row makes sure the whole list is laid out, so the scroll view has
        // its full height before it is scrolled.
        feed(square).laidOutRow(7)
        scroll.scrollTo(0, 300)
        assertTrue(scroll.scrollY > 0)

        val top = index.requireView().findViewById<View>(R.id.ll_index_top)
        // Two taps in a row on the top bar make the double tap that sends the square back to its
        // top.
        tap(top)
        tap(top)
        // The square scrolls as frames are drawn, as a device draws them.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        // Each round draws the whole window into the one-pixel canvas and then reads scrollY; the
        // canvas's pixels are never read, only the draw pass matters.
        passUntil("the square back at its top") { controller.get().window.decorView.draw(frame); scroll.scrollY == 0 }
    }

    @Test
    fun nearbyTabListsPostsNearTheMember() {
        server.loginAs("13400000003", "Ann")
        val carl = server.register("13400000004", "Carl")
        // One post placed near the location stored below and one placed elsewhere; the test
        // expects both, with the near one listed first.
        post(carl.cardId, "near", "116.401,39.901")
        post(carl.cardId, "far away", "121.47,31.23")
        // Left by the first start's privacy agreement and by the last location fix.
        MMKVUtil.setBol("isFirstAgreeProtocol", true)
        MMKVUtil.setStr("curLocation", "116.40,39.90")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom navigation item switches to the nearby tab as a tap on it would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_nearby
        val nearby = main.supportFragmentManager.fragments.filterIsInstance<NearByFragment>().single()
        // Waits until the nearby page holds a FindNearbyFragment with a view; feed would fail on a
        // fragment whose view is not yet built.
        passUntil("the nearby page") { nearby.childFragmentManager.fragments.any { it is FindNearbyFragment && it.view != null } }
        val adapter = feed(nearby.childFragmentManager.fragments.filterIsInstance<FindNearbyFragment>().single()).adapter as DynamicAdapter
        // The stored location and the agreement flag set above must be in place before the screen
        // is built, because the nearby feed reads them when it loads.
        passUntil("the nearby posts") { adapter.data.size == 2 }
        assertEquals(listOf("near", "far away"), adapter.data.map { it.content })
    }

    @Test
    fun ownPostsMenuInTheSquareDeletesIt() {
        // Ann is logged in, so only her post, not Bob's, carries the delete entry she is about to
        // use.
        val ann = server.loginAs("13400000005", "Ann")
        post(server.register("13400000006", "Bob").cardId, "hi from bob")
        val mine = post(ann.cardId, "mine")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val index = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        val list = feed(index.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single())
        val adapter = list.adapter as DynamicAdapter
        // Both posts, Bob's and Ann's, must be on the square before the row for Ann's post is
        // looked up by its id.
        passUntil("the square's posts") { adapter.data.size == 2 }

        // The row's more button opens the main screen's menu; its delete takes the post away.
        val row = list.laidOutRow(adapter.data.indexOfFirst { it.id == mine.id })
        tap(row.findViewById(R.id.iv_more))
        // The more menu is a PopupWindow and not part of the activity's views, so it is reached
        // through the last popup Robolectric has seen.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.rv_share_channel)
        // The entry is found by its id, 7, not by its place, so the order of the menu's entries
        // does not matter to the test.
        val delete = (menu.adapter as ShareAdapter).data.indexOfFirst { it.id == 7 }
        tap(menu.laidOutRow(delete))
        // The row must go from the square, and after that the server must no longer find the post
        // by its id.
        passUntil("the post off the square") { adapter.data.map { it.content } == listOf("hi from bob") }
        assertNull(Posts.of(server.store).find(mine.id))
    }

    @Test
    fun aLoginThroughTheFormShowsTheMembersFollowFeedAndCounts() {
        // addUser gives Ann a password so the form's password login can find her;
        // TestServer.register takes no password.
        val ann = server.store.addUser("13400000011", "secret1")
        server.store.saveProfile(ann, JsonObject().apply {
            addProperty("nickName", "Ann"); addProperty("gender", "2"); addProperty("areaName", "北京市") })
        // Bob asks Ann into his private circle; Ann follows Bob, who has posted.
        val bob = server.loginAs("13400000012", "Bob")
        // Sent as Bob, whose token loginAs stored; toBlocking().first() waits until the request
        // has finished before the test goes on.
        ApiManager.getInstance().apiService.pcAddFriends(ann.cardId).toBlocking().first()
        Follows.of(server.store).follow(ann.cardId, bob.cardId)
        post(bob.cardId, "hi from bob")
        // Clearing the token leaves the device logged out before the app launches, and the
        // agreement flag set as the first start leaves it.
        MMKVUtil.setStr("AuthToken", "")
        MMKVUtil.setBol("isFirstAgreeProtocol", true)

        // Logged out, the home tab's 发布动态 leads to the login form, whose login returns to the main screen.
        val main = AppDriver.launch() as MainActivity
        val index = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        val follow = index.childFragmentManager.fragments.filterIsInstance<FindFollowFragment>().single()
        // Waits for the logged-out load to end, so the rows checked below come from a load after
        // the login.
        passUntil("the logged-out follow feed's load") { !follow.requireView().findViewById<SmartRefreshLayout>(R.id.refresh).isRefreshing }
        loginThroughTheForm(main, index, "13400000011", "secret1")

        val adapter = follow.requireView().findViewById<RecyclerView>(R.id.rv_follow).adapter as DynamicAdapter
        // Ann follows Bob, so once she is logged in her follow feed must hold exactly Bob's one
        // post.
        passUntil("Bob's post in the follow feed") { adapter.data.map { it.content } == listOf("hi from bob") }
        val homeCount = index.requireView().findViewById<TextView>(R.id.tv_pc_msg_red_count)
        // The request count comes from the server on the network thread, so it is awaited; it is 1
        // for Bob's request sent with pcAddFriends.
        waitUntil("the private circle's request on the home tab") { homeCount.isShown && homeCount.text.toString() == "1" }
    }

    /** Logs in through the login form that the home tab's 发布动态 opens for a logged-out user. */
    private fun loginThroughTheForm(main: MainActivity, index: IndexFragment, phone: String, password: String) {
        // Starts from the home tab's release button, which a logged-out user cannot use directly,
        // so it leads to the form.
        tap(index.requireView().findViewById(R.id.tv_release_dynamic))
        val form = AppDriver.follow(main) as LoginActivity
        // Switches the form to password login first, so the account and password fields are the
        // ones filled in next.
        tap(form.dataBinding.tvPwdLogin)
        form.dataBinding.etAccount.setText(phone)
        form.dataBinding.etPwd.setText(password)
        // Ticks the protocol checkbox before the login button is tapped, as a user does.
        tap(form.dataBinding.cbProtocol)
        tap(form.dataBinding.tvPwdLoginBtn)
        // The form finishes once the login reply is back; waitUntil keeps idling the looper while
        // the request is on the network thread.
        waitUntil("the login") { form.isFinishing }
        // assertSame requires the screen after the form to be the very main screen the test
        // started with, not a new one.
        assertSame(main, AppDriver.follow(form))
    }

    @Test
    fun aLoginAsAMemberWhoFollowsNoOneEmptiesTheFollowFeed() {
        val ann = server.store.addUser("13400000013", "secret1")
        server.store.saveProfile(ann, JsonObject().apply {
            addProperty("nickName", "Ann"); addProperty("gender", "2"); addProperty("areaName", "北京市") })
        // Bob, the member before her on this device, follows Carl, who has posted; Ann follows no one.
        val bob = server.loginAs("13400000014", "Bob")
        val carl = server.register("13400000015", "Carl")
        // Bob follows Carl, so Bob's follow feed holds Carl's post.
        Follows.of(server.store).follow(bob.cardId, carl.cardId)
        post(carl.cardId, "hi from carl")
        // Only the token is cleared; Bob's other stored values, such as his card id, stay on the
        // device.
        MMKVUtil.setStr("AuthToken", "")
        MMKVUtil.setBol("isFirstAgreeProtocol", true)

        val main = AppDriver.launch() as MainActivity
        val index = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        val follow = index.childFragmentManager.fragments.filterIsInstance<FindFollowFragment>().single()
        val adapter = follow.requireView().findViewById<RecyclerView>(R.id.rv_follow).adapter as DynamicAdapter
        // Before the login the follow feed still shows Carl's post, which Bob's values on the
        // device lead to.
        passUntil("Carl's post in Bob's follow feed") { adapter.data.map { it.content } == listOf("hi from carl") }
        loginThroughTheForm(main, index, "13400000013", "secret1")
        // Ann follows no one, so her login must replace Bob's rows with an empty list rather than
        // leave them.
        passUntil("Ann's empty follow feed") { adapter.data.isEmpty() }
    }

    /**
     * Ann on the home tab's follow page: she follows Bob, whose posts are [above] (the newest first),
     * then the video 海边, 中午好 and 早上好.
     */
    private fun openFollowFeedWithAVideo(vararg above: String): Pair<ActivityController<MainActivity>, FindFollowFragment> {
        val ann = server.loginAs("13400000016", "Ann")
        val bob = server.register("13400000017", "Bob")
        Follows.of(server.store).follow(ann.cardId, bob.cardId)
        post(bob.cardId, "早上好")
        post(bob.cardId, "中午好")
        Posts.of(server.store).release(bob.cardId, JsonObject().apply {
            addProperty("content", "海边")
            addProperty("itemType", 3)
            addProperty("videoUrl", "vod-video/1/sea.mp4")
        })
        // Reversed, so the first entry of above is posted last and shows first: with 夜里好 and 晚上好
        // the feed reads 夜里好, 晚上好, 海边, 中午好, 早上好.
        above.reversed().forEach { post(bob.cardId, it) }
        MMKVUtil.setBol("isFirstAgreeProtocol", true)

        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val index = screen.get().supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        // Jumps to the pager's first page without animation, the follow page these tests scroll.
        index.requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(0, false)
        val follow = index.childFragmentManager.fragments.filterIsInstance<FindFollowFragment>().single()
        val square = index.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
        val adapter = follow.requireView().findViewById<RecyclerView>(R.id.rv_follow).adapter as DynamicAdapter
        // A refresh layout counts as settled once its state is back to None, after its header has
        // closed.
        fun settled(page: Fragment) = page.requireView().findViewById<SmartRefreshLayout>(R.id.refresh).state == RefreshState.None
        // A refresh header's closing scrolls its feed, and a scroll of the square moves or pauses the
        // shared player: both feeds load and settle before the user scrolls.
        passUntil("the follow feed and the square") { adapter.data.size == above.size + 3 &&
            (feed(square).adapter as DynamicAdapter).data.isNotEmpty() && settled(follow) && settled(square) }
        // The controller is returned rather than the activity, so a test can pause and resume the
        // screen.
        return screen to follow
    }

    /**
     * The user scrolls the follow feed down, past the top row, until row [position] is under the top; a
     * video there takes the player. (The page outlives an earlier test's main screen, and with it the row
     * it last played.)
     */
    private fun scrollToRow(follow: FindFollowFragment, position: Int): View {
        // laidOutRow waits until the row exists, so its top is known before the page is scrolled.
        val row = follow.requireView().findViewById<RecyclerView>(R.id.rv_follow).laidOutRow(position)
        val scroll = follow.requireView().findViewById<NestedScrollView>(R.id.nsv)!!
        // scrollTo to the position a view is already at reports no scroll, so moving to 1 first
        // makes the next call a real change even if the page was left at row.top + 1.
        scroll.scrollTo(0, 1)
        scroll.scrollTo(0, row.top + 1)
        // Idling delivers the scroll to the feed's listeners, which hand the player to the row.
        shadowOf(Looper.getMainLooper()).idle()
        return row
    }

    @Test
    fun leavingTheMainScreenPausesTheFollowFeedsVideoAndComingBackPlaysIt() {
        val (screen, follow) = openFollowFeedWithAVideo("晚上好")
        // Robolectric's media player needs media info to prepare a source; here every source has a
        // 10000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        // Fetched once: it is the one shared player, so the same object's state is read after the
        // pause and the resume.
        val player = DKPlayerManager.getInstance().videoView
        // Row 1 is the video 海边, just below 晚上好.
        scrollToRow(follow, 1)
        passUntil("the video plays") { player.currentPlayState == VideoView.STATE_PLAYING }

        // pause and resume run the screen's lifecycle callbacks at once; the state checks come
        // straight after, with no looper idling between.
        screen.pause()
        assertEquals(VideoView.STATE_PAUSED, player.currentPlayState)
        screen.resume()
        assertEquals(VideoView.STATE_PLAYING, player.currentPlayState)
    }

    @Test
    fun aPostDeletedAboveTheFollowFeedsVideoLeavesItsRowPlayingIt() {
        val (_, follow) = openFollowFeedWithAVideo("夜里好", "晚上好")
        val list = follow.requireView().findViewById<RecyclerView>(R.id.rv_follow)
        val adapter = list.adapter as DynamicAdapter
        // The more menu's delete, once the server has said yes, takes the post off every list that shows it.
        EventBus.getDefault().post(DelDynamicModel(adapter.data[0]))
        // Waits until the removal is applied and its animation has ended, so rows have their final
        // positions and tops before the scroll.
        passUntil("the rows moved up") { !list.hasPendingAdapterUpdates() && list.itemAnimator?.isRunning != true }
        // With 夜里好 gone, every row moves up one place and the video goes from index 2 to 1.
        assertEquals(listOf("晚上好", "海边", "中午好", "早上好"), adapter.data.map { it.content })

        // Row 1 is now the video; the player must go into this row's container and not stay with a
        // row at its old position.
        val video = scrollToRow(follow, 1)
        assertSame(DKPlayerManager.getInstance().videoView,
            video.findViewById<ViewGroup>(R.id.player_container)!!.getChildAt(0))
    }

    @Test
    fun unreadCountsShowOnTheMainScreen() {
        // Bob asks Ann into his private circle and sends her two chat messages.
        val ann = server.register("13400000007", "Ann")
        // loginAs makes Bob the member whose token the API sends, so pcAddFriends goes out as his
        // request to Ann.
        val bob = server.loginAs("13400000008", "Bob")
        ApiManager.getInstance().apiService.pcAddFriends(ann.cardId).toBlocking().first()
        val im = V2TIMManager.getInstance()
        val messages = V2TIMManager.getMessageManager()
        // The IM stand-in keeps what earlier tests sent to this card id for the whole run: Ann has read it.
        im.login(ann.cardId, "sig", null)
        // Marks every conversation of Ann's as read, so only the two messages sent below count as
        // unread.
        V2TIMManager.getConversationManager().getConversationList(object : V2TIMValueCallback<List<V2TIMConversation>> {
            override fun onSuccess(list: List<V2TIMConversation>) = list.forEach { messages.markC2CMessageAsRead(it.userID, null) }
            override fun onError(code: Int, desc: String?) {}
        })
        // Bob logs in to IM so that the two messages go from him to Ann's card id.
        im.login(bob.cardId, "sig", null)
        repeat(2) { messages.sendMessage(messages.createTextMessage("hi"), ann.cardId, null) }
        // Ann logs in again to IM, then becomes the device's member through loginAs; the
        // application's init that follows runs with her login.
        im.login(ann.cardId, "sig", null)
        server.loginAs("13400000007", "Ann")
        (RuntimeEnvironment.getApplication() as MCApplication).init()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = main.findViewById<TextView>(R.id.tv_msg_red_count)
        // The main screen's message badge must show Bob's 2 unread messages as soon as setup
        // returns.
        assertTrue(badge.isShown)
        assertEquals("2", badge.text.toString())
        val home = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        val homeCount = home.requireView().findViewById<TextView>(R.id.tv_pc_msg_red_count)
        // The private-circle count comes from the server, so it is awaited rather than read at
        // once.
        waitUntil("the private circle's request on the home tab") { homeCount.isShown && homeCount.text.toString() == "1" }
        // Switches to the my tab, whose page must show the same one request.
        tap(main.findViewById(R.id.navigation_my))
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        assertEquals("1", my.requireView().findViewById<TextView>(R.id.tv_p_circle_count).text.toString())

        // Ann reads Bob's messages from the message tab: the badge goes.
        tap(main.findViewById(R.id.navigation_msg))
        val chats = main.supportFragmentManager.fragments.filterIsInstance<TUIConversationFragment>().single()
        val rows = chats.requireView().findViewById<RecyclerView>(R.id.conversation_list)
        // The tap only starts the chat activity; the intent Robolectric recorded is then built and
        // set up, as the system would open that screen.
        tap(rows.laidOutRow(0))
        Robolectric.buildActivity(TUIC2CChatActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // With Bob's messages read, the badge on the main screen must no longer show.
        assertFalse(badge.isShown)
        // Logs Ann out of IM, so that no IM login is left for the next test.
        im.logout(null)
    }

    @Test
    fun aFollowFromAnotherMemberCountsOnTheOpenMainScreen() {
        val bob = server.register("13400000010", "Bob")
        val ann = server.loginAs("13400000009", "Ann")
        // Ann is logged in to IM, so a notice can reach her while the main screen is open.
        V2TIMManager.getInstance().login(ann.cardId, "sig", null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = main.findViewById<TextView>(R.id.tv_msg_red_count)
        // The badge may already count messages from earlier tests, so its number is read first and
        // the test waits for one more.
        val before = badge.text.toString().toInt()
        // Bob follows Ann from his app: the server's notice account tells Ann's IM while she is in the app.
        MMKVUtil.setStr("AuthToken", "bearer " + server.store.login(bob))
        ApiManager.getInstance().apiService.followUser(bob.cardId, ann.cardId).toBlocking().first()
        // Awaited, because the notice reaches Ann's IM from the server and not from the test's own
        // call.
        waitUntil("the follow's notice on the badge") { badge.isShown && badge.text.toString() == "${before + 1}" }
        V2TIMManager.getInstance().logout(null)
    }
}
