/*
 * Runs the shop window and house forms end to end in Robolectric, opening screens either through
 * the router or directly. Screens a test starts are picked up with openStarted. Pickers are
 * answered through answer, and a finished screen's result is handed back to its opener through
 * returnResult. Products, houses and posts are checked on the server through the view models and
 * store helpers. Several helpers must be called in order: a form is filled, previewed and then
 * published from the preview, and a popup menu must be opened before its rows are tapped.
 */
package com.belvatia.user

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.laidOutRow
import com.belvatia.belvatia.tap
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.HouseViewModel
import com.belvatia.net.vmodel.ShopWindowViewModel
import com.belvatia.server.Posts
import com.belvatia.server.Store
import com.belvatia.user.activity.GoodsManagerActivity
import com.belvatia.user.activity.MyShopWindowActivity
import com.belvatia.user.activity.OpenShowWindowActivity
import com.belvatia.user.activity.ProductDetailActivity
import com.belvatia.user.activity.ReleaseDynamicActivity
import com.belvatia.user.activity.ReleaseProductActivity
import com.belvatia.user.activity.ReleaseRentHouseActivity
import com.belvatia.user.activity.ReleaseSecondHandHouseActivity
import com.belvatia.user.activity.RentHouseDetailActivity
import com.belvatia.user.activity.SelectCellActivity
import com.belvatia.user.activity.SelectGoodsActivity
import com.belvatia.user.activity.ShopWindowIndexActivity
import com.belvatia.user.fragment.HouseDetailVideoFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The shop window and house jobs the other screen tests leave out: opening a shop window, the
 * product form with its preview, goods manager, a member's shop window, picking goods, a
 * product's detail menu, and the house form's text page, estate search and video.
 */
class ShopAndHouseFormsTest : ScreenDriveTest() {

    /**
     * Starts a route with the pairs as extras and RouterUtil.REQ_CODE, and the test then opens the
     * started intent with openStarted.
     */
    private fun go(from: android.content.Context, path: String, vararg params: Pair<String, Any>) =
        RouterUtil.go(from, path, mapOf(*params), RouterUtil.REQ_CODE, null)

    /** A real-name authenticated member, logged in, as MyFragment leaves one ("isAuth"). */
    private fun authedMember(phone: String, nickName: String): Store.User {
        // The member is marked authenticated in two places: in the server profile and in the
        // device flag "isAuth".
        val me = loginAs(phone, nickName)
        store.saveProfile(me, JsonObject().apply { addProperty("isAuthentication", "1") })
        MMKVUtil.setStr("isAuth", "1")
        return me
    }

    /**
     * Reads the first page of up to 20 products from the server and fails if there is no data.
     */
    private fun products(me: Store.User) = ShopWindowViewModel().getProductList(me.memberId, 1, 20).await().data!!

    /** Picks files (photos or a video) in the picker the screen opened last. */
    private fun pick(screen: Activity, vararg files: java.io.File) {
        // Needs at least one file: the clip starts with the first, and the rest are added as extra
        // items, as a multi-pick returns them.
        val clip = ClipData.newRawUri("", Uri.fromFile(files[0]))
        files.drop(1).forEach { clip.addItem(ClipData.Item(Uri.fromFile(it))) }
        answer(screen, Intent().apply { clipData = clip })
    }

    /** Hands the result the finished screen set back to the screen that opened it. */
    private fun returnResult(from: Activity, to: Activity) {
        // Waits for the screen to finish, requires RESULT_OK, and then passes its result intent to
        // the opener's latest request.
        awaitMain("${from.javaClass.simpleName} closes") { from.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(from).resultCode)
        answer(to, shadowOf(from).resultIntent)
    }

    /** Fills the product form (one photo), previews it and publishes it from the preview. */
    private fun publishProduct(form: ReleaseProductActivity, title: String, price: String) {
        // A phone with shared storage; the camera and the storage-manager switch allowed.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode("android:manage_external_storage",
            app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
        // Row 0 of the photo grid is the add tile, and the window is laid out first so the row
        // exists.
        tapRow(form.window.decorView, form.dataBinding.rvProductImg, 0)
        pick(form, photo())
        // Two items: the picked photo and the add tile.
        awaitMain("the photo is in the grid") { form.dataBinding.rvProductImg.adapter!!.itemCount == 2 }
        form.dataBinding.etPTitle.setText(title)
        form.dataBinding.etSalePrice.setText(price)
        // The form's save action opens the preview; publishing happens from the preview.
        tap(form.dataBinding.tbv.rightTitleView)
        val preview = openStarted<ProductDetailActivity>()
        assertEquals(title, preview.dataBinding.tvPTitle.text.toString())
        tap(preview.dataBinding.tbv.rightTitleView)
        // Publishing closes both the preview and the form.
        awaitMain("the product is published") { preview.isFinishing && form.isFinishing }
    }

    /** Taps an item of the detail page's menu (share channels, then edit and delete for the owner). */
    private fun detailMenu(detail: ProductDetailActivity, item: Int) {
        tap(detail.dataBinding.ivMore)
        // The menu is the app's latest popup window, and its items are rows of the share channel
        // list; the tests use 4 for edit and 5 for delete.
        val menu = shadowOf(app).latestPopupWindow.contentView
        tapRow(menu, menu.findViewById(R.id.rv_share_channel), item)
    }

    @Test
    fun shopWindowIsOpenedOnceAndThenGoesToTheUserPage() {
        val me = authedMember("13900000061", "店主")
        // "isAuth" is passed as an extra so the open button starts enabled.
        go(app, "user/OpenShowWindowActivity", "isAuth" to true)
        val screen = openStarted<OpenShowWindowActivity>()
        assertTrue(screen.dataBinding.btnOpenWindow.isEnabled)
        tap(screen.dataBinding.btnOpenWindow)
        awaitMain("the shop window is opened") { screen.isFinishing }
        // The server now marks the member as having a shop.
        assertEquals("1", store.info(me).get("hasShop").asString)
        val page = nextStarted()!!
        assertEquals("com.belvatia.user.activity.UserNewIndexActivity", page.component!!.className)
        // The user page is asked to open on position 2; getIntExtra defaults to 0, so a missing
        // extra fails the check.
        assertEquals(2, page.getIntExtra("defaultPos", 0))

        // A second time the server refuses, and the screen stays with its message.
        val again = open(OpenShowWindowActivity::class.java, "isAuth" to true)
        tap(again.dataBinding.btnOpenWindow)
        awaitMain("the refusal is shown") { lastToast() == "您已开通橱窗" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun shopWindowOpensForAMemberAuthenticatedWhileTheScreenWasOpen() {
        val me = loginAs("13900000067", "店主")
        val controller = org.robolectric.Robolectric.buildActivity(OpenShowWindowActivity::class.java).setup()
        val screen = controller.get()
        // Opened without the "isAuth" extra for an unauthenticated member, the button starts
        // disabled.
        assertFalse(screen.dataBinding.btnOpenWindow.isEnabled)

        // Real-name authentication done from the screen's link; back on the screen the button is enabled.
        store.saveProfile(me, JsonObject().apply { addProperty("isAuthentication", "1") })
        MMKVUtil.setStr("isAuth", "1")
        // The button's state is read again on resume, so pause then resume stands in for coming
        // back from authentication.
        controller.pause().resume()
        assertTrue(screen.dataBinding.btnOpenWindow.isEnabled)
        tap(screen.dataBinding.btnOpenWindow)
        awaitMain("the shop window is opened") { screen.isFinishing }
        assertEquals("1", store.info(me).get("hasShop").asString)
    }

    @Test
    fun twoProductsArePublishedFromGoodsManagerAndOneIsDeletedThere() {
        val me = authedMember("13900000062", "店主")
        // Products need a store, so the store is created before goods are added.
        assertTrue(ShopWindowViewModel().createStore().await().success)
        tap(open(MyShopWindowActivity::class.java).findViewById<View>(R.id.tv_pro_manager))
        val manager = openStarted<GoodsManagerActivity>()
        val list = manager.dataBinding.rvData

        tap(manager.dataBinding.tvAddGood)
        val form = openStarted<ReleaseProductActivity>()
        // Without a photo the form does not preview.
        tap(form.dataBinding.tbv.rightTitleView)
        // Without a photo the save action shows this toast and opens no preview.
        assertEquals("请添加产品图片", lastToast())
        publishProduct(form, "茶叶", "88")
        awaitMain("goods manager lists the product") { rows(list) == 1 }
        tap(manager.dataBinding.tvAddGood)
        // The form's type is inferred from publishProduct's parameter.
        publishProduct(openStarted(), "茶具", "120.5")
        awaitMain("goods manager lists both") { rows(list) == 2 }
        // Newest first, with prices stored to two decimals: "120.5" becomes "120.50" and "88"
        // becomes "88.00".
        assertEquals(listOf("茶具" to "120.50", "茶叶" to "88.00"), products(me).map { it.name to it.price })
        // Index 1 is the first product, whose picked photo was uploaded under "image_shop/".
        assertTrue(products(me)[1].pic.startsWith("image_shop/"))

        // Delete the newest after confirming.
        layOut(manager)
        tap(list.laidOutRow(0).findViewById<View>(R.id.tv_del))
        idle()
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm))
        awaitMain("the row goes") { rows(list) == 1 }
        assertEquals(listOf("茶叶"), products(me).map { it.name })
    }

    @Test
    fun goodsManagerRemovesTheDeletedRowsOnly() {
        val me = authedMember("13900000068", "店主")
        assertTrue(ShopWindowViewModel().createStore().await().success)
        // An empty first argument adds a product; an edit later passes the product id there.
        ShopWindowViewModel().addProduct("", "茶叶", "88", "", "", "image/t.jpg", "0").await()
        ShopWindowViewModel().addProduct("", "茶具", "120", "", "", "image/c.jpg", "0").await()
        // The server answers the first delete only once the other row has been tapped.
        val answer = holdAnswers("POST", "shop/api/goods/deleteGoods")
        val manager = open(GoodsManagerActivity::class.java)
        val list = manager.dataBinding.rvData
        awaitMain("both are listed") { rows(list) == 2 }
        val names = { (list.adapter as com.belvatia.user.adapter.GoodsManagerAdapter).data.map { it.name } }
        // Listed newest first.
        assertEquals(listOf("茶具", "茶叶"), names())

        layOut(manager)
        // Deletes row 0 and, while that delete waits, taps edit on row 1; after release only the
        // deleted product must go.
        tap(list.laidOutRow(0).findViewById<View>(R.id.tv_del))
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm))
        tap(list.laidOutRow(1).findViewById<View>(R.id.tv_edit))
        answer.countDown()
        awaitMain("the deleted row goes") { rows(list) == 1 }
        assertEquals(listOf("茶叶"), names())

        // The next delete removes its own row as well.
        layOut(manager)
        // The second delete gets no hold, so it is answered at once and empties both the list and
        // the server.
        tap(list.laidOutRow(0).findViewById<View>(R.id.tv_del))
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm))
        awaitMain("the other row goes") { rows(list) == 0 }
        assertTrue(products(me).isEmpty())
    }

    @Test
    fun productIsEditedAndDeletedFromItsDetailMenu() {
        val me = authedMember("13900000063", "店主")
        assertTrue(ShopWindowViewModel().createStore().await().success)
        // A product that takes no phone calls.
        assertTrue(ShopWindowViewModel().addProduct("", "茶叶", "88", "明前茶", "", "image/t.jpg", "0").await().success)
        val manager = open(GoodsManagerActivity::class.java)
        awaitMain("goods manager lists it") { rows(manager.dataBinding.rvData) == 1 }
        // Tapping the listed product opens its detail page.
        tapRow(manager.window.decorView, manager.dataBinding.rvData, 0)
        val detail = openStarted<ProductDetailActivity>()
        awaitMain("the detail is shown") { detail.dataBinding.tvPTitle.text.toString() == "茶叶" }

        detailMenu(detail, 4) // edit
        val form = openStarted<ReleaseProductActivity>()
        assertEquals("茶叶", form.dataBinding.etPTitle.text.toString())
        // Two items: the product's existing photo and the add tile.
        assertEquals(2, form.dataBinding.rvProductImg.adapter!!.itemCount)
        form.dataBinding.etSalePrice.setText("99")
        tap(form.dataBinding.tbv.rightTitleView)
        val preview = openStarted<ProductDetailActivity>()
        tap(preview.dataBinding.tbv.rightTitleView)
        awaitMain("the change is saved") { preview.isFinishing }
        val saved = products(me).single()
        // The edit keeps the stored picture and preview status, and stores the new price as
        // "99.00".
        assertEquals(listOf("99.00", "image/t.jpg", "0"), listOf(saved.price, saved.pic, saved.previewStatus))
        // The open detail page reloads after the edit and shows the new price.
        awaitMain("the detail page reloads") { detail.dataBinding.tvPrice.text.toString().contains("99") }

        detailMenu(detail, 5) // delete
        awaitMain("the detail closes") { detail.isFinishing }
        assertEquals("删除商品成功", lastToast())
        assertTrue(products(me).isEmpty())
        awaitMain("goods manager drops it") { rows(manager.dataBinding.rvData) == 0 }
    }

    @Test
    fun detailImagesAreShownOnceAfterTheDetailReloads() {
        val me = authedMember("13900000068", "店主")
        assertTrue(ShopWindowViewModel().createStore().await().success)
        // The detail pictures are sent as one comma-separated string, so two views are expected
        // below the detail.
        assertTrue(ShopWindowViewModel().addProduct("", "茶叶", "88", "", "image/d1.jpg,image/d2.jpg", "image/t.jpg", "0").await().success)
        val pid = products(me).single().id
        go(app, "user/ProductDetailActivity", "pid" to pid)
        val detail = openStarted<ProductDetailActivity>()
        awaitMain("the detail is shown") { detail.dataBinding.tvPTitle.text.toString() == "茶叶" }
        assertEquals(2, detail.dataBinding.llDetailImg.childCount)

        // The product is edited, and the saved edit reloads the open detail page.
        assertTrue(ShopWindowViewModel().addProduct(pid, "茶叶", "99", "", "image/d1.jpg,image/d2.jpg", "image/t.jpg", "0").await().success)
        // This event asks the open detail page to reload.
        org.greenrobot.eventbus.EventBus.getDefault().post("refresh_product_detail")
        awaitMain("the detail page reloads") { detail.dataBinding.tvPrice.text.toString().contains("99") }
        // Still two after the reload, so the detail images are not appended a second time.
        assertEquals(2, detail.dataBinding.llDetailImg.childCount)
    }

    @Test
    fun visitorOpensAMembersShopWindowFromAProduct() {
        val owner = authedMember("13900000064", "店主")
        assertTrue(ShopWindowViewModel().createStore().await().success)
        ShopWindowViewModel().addProduct("", "茶叶", "88", "", "", "image/t.jpg", "0").await()
        ShopWindowViewModel().addProduct("", "茶具", "120", "", "", "image/c.jpg", "0").await()
        // Index 0 is the newest product.
        val pid = products(owner)[0].id
        // Logging in as a visitor makes the owner's shop window read-only.
        loginAs("13900000065", "访客")

        go(app, "user/ProductDetailActivity", "pid" to pid)
        val detail = openStarted<ProductDetailActivity>()
        awaitMain("the owner is shown") { detail.dataBinding.tvNickName.text.toString() == "店主" }
        tap(detail.dataBinding.llShop)
        val window = openStarted<ShopWindowIndexActivity>()
        // The title is the owner's nickname followed by "的橱窗", and the add button is hidden for a
        // visitor.
        assertEquals("店主的橱窗", window.dataBinding.tvTitleBack.text.toString())
        assertEquals(View.GONE, window.dataBinding.tvAddGood.visibility)
        awaitMain("both products are listed") { rows(window.dataBinding.rvData) == 2 }
        tapRow(window.window.decorView, window.dataBinding.rvData, 1)
        // The tapped row opens the detail of the second product through its "pid" extra.
        assertEquals(products(owner)[1].id, nextStarted()!!.getStringExtra("pid"))
    }

    @Test
    fun goodsArePickedForADynamicAndPostedWithIt() {
        val me = authedMember("13900000066", "店主")
        assertTrue(ShopWindowViewModel().createStore().await().success)
        ShopWindowViewModel().addProduct("", "茶叶", "88", "", "", "image/t.jpg", "0").await()
        val dynamic = open(ReleaseDynamicActivity::class.java)
        awaitMain("the card is read") { dynamic.dataBinding.tvNickName.text.toString() == "店主" }
        tap(dynamic.findViewById<View>(R.id.iv_insert_goods))
        // The insert-goods icon opens a popup, and its tv_camera item starts the goods picker.
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_camera))
        val picker = openStarted<SelectGoodsActivity>()
        val list = picker.findViewById<RecyclerView>(R.id.rv_data)
        awaitMain("my products are listed") { rows(list) == 1 }
        layOut(picker)
        tap(list.laidOutRow(0).findViewById<View>(R.id.tv_select))
        returnResult(picker, dynamic)
        // The picked product's title appears on the dynamic form.
        assertEquals("茶叶", dynamic.dataBinding.tvGoodTitle.text.toString())

        dynamic.dataBinding.etDynamicTextContent.setText("新茶上市")
        tap(dynamic.dataBinding.tbv.getRightTitleView())
        awaitMain("the dynamic is posted") { dynamic.isFinishing }
        val post = Posts.of(store).list(me.cardId) { true }.single()
        // The posted dynamic carries the product id with type "goods".
        assertEquals(products(me).single().id to "goods", post.field("proId") to post.field("proType"))
    }

    @Test
    fun houseTitleIsWrittenOnItsOwnPageAndReadBackByTheForm() {
        loginAs("13900000067", "房东")
        val form = open(ReleaseSecondHandHouseActivity::class.java)
        tap(form.findViewById<View>(R.id.tv_house_title))
        val input = openStarted<HouseResMoreInputActivity>()
        val text = input.findViewById<EditText>(R.id.et_content)
        val save = input.dataBinding.tbv.rightTitleView
        // A title needs 10 characters before it can be saved.
        text.setText("南北通透三居室")
        assertFalse(save.isEnabled)
        // The counter shows the current length over 36.
        assertEquals("（7/36）", input.findViewById<TextView>(R.id.tv_count).text.toString())
        // Eleven characters, which enables save.
        text.setText("南北通透三居室，近地铁")
        assertTrue(save.isEnabled)
        tap(save)
        returnResult(input, form)
        assertEquals("南北通透三居室，近地铁", form.findViewById<TextView>(R.id.tv_house_title).text.toString())
    }

    @Test
    fun estateIsPickedFromTheSearchInTheChosenCity() {
        // Two places share the search word "幸福" but lie in different cities: p1 has cityCode "010"
        // and p2 has "021".
        val places = java.io.File.createTempFile("places", ".json", app.cacheDir)
        places.writeText("""[{"id":"p1","title":"幸福小区","address":"幸福路1号","latitude":39.9,"longitude":116.4,"city":"北京市","cityCode":"010","district":"朝阳区"},
            {"id":"p2","title":"幸福里","address":"滨江路","latitude":31.2,"longitude":121.4,"city":"上海市","cityCode":"021"}]""")
        // A system property points the place search at this file, and the finally block clears it
        // so other tests do not see it.
        System.setProperty(com.amap.api.services.core.StandInPlaces.PLACES_PROPERTY, places.path)
        try {
            loginAs("13900000068", "房东")
            val form = open(ReleaseRentHouseActivity::class.java)
            tap(form.findViewById<View>(R.id.tv_village))
            // The estate cannot be picked before a city, so this toast is shown.
            assertEquals("请选择城市", lastToast())
            tap(form.findViewById<View>(R.id.tv_city))
            // The city picker is answered directly, and curCityCode "010" sets the city the estate
            // search filters by.
            answer(form, Intent().putExtra("area", "北京市").putExtra("areaId", "110100").putExtra("curCityCode", "010"))
            tap(form.findViewById<View>(R.id.tv_village))
            val search = openStarted<SelectCellActivity>()
            search.findViewById<EditText>(R.id.et_search_content).setText("幸福")
            val list = search.findViewById<RecyclerView>(R.id.rv_data)
            // Both titles match "幸福", but only p1 is in city "010", so one row remains.
            awaitMain("only the estate in the city is found") { rows(list) == 1 }
            layOut(search)
            tap(list.laidOutRow(0))
            returnResult(search, form)
            assertEquals("幸福小区", form.findViewById<TextView>(R.id.tv_village).text.toString())
            // The form sends the estate's point as "longitude,latitude".
            assertEquals("116.4,39.9", form.villageLocation)
        } finally {
            System.clearProperty(com.amap.api.services.core.StandInPlaces.PLACES_PROPERTY)
        }
    }

    @Test
    fun rentalVideoIsUploadedAndPlaysOnTheDetailVideoPage() {
        val me = loginAs("13900000069", "房东")
        val form = open(ReleaseRentHouseActivity::class.java)
        // The city and estate pickers are answered with their result extras directly, so the
        // search screen is never opened.
        tap(form.findViewById<View>(R.id.tv_city))
        answer(form, Intent().putExtra("area", "北京市").putExtra("areaId", "110100").putExtra("curCityCode", "010"))
        tap(form.findViewById<View>(R.id.tv_village))
        answer(form, Intent().putExtra("content", "幸福小区").putExtra("addr", "幸福路1号").putExtra("location", "116.4,39.9"))
        form.findViewById<EditText>(R.id.et_rent_money).setText("3500")
        tap(form.findViewById<View>(R.id.tv_house_type))
        // The house-type popup is confirmed with its current choice.
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_complete))
        form.findViewById<EditText>(R.id.et_m_area).setText("60")
        for ((grid, count) in listOf(R.id.rv_interior_img to 3, R.id.rv_house_type_img to 1)) {
            val photos = form.findViewById<RecyclerView>(grid)
            tapRow(form.window.decorView, photos, 0)
            pick(form, *Array(count) { photo() })
            // Each grid shows the picked photos plus its add tile, for example three interior
            // photos make four items.
            awaitMain("$count photos in the grid") { photos.adapter!!.itemCount == count + 1 }
        }
        // A 2048-byte file, so its size can be matched after upload.
        val video = java.io.File(app.cacheDir, "house.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        tap(form.findViewById<View>(R.id.fl_add_video))
        pick(form, video)
        // Picking a video shows the video frame on the form.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.fl_video).visibility)
        // The protocol box is ticked before the form is released.
        tap(form.findViewById<View>(R.id.cb_protocol))
        tap(form.findViewById<View>(R.id.tv_release_house_res))
        awaitMain("the rental is published") { form.isFinishing }

        // Type "2" lists the member's rentals, and single requires exactly one.
        val house = HouseViewModel().getHouseList(me.memberId, "2", 1, 20).await().data.single()
        // The failure message shows the stored path.
        assertTrue(house.video, house.video.startsWith("file_video/"))
        assertEquals(2048, store.file(house.video)!!.size)
        val detail = open(RentHouseDetailActivity::class.java, "houseId" to house.id)
        // Only a video page whose view has been created counts.
        fun videoPage() = detail.supportFragmentManager.fragments.filterIsInstance<HouseDetailVideoFragment>().firstOrNull { it.view != null }
        // The layout is repeated on each poll so the header can create its pages.
        awaitMain("the header opens on the video page") { layOut(detail); videoPage() != null }
        val page = videoPage()!!
        val player = page.requireView().findViewById<xyz.doikki.videoplayer.player.VideoView<*>>(R.id.dk_house_video)
        // Nothing plays before the tap.
        assertEquals(xyz.doikki.videoplayer.player.VideoView.STATE_IDLE, player.currentPlayState)
        val played = mutableListOf<DataSource>()
        // Records each source the media player is given and reports a 10000 ms duration, so the
        // shadow player can prepare the video.
        ShadowMediaPlayer.setMediaInfoProvider { source -> played.add(source); ShadowMediaPlayer.MediaInfo(10_000, 0) }
        // A tap on the cover (the prepare view holding the play button) starts the video.
        tap(generateSequence(player.findViewById<View>(R.id.start_play)) { it.parent as? View }
            .first { it is xyz.doikki.videocontroller.component.PrepareView })
        // The tap walks up from the play button to the PrepareView that holds it.
        awaitMain("the video plays") { player.currentPlayState == xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING }
        // The player was given one source, the video URL that NetConfig builds from the stored
        // path.
        assertEquals(DataSource.toDataSource(NetConfig.getVideoUrl(house.video)), played.single())
    }
}
