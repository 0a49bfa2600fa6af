/*
 * Drives circle and private circle features through their screens: invitations sent from the add
 * screen and answered in the notification list, the circle list's two tabs, school and hometown
 * member lists, the provider link, and private circle requests, options, remarks and deletion. go
 * routes as the app does, catches the started intent and builds that activity; screens a tap
 * starts come from openStarted or the next started intent. inRow and shownInRow lay the window out
 * first so the row's views exist. Members switch by logging in again; earlier controllers are
 * paused and resumed to reload.
 */
package com.belvatia.user

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.laidOutRow
import com.belvatia.belvatia.tap
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.msg.activity.AllNotifyActivity
import com.belvatia.net.model.CircleFriendsListModel
import com.belvatia.net.vmodel.CircleViewModel
import com.belvatia.net.vmodel.NotifyViewModel
import com.belvatia.net.vmodel.PrivateCircleViewModel
import com.belvatia.server.Follows
import com.belvatia.server.Store
import com.belvatia.user.activity.AddCircleFriendsActivity
import com.belvatia.user.activity.AddPrivateCircleFriendsActivity
import com.belvatia.user.activity.BrowserWebActivity
import com.belvatia.user.activity.CircleListActivity
import com.belvatia.user.activity.EditUserDataActivity
import com.belvatia.user.activity.HomeTownDetailActivity
import com.belvatia.user.activity.HomeTownUserActivity
import com.belvatia.user.activity.MyPrivateCircleFriendsActivity
import com.belvatia.user.activity.MySchoolCircleActivity
import com.belvatia.user.activity.MySchoolFriendsListActivity
import com.belvatia.user.activity.PCMoreOptionActivity
import com.belvatia.user.activity.PCMsgNotifyActivity
import com.belvatia.user.activity.PCMyFriendsListActivity
import com.belvatia.user.activity.SetRemarkActivity
import com.belvatia.user.activity.UserNewIndexActivity
import com.belvatia.user.fragment.AboutUserFragment
import com.belvatia.user.fragment.JoinCircleFragment
import com.belvatia.user.fragment.MyCircleFragment
import com.belvatia.user.model.AboutMeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chenenyu.router.Router
import com.chenenyu.router.apt.MsgRouteTable
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Circles through their screens: inviting a friend into my circle and the two tabs
 * of the circle screen, the school and hometown member lists, and the private circle's requests,
 * friends and options.
 */
class CircleScreensTest : ScreenDriveTest() {

    @Before
    fun msgRoutes() {
        // The message module's route table is added before each test, so msg routes such as
        // AllNotifyActivity resolve.
        Router.addRouteTable(MsgRouteTable())
    }

    /** Goes to the route as the app does and starts the screen it asked for. */
    private fun go(path: String, vararg params: Pair<String, Any>): ActivityController<out Activity> {
        // Under Robolectric the routing only records the started intent; nothing is created until
        // the test builds the activity from it.
        RouterUtil.go(app, path, mapOf(*params), RouterUtil.REQ_CODE, null, true)
        val intent = nextStarted()!!
        // The class comes from the intent's component name, so the route decides which activity is
        // built; the !! calls fail the test if no screen was started.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start, resume and visible before the test
        // reads it.
        val screen = Robolectric.buildActivity(type, intent).setup()
        idle()
        return screen
    }

    /**
     * Advances the paused main looper by 50 ms, running whatever falls due in that time.
     */
    private fun passTime() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The view `id` in row `position` of the list, after laying `root` out. */
    private fun inRow(root: View, list: RecyclerView, position: Int, id: Int): TextView {
        // A layout pass first, so laidOutRow finds the row's view in the list.
        layOut(root)
        return list.laidOutRow(position).findViewById(id)
    }

    /** The view `id` in row `position` of the list, as the screen's window lays it out. */
    private fun shownInRow(root: View, list: RecyclerView, position: Int, id: Int): TextView {
        // requestLayout and then 500 ms of looper time let a page switch or pager scroll finish
        // before the row is read, which inRow's single layout pass does not wait for.
        root.requestLayout()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // a page switch settles
        return list.laidOutRow(position).findViewById(id)
    }

    /** The view under `root` that shows the text (a tab title). */
    private fun titled(root: View, text: String): View? = when {
        // Depth-first: the first TextView in child order whose text matches wins.
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { titled(root.getChildAt(it), text) }
        else -> null
    }

    /** The nick names a circle tab lists, once the screen's pager made its pages. */
    private inline fun <reified F : Fragment> tab(screen: FragmentActivity): List<String> {
        // Laying out the screen lets the pager create its pages; without them the fragment lookup
        // below throws.
        layOut(screen)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<F>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_data)
        // The adapter is cast to the circle model to read nick names, and that cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return (list.adapter as BaseQuickAdapter<CircleFriendsListModel.CircleModel, *>).data.map { it.nickName }
    }

    private fun Store.User.set(vararg fields: Pair<String, String>): Store.User {
        // Saves a profile with only the given fields and returns the user for chaining.
        store.saveProfile(this, JsonObject().apply { for ((name, value) in fields) addProperty(name, value) })
        return this
    }

    @Test
    fun circleInvitationIsAcceptedOnTheOtherSideAndBothTabsChange() {
        val b = loginAs("13900000062", "乙")
        val a = loginAs("13900000061", "甲")
        Follows.of(store).follow(a.cardId, b.cardId)
        // The follows in both directions are what list 乙 as a friend on 甲's add screen.
        Follows.of(store).follow(b.cardId, a.cardId)

        // 甲 invites the friend 乙 from the add screen of the circle screen.
        val mine = go("user/CircleListActivity")
        tap(mine.get().findViewById(R.id.iv_add))
        val add = openStarted<AddCircleFriendsActivity>()
        val friends = add.dataBinding.rvFriends
        awaitMain("the friend is listed") { rows(friends) == 1 }
        // shownInRow is used for the first tap, since the add screen has just opened and its list
        // may still be settling.
        tap(shownInRow(add.window.decorView, friends, 0, R.id.tv_invite_state))
        awaitMain("the row shows the invitation") { inRow(add.window.decorView, friends, 0, R.id.tv_invite_state).text == "已邀请" }
        // The screen is destroyed before the member switch, so it stops acting as 甲.
        mine.pause().stop().destroy()

        // 乙 finds it under the circle screen's messages and accepts.
        loginAs("13900000062", "乙")
        val theirs = go("user/CircleListActivity")
        tap(theirs.get().findViewById(R.id.iv_msg))
        val notify = openStarted<AllNotifyActivity>()
        val invites = notify.findViewById<RecyclerView>(R.id.rv_notify)
        awaitMain("the invitation is listed") { rows(invites) == 1 }
        assertEquals("邀请您加入Ta的圈子", inRow(notify.window.decorView, invites, 0, R.id.tv_content).text.toString())
        tap(inRow(notify.window.decorView, invites, 0, R.id.tv_agree))
        awaitMain("the row shows the answer") { inRow(notify.window.decorView, invites, 0, R.id.tv_state).text == "已同意" }
        theirs.pause().stop().destroy()

        // Back on the circle screen, 乙's "joined" tab holds 甲, and 甲's circle holds 乙.
        val again = go("user/CircleListActivity")
        // Each wait also advances 50 ms, giving the tab's pages time to load.
        awaitMain("乙 joined 甲's circle") { passTime(); tab<JoinCircleFragment>(again.get() as FragmentActivity) == listOf("甲") }
        again.pause().stop().destroy()
        loginAs("13900000061", "甲")
        val owner = go("user/CircleListActivity")
        awaitMain("甲's circle holds 乙") { passTime(); tab<MyCircleFragment>(owner.get() as FragmentActivity) == listOf("乙") }
        owner.pause().stop().destroy()

        // 甲's own card page and the edit screen lead to managing the circle.
        val card = go("user/UserNewIndexActivity", "cardId" to a.cardId).get() as UserNewIndexActivity
        val about = card.supportFragmentManager.fragments.filterIsInstance<AboutUserFragment>().single().requireView()
        val manage = about.findViewById<TextView>(R.id.tv_manager_circle_friends)
        awaitMain("the card offers managing the circle") { passTime(); manage.text.toString() == "管理圈友" }
        tap(manage)
        // The tap only starts CircleListActivity; the test checks the started intent's class
        // instead of building it.
        assertEquals(CircleListActivity::class.java.name, nextStarted()!!.component!!.className)
        val edit = go("user/EditUserDataActivity").get() as EditUserDataActivity
        // The circle entry on the edit screen is tapped only once it shows text.
        awaitMain("the edit screen has the circle") { edit.dataBinding.tvMyCircleFriendsTo.text.isNotEmpty() }
        tap(edit.dataBinding.tvMyCircleFriendsTo)
        assertEquals(CircleListActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun theCircleScreenOpenedAgainShowsItsPages() {
        loginAs("13900000094", "甲")
        layOut(go("user/CircleListActivity").get()) // stays under the second one, as the card page's 管理圈友 leaves it
        val again = go("user/CircleListActivity").get() as FragmentActivity
        layOut(again)
        val page = again.supportFragmentManager.fragments.filterIsInstance<MyCircleFragment>().single().requireView()
        // The page must belong to the second screen's window and be shown with a non-zero size, so
        // a blank pager on the reopened screen fails the test.
        assertTrue("the circle page shows on the second screen",
            page.rootView === again.window.decorView && page.isShown && page.width > 0 && page.height > 0)
    }

    @Test
    fun refusedInvitationLeavesBothCirclesEmpty() {
        val b = loginAs("13900000084", "乙")
        val a = loginAs("13900000083", "甲")
        assertTrue(AboutMeViewModel().addMyCircleInvite(a.cardId, b.cardId).await().success)
        loginAs("13900000084", "乙")
        // The notification list is opened by its own route with posType 4, skipping the circle
        // screen.
        val notify = go("msg/AllNotifyActivity", "posType" to 4).get()
        val invites = notify.findViewById<RecyclerView>(R.id.rv_notify)
        awaitMain("the invitation is listed") { rows(invites) == 1 }
        tap(inRow(notify.window.decorView, invites, 0, R.id.tv_refuse))
        awaitMain("the row shows the answer") { inRow(notify.window.decorView, invites, 0, R.id.tv_state).text == "已拒绝" }
        // Refusing changes the row's content text as well as its state.
        assertEquals("拒绝加入Ta的圈子", inRow(notify.window.decorView, invites, 0, R.id.tv_content).text.toString())
        // 乙's joined circles stay empty after the refusal.
        assertTrue(CircleViewModel().getMyJoinCircle(b.cardId, 1, 20).await().data.isEmpty())
    }

    @Test
    fun aFriendInvitedAlreadyIsNotAskedAgain() {
        val b = loginAs("13900000086", "乙")
        val a = loginAs("13900000085", "甲")
        Follows.of(store).follow(a.cardId, b.cardId)
        Follows.of(store).follow(b.cardId, a.cardId)
        assertTrue(AboutMeViewModel().addMyCircleInvite(a.cardId, b.cardId).await().success)

        val add = go("user/AddCircleFriendsActivity").get() as AddCircleFriendsActivity
        val friends = add.dataBinding.rvFriends
        awaitMain("the friend is listed") { rows(friends) == 1 }
        // The invitation made through the view model already shows on the row when the screen
        // opens.
        val state = shownInRow(add.window.decorView, friends, 0, R.id.tv_invite_state)
        assertEquals("已邀请", state.text.toString())
        tap(state)
        // Tapping an already invited row sends nothing, so 甲 still holds exactly one invitation.
        assertEquals(1, CircleViewModel().queryCircleInviteList(a.cardId, 1, 20).await().data.size)
        assertEquals(null, lastToast()) // no second request, so no refusal to show
    }

    @Test
    fun twoFriendsInvitedBackToBackAreBothMarked() {
        val c = loginAs("13900000088", "丙")
        val b = loginAs("13900000087", "乙")
        val a = loginAs("13900000089", "甲")
        for (friend in listOf(b, c)) {
            Follows.of(store).follow(a.cardId, friend.cardId)
            Follows.of(store).follow(friend.cardId, a.cardId)
        }
        // The server answers the invitations only once both rows have been tapped.
        val answer = holdAnswers("POST", "card/api/about/addMyCircleInvite")

        val add = go("user/AddCircleFriendsActivity").get() as AddCircleFriendsActivity
        val friends = add.dataBinding.rvFriends
        awaitMain("both friends are listed") { rows(friends) == 2 }
        tap(shownInRow(add.window.decorView, friends, 0, R.id.tv_invite_state))
        tap(shownInRow(add.window.decorView, friends, 1, R.id.tv_invite_state))
        // Both held answers come back after both taps, so each must update its own row for the
        // check below to pass.
        answer.countDown()

        awaitMain("both rows show the invitation") {
            (0..1).all { inRow(add.window.decorView, friends, it, R.id.tv_invite_state).text == "已邀请" }
        }
    }

    @Test
    fun leavingACircleFromTheJoinedTab() {
        val b = loginAs("13900000064", "乙")
        val a = loginAs("13900000063", "甲")
        assertTrue(AboutMeViewModel().addMyCircleInvite(a.cardId, b.cardId).await().success)
        loginAs("13900000064", "乙")
        // The invitation is accepted through the view models, so the screen opens with 乙 already
        // in 甲's circle.
        assertTrue(NotifyViewModel().replyInvite(a.cardId, "1").await().success)

        val controller = go("user/CircleListActivity")
        val screen = controller.get() as FragmentActivity
        awaitMain("the joined tab lists 甲") { passTime(); tab<JoinCircleFragment>(screen) == listOf("甲") }
        // Tapping the title selects the joined tab; the !! fails the test if no view under the tab
        // row shows that title.
        tap(titled(screen.findViewById(R.id.magic_indicator), "我加入的")!!)
        // The pager scrolls to the tab as frames are drawn, as a device draws them.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        // Ten 100 ms steps, each followed by a draw into a 1×1 bitmap, let the pager's scroll
        // advance and end.
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); screen.window.decorView.draw(frame) }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<JoinCircleFragment>().single()
        // tv_exit on the first row leaves that circle.
        tap(shownInRow(screen.window.decorView, page.requireView().findViewById(R.id.rv_data), 0, R.id.tv_exit))
        awaitMain("the row is gone") { tab<JoinCircleFragment>(screen).isEmpty() }
        controller.pause().stop().destroy()
        loginAs("13900000063", "甲")
        // Leaving is checked from the owner's side too: 甲's circle no longer holds 乙.
        assertTrue(CircleViewModel().getMyCircleList(a.cardId, 1, 20).await().data.isEmpty())
    }

    @Test
    fun schoolCircleListsItsMembersAndSearchesThem() {
        loginAs("13900000066", "乙").set("universityId" to "u1", "university" to "北京大学", "enrollmentYear" to "2015")
        loginAs("13900000067", "丙").set("universityId" to "u1", "university" to "北京大学", "enrollmentYear" to "2016")
        loginAs("13900000068", "丁").set("universityId" to "u2", "university" to "清华大学")
        // 乙 and 丙 share u1 with 甲 and 丁 does not, so the school member list should hold two rows.
        loginAs("13900000065", "甲").set("universityId" to "u1", "university" to "北京大学")

        val circle = go("user/MySchoolCircleActivity", "tag" to 0).get() as MySchoolCircleActivity
        awaitMain("the school is shown") { circle.dataBinding.tvTitle.text.toString() == "北京大学" }
        tap(circle.dataBinding.llPersonCount)
        val list = openStarted<MySchoolFriendsListActivity>()
        assertEquals("我的校友", list.dataBinding.tbv.titleView.text.toString())
        awaitMain("both schoolmates are listed") { rows(list.dataBinding.rvData) == 2 }
        // Searching by nick name narrows the list to one row, whose intro shows that member's
        // enrollment year followed by 级.
        list.dataBinding.etSearch.setText("丙")
        awaitMain("the search finds 丙") { rows(list.dataBinding.rvData) == 1 }
        assertEquals("2016级", inRow(list.window.decorView, list.dataBinding.rvData, 0, R.id.tv_intro).text.toString())
    }

    @Test
    fun hometownPagesListTheVillagersAndOfferTheProviderApplication() {
        loginAs("13900000077", "乙").set("hometown" to "江苏省·南京市")
        loginAs("13900000078", "丙").set("hometown" to "浙江省·杭州市")
        loginAs("13900000076", "甲").set("hometown" to "江苏省·南京市")
        MMKVUtil.setStr("UserHomeTown", "江苏省·南京市")

        val users = go("user/HomeTownUserActivity", "homeTownPCount" to "1").get() as HomeTownUserActivity
        // The member count is passed in as a string and appears in the title as given.
        assertEquals("家乡成员（1）", users.dataBinding.tbv.title)
        awaitMain("the villager is listed") { rows(users.dataBinding.rvData) == 1 }
        assertEquals("乙", inRow(users.window.decorView, users.dataBinding.rvData, 0, R.id.tv_nick_name).text.toString())
        // The hometown circle's member list (MySchoolFriendsListActivity, tag 1) lists the same villager.
        val villagers = go("user/MySchoolFriendsListActivity", "tag" to 1).get() as MySchoolFriendsListActivity
        assertEquals("我的老乡", villagers.dataBinding.tbv.titleView.text.toString())
        awaitMain("the villager is listed") { rows(villagers.dataBinding.rvData) == 1 }

        val detail = go("user/HomeTownDetailActivity").get() as HomeTownDetailActivity
        assertEquals("申请成为南京市服务商", detail.dataBinding.tvApplyService.text.toString())
        tap(detail.dataBinding.tvApplyService)
        val web = nextStarted()!!
        assertEquals(BrowserWebActivity::class.java.name, web.component!!.className)
        // The application opens the browser screen on the area service address from
        // MExternalUrlConfig.
        assertEquals(MExternalUrlConfig.getAreaServiceUrl(), web.getStringExtra("url"))
    }

    @Test
    fun privateCircleRequestIsAgreedThenTheFriendIsHiddenAndDeleted() {
        val b = loginAs("13900000072", "乙")
        loginAs("13900000071", "甲")

        // 甲 adds 乙 by phone number from the friends screen.
        val friendsScreen = go("user/MyPrivateCircleFriendsActivity")
        val friends = friendsScreen.get() as MyPrivateCircleFriendsActivity
        tap(friends.dataBinding.tbv.rightIconView)
        val add = openStarted<AddPrivateCircleFriendsActivity>()
        add.dataBinding.etSearch.setText("13900000071") // 甲's own number: found, and the screen refuses it
        awaitMain("甲 is found") { add.dataBinding.tvOption.text.toString() == "添加好友" }
        tap(add.dataBinding.tvOption)
        // Finding oneself still shows 添加好友; the refusal comes only as a toast on tapping.
        assertEquals("不能添加自己", lastToast())
        add.dataBinding.etSearch.setText("13900000099")
        awaitMain("an unknown number") { add.dataBinding.tvIntro.text.toString() == "暂未注册" }
        tap(add.dataBinding.tvOption)
        // For an unregistered number the option tap goes the WeChat way, and with no WeChat
        // installed it shows this toast.
        assertEquals("您还没有安装微信，请先安装微信", lastToast())
        add.dataBinding.etSearch.setText(b.phone)
        awaitMain("乙 is found") { add.dataBinding.tvOption.text.toString() == "添加好友" }
        tap(add.dataBinding.tvOption)
        // Sending turns the button to 待同意 while the request waits.
        awaitMain("the request is sent") { add.dataBinding.tvOption.text.toString() == "待同意" }

        // 乙 agrees in the private circle's messages.
        loginAs("13900000072", "乙")
        val messages = go("user/PCMsgNotifyActivity").get() as PCMsgNotifyActivity
        val rowsOf = messages.dataBinding.rvData
        awaitMain("the request is listed") { rows(rowsOf) == 1 }
        // shownInRow lets the screen settle before the agree button is tapped.
        tap(shownInRow(messages.window.decorView, rowsOf, 0, R.id.tv_agree))
        awaitMain("the row shows the answer") { inRow(messages.window.decorView, rowsOf, 0, R.id.tv_has_state).text == "已同意" }
        val theirs = go("user/MyPrivateCircleFriendsActivity")
        // 乙's own friends screen lists 甲 as soon as 乙 agrees.
        awaitMain("甲 is 乙's friend") { rows((theirs.get() as MyPrivateCircleFriendsActivity).dataBinding.rvData) == 1 }

        // Back on 甲's friends screen: 乙 is listed; "more" hides 甲's position, sets a remark, deletes 乙.
        loginAs("13900000071", "甲")
        // Pausing and resuming the earlier screen lets it load again as 甲 after the login change.
        friendsScreen.pause().resume()
        awaitMain("乙 is 甲's friend") { rows(friends.dataBinding.rvData) == 1 }
        tap(shownInRow(friends.window.decorView, friends.dataBinding.rvData, 0, R.id.tv_more))
        // The more button starts PCMoreOptionActivity for a result; the test builds it from that
        // intent and later hands its result back by hand.
        val started = shadowOf(friends).nextStartedActivityForResult
        val more = Robolectric.buildActivity(PCMoreOptionActivity::class.java, started.intent).setup().get()
        tap(more.dataBinding.ivCheck)
        awaitMain("the position is hidden") { lastToast() == "已对Ta隐藏了位置" }
        // After hiding, the server reads isShow 1 for the friend; after showing again, 0.
        assertEquals(1, PrivateCircleViewModel().getPCMyFriendInfoList(1, 20).await().data!!.single().isShow)
        // The same switch shows it again.
        tap(more.dataBinding.ivCheck)
        awaitMain("the position is shown") { lastToast() == "已对Ta开启了位置" }
        assertEquals(0, PrivateCircleViewModel().getPCMyFriendInfoList(1, 20).await().data!!.single().isShow)
        tap(more.dataBinding.tvSetRemark)
        val remark = openStarted<SetRemarkActivity>()
        // The remark screen receives the friend's card id from the more screen.
        assertEquals(b.cardId, remark.intent.getStringExtra("cardId"))
        remark.dataBinding.etRemark.setText("小乙")
        tap(remark.dataBinding.tbv.rightTitleView)
        awaitMain("the remark is saved") { remark.isFinishing }
        // Resuming the friends screen lets it load again, so the remark takes the nick name's
        // place.
        friendsScreen.pause().resume()
        awaitMain("the list shows the remark") {
            rows(friends.dataBinding.rvData) == 1 && inRow(friends.window.decorView, friends.dataBinding.rvData, 0, R.id.tv_nick_name).text.toString() == "小乙"
        }
        tap(more.dataBinding.tvDelete)
        // Deleting asks for confirmation in a dialog, and tapping its confirm button carries the
        // delete out.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm))
        awaitMain("the friend is deleted") { more.isFinishing }
        // Robolectric does not pass results between screens by itself, so the more screen's result
        // code and intent are delivered to the friends screen here, after which its row is gone.
        shadowOf(friends).receiveResult(started.intent, shadowOf(more).resultCode, shadowOf(more).resultIntent)
        assertEquals(0, rows(friends.dataBinding.rvData))
        // 乙's friends screen, shown again, no longer lists 甲.
        loginAs("13900000072", "乙")
        // Resuming 乙's screen as 乙 shows that the delete removed the friendship on both sides.
        theirs.pause().resume()
        awaitMain("乙's list drops 甲") { rows((theirs.get() as MyPrivateCircleFriendsActivity).dataBinding.rvData) == 0 }
    }

    @Test
    fun friendsDialogHidesThePositionAndShowsItAgain() {
        val b = loginAs("13900000080", "乙")
        val a = loginAs("13900000079", "甲")
        assertTrue(PrivateCircleViewModel().pcAddFriends(b.cardId).await().success)
        loginAs("13900000080", "乙")
        val request = NotifyViewModel().getNotifyList(5, 1, 20).await().data!!.single()
        // The request is agreed through the view models, so the screen opens with 乙 already a
        // friend.
        assertTrue(PrivateCircleViewModel().exePCMsgNotify(request.messageId, a.cardId, "2", "0").await().success)
        loginAs("13900000079", "甲")

        val friends = go("user/MyPrivateCircleFriendsActivity").get() as MyPrivateCircleFriendsActivity
        awaitMain("乙 is listed") { rows(friends.dataBinding.rvData) == 1 }
        layOut(friends.window.decorView)
        // The state icon on the row opens a PCFriendsOptionDialog, read back as the latest dialog.
        tap(friends.dataBinding.rvData.laidOutRow(0).findViewById(R.id.iv_state))
        val dialog = ShadowDialog.getLatestDialog() as com.belvatia.module_base.dialog.PCFriendsOptionDialog
        tap(dialog.row1Option)
        // The row's label flips to offer the opposite action, so after hiding it reads 对Ta显示.
        awaitMain("the position is hidden") { dialog.row1Option.text.toString() == "对Ta显示" }
        assertEquals(1, PrivateCircleViewModel().getPCMyFriendInfoList(1, 20).await().data!!.single().isShow)
        // The same row, tapped again, shows it again.
        tap(dialog.row1Option)
        awaitMain("the position is shown") { dialog.row1Option.text.toString() == "对Ta隐藏" }
        assertEquals(0, PrivateCircleViewModel().getPCMyFriendInfoList(1, 20).await().data!!.single().isShow)
    }

    @Test
    fun friendsListSendsARequestToTheChosenMember() {
        val c = loginAs("13900000075", "丙")
        loginAs("13900000074", "乙")
        loginAs("13900000073", "甲")

        val add = go("user/AddPrivateCircleFriendsActivity").get() as AddPrivateCircleFriendsActivity
        // The invite entry opens the member list; with 乙 and 丙 registered besides 甲, two rows
        // show.
        tap(add.dataBinding.clMcInvite)
        val list = openStarted<PCMyFriendsListActivity>()
        awaitMain("the members are listed") { rows(list.dataBinding.rvData) == 2 }
        list.dataBinding.etSearch.setText("丙")
        awaitMain("the search finds 丙") { rows(list.dataBinding.rvData) == 1 }
        tap(shownInRow(list.window.decorView, list.dataBinding.rvData, 0, R.id.tv_state))
        awaitMain("the request is sent") { lastToast() == "已发送邀请" }

        // Instead of logging in again, the auth token is set from a fresh store login for 丙, so
        // the notification query runs as 丙.
        MMKVUtil.setStr("AuthToken", "Bearer " + store.login(c))
        // 丙 has exactly one notification in that list: the request just sent.
        assertEquals(1, NotifyViewModel().getNotifyList(5, 1, 20).await().data!!.size)
    }
}
