/*
 * Publishes house listings through their forms and checks them on the server and on the owner's
 * and detail screens. fillHouseForm answers each picker the form opens through answer(). It sets
 * the price and area fields, takes the room-layout popup as offered and adds photos through
 * addPhotos. After the form finishes, HouseViewModel reads the listings back; the tests query type
 * "1" for second-hand listings and "2" for rentals. Detail pages are checked through the classes
 * of the fragments their ViewPager2 header has built (headerPage), and through pullToReload, which
 * re-saves a listing under a new title and then pulls the page down until that title shows.
 */
package com.belvatia.user

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belvatia.belvatia.passUntil
import com.belvatia.belvatia.tap
import com.belvatia.net.vmodel.HouseViewModel
import com.belvatia.user.activity.HouseResListActivity
import com.belvatia.user.activity.MyHouseResActivity
import com.belvatia.user.activity.ReleaseRentHouseActivity
import com.belvatia.user.activity.ReleaseSecondHandHouseActivity
import com.belvatia.user.activity.RentHouseDetailActivity
import com.belvatia.user.activity.SaleHouseDetailActivity
import com.belvatia.user.fragment.HouseDetailImgFragment
import com.belvatia.user.fragment.HouseDetailVideoFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * House listings through their screens: the second-hand and the rent form (pick city, estate,
 * room layout and photos, then publish), the owner's listing pages and the two detail pages.
 */
class HouseScreensTest : ScreenDriveTest() {

    /** Taps the grid's "add" cell and picks `count` photos in the album. */
    private fun addPhotos(screen: Activity, gridId: Int, count: Int) {
        val grid = screen.findViewById<RecyclerView>(gridId)
        // The add cell is the grid's last item, so it is tapped at itemCount - 1.
        tapRow(screen.window.decorView, grid, grid.adapter!!.itemCount - 1)
        // The clip starts with one new photo and has an empty label.
        val clip = ClipData.newRawUri("", Uri.fromFile(photo()))
        // count - 1 more items make count photos in all; with count 1 none are added.
        repeat(count - 1) { clip.addItem(ClipData.Item(Uri.fromFile(photo()))) }
        // Hands answer() an intent whose clipData carries the photos, for the picker this tap
        // opened on screen.
        answer(screen, Intent().apply { clipData = clip })
        // The grid holds the photos plus the add cell, capped at 9: 3 photos give 4 items, and 9
        // photos give min(10, 9) = 9.
        awaitMain("$count photos in the grid") { grid.adapter!!.itemCount == minOf(count + 1, 9) }
    }

    /** What both house forms ask for: city, estate, price, room layout, area and photos. */
    private fun fillHouseForm(screen: Activity, priceId: Int, price: String) {
        tap(screen.findViewById<View>(R.id.tv_city))
        // The city picker's answer carries the area name, area id and city code.
        answer(screen, Intent().putExtra("area", "北京市").putExtra("areaId", "110100").putExtra("curCityCode", "110100"))
        tap(screen.findViewById<View>(R.id.tv_village))
        // The estate picker's answer carries the estate name, its address and its location as
        // "longitude,latitude".
        answer(screen, Intent().putExtra("content", "幸福小区").putExtra("addr", "幸福路1号").putExtra("location", "116.40,39.90"))
        // The price field has a different id in each form, so the caller passes it.
        screen.findViewById<EditText>(priceId).setText(price)
        tap(screen.findViewById<View>(R.id.tv_house_type))
        // Confirms the room-layout popup without changing its choice.
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_complete))
        screen.findViewById<EditText>(R.id.et_m_area).setText("89")
        addPhotos(screen, R.id.rv_interior_img, 3)
        // Three photos go into the interior grid and one into rv_house_type_img.
        addPhotos(screen, R.id.rv_house_type_img, 1)
    }

    /** The header pages the detail screen made, after it was laid out on `page`. */
    private fun headerPage(screen: FragmentActivity, page: Int): List<Class<*>> {
        screen.findViewById<ViewPager2>(R.id.vp_video_img).currentItem = page
        // Lays the screen out so ViewPager2 builds the fragment for the page just selected.
        layOut(screen)
        // Only fragments that are added and have a view count, so pages that were dropped or never
        // built are skipped.
        return screen.supportFragmentManager.fragments.filter { it.isAdded && it.view != null }.map { it.javaClass }
    }

    @Test
    fun secondHandListingIsPublishedFromItsFormAndOpensOnItsDetailPage() {
        val me = loginAs("13900000041", "房东")
        // Opens the owner's listings screen and enters its second-hand list.
        tap(open(MyHouseResActivity::class.java).findViewById<View>(R.id.tv_second_hand_house))
        val list = openStarted<HouseResListActivity>()
        tap(list.findViewById<View>(R.id.tv_add_house))
        val form = openStarted<ReleaseSecondHandHouseActivity>()

        tap(form.findViewById<View>(R.id.cb_protocol)) // publishing waits for the agreement
        // Nothing is filled in yet, and the first complaint is about the missing city.
        tap(form.findViewById<View>(R.id.tv_release_house_res))
        assertEquals("请选择城市", lastToast())
        fillHouseForm(form, R.id.et_sale_price, "320")
        tap(form.findViewById<View>(R.id.tv_release_house_res))

        // The form closes itself once the publish succeeds.
        awaitMain("the listing is published") { form.isFinishing }
        // single() fails unless this owner has exactly one second-hand listing.
        val house = HouseViewModel().getHouseList(me.memberId, "1", 1, 20).await().data.single()
        assertEquals("幸福小区", house.neighbourhood)
        // Interior images are stored comma-joined, so 3 photos give 3 parts.
        assertEquals(3, house.interiorImage.split(",").size)
        // The owner's list reloads; the listing opens on its detail page.
        layOut(list)
        // Waits until the reloaded list has the one new row.
        awaitMain("the list shows the listing") { rows(list.findViewById(R.id.rv_data)) == 1 }
        val detail = open(SaleHouseDetailActivity::class.java, "houseId" to house.id)
        awaitMain("the detail shows the price") { detail.findViewById<android.widget.TextView>(R.id.tv_price).text.toString() == "320" }
        assertTrue(headerPage(detail, 0).contains(HouseDetailImgFragment::class.java))
    }

    @Test
    fun rentalPublishedFromTheRentTabReloadsThatTabAndItsVideoOpens() {
        val me = loginAs("13900000042", "房东")
        // defaultPos 1 opens the list on its rent tab.
        val list = open(HouseResListActivity::class.java, "cardId" to me.cardId, "memberId" to me.memberId, "defaultPos" to 1)
        tap(list.findViewById<View>(R.id.tv_add_house))
        val form = openStarted<ReleaseRentHouseActivity>()
        fillHouseForm(form, R.id.et_rent_money, "3500")
        // Here the agreement is ticked after the form is filled; the publish succeeds either way.
        tap(form.findViewById<View>(R.id.cb_protocol)) // publishing waits for the agreement
        tap(form.findViewById<View>(R.id.tv_release_house_res))
        awaitMain("the rental is published") { form.isFinishing }

        // "RentHouseData" reloads the rent tab.
        layOut(list)
        // The rent tab's own list; first throws if no RentHouseFragment was built.
        val rentRows = list.supportFragmentManager.fragments
            .first { it is com.belvatia.user.fragment.RentHouseFragment }.requireView().findViewById<RecyclerView>(R.id.rv_data)
        awaitMain("the rent tab shows the rental") { rows(rentRows) == 1 }

        // A rental the server holds with a video: the header opens on the video, then the photos.
        assertTrue(HouseViewModel().saveHouse(
            "", me.memberId, "带视频的房子", "幸福路2号", "image/h.jpg", "60", "110100", "北京市", "", "", "", "",
            "", "1", "1,1,1", "", "image/i1.jpg,image/i2.jpg,image/i3.jpg", "", "", "1", "116.40,39.90", "", "",
            "", "幸福小区", "", "", "", "2800", "", "", "", "", "", "", "", "", "2", "image/cover.jpg,video/v.mp4", ""
        ).await().success)
        // The owner now has two rentals, so single() would fail; first() takes the first one the
        // server lists.
        val withVideo = HouseViewModel().getHouseList(me.memberId, "2", 1, 20).await().data.first()
        val detail = open(RentHouseDetailActivity::class.java, "houseId" to withVideo.id)
        awaitMain("the detail shows the title") {
            detail.findViewById<android.widget.TextView>(R.id.tv_house_title).text.toString() == "带视频的房子"
        }
        // Page 0 of this rental's header holds the video fragment.
        assertTrue(headerPage(detail, 0).contains(HouseDetailVideoFragment::class.java))
        // Page 1 holds the photo fragment.
        assertTrue(headerPage(detail, 1).contains(HouseDetailImgFragment::class.java))
    }

    /** Pulls the detail page down, after the owner renamed the listing, until the new title shows. */
    private fun pullToReload(screen: Activity, title: String): SmartRefreshLayout {
        layOut(screen)
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refresh)
        // autoRefresh returns true only when it starts a refresh.
        assertTrue(refresh.autoRefresh())
        // Polls until the detail shows the title saved by the caller.
        passUntil("the reloaded title") {
            screen.findViewById<android.widget.TextView>(R.id.tv_house_title).text.toString() == title
        }
        return refresh
    }

    @Test
    fun pullingTheSecondHandDetailDownReloadsItAndTheSpinnerStops() {
        val me = loginAs("13900000045", "房东")
        // An empty id saves a new listing; the listing's own id saves over it.
        fun save(id: String, title: String) = assertTrue(HouseViewModel().saveHouse(
            id, me.memberId, title, "幸福路2号", "image/h.jpg", "89", "110100", "北京市", "", "", "", "",
            "", "1", "1,1,1", "", "image/i1.jpg", "", "", "1", "116.40,39.90", "", "",
            "", "幸福小区", "", "", "", "320", "", "", "", "", "", "", "", "", "1", "", ""
        ).await().success)
        save("", "南北通透")
        // single() also proves that saving created exactly one second-hand listing.
        val house = HouseViewModel().getHouseList(me.memberId, "1", 1, 20).await().data.single()
        val detail = open(SaleHouseDetailActivity::class.java, "houseId" to house.id)
        awaitMain("the detail shows the title") {
            detail.findViewById<android.widget.TextView>(R.id.tv_house_title).text.toString() == "南北通透"
        }
        // The rename happens on the server only; the open page still shows the old title.
        save(house.id, "南北通透三居室")
        val refresh = pullToReload(detail, "南北通透三居室")
        // The reload must also end the spinner, not only change the title.
        passUntil("the refresh to end") { !refresh.isRefreshing }
    }

    @Test
    fun pullingTheRentalDetailDownKeepsOneVideoAndOnePhotoPage() {
        val me = loginAs("13900000046", "房东")
        fun save(id: String, title: String) = assertTrue(HouseViewModel().saveHouse(
            id, me.memberId, title, "幸福路2号", "image/h.jpg", "60", "110100", "北京市", "", "", "", "",
            "", "1", "1,1,1", "", "image/i1.jpg,image/i2.jpg,image/i3.jpg", "", "", "1", "116.40,39.90", "", "",
            "", "幸福小区", "", "", "", "2800", "", "", "", "", "", "", "", "", "2", "image/cover.jpg,video/v.mp4", ""
        ).await().success)
        save("", "带视频的房子")
        // single() proves exactly one rental was created, the one with the video.
        val house = HouseViewModel().getHouseList(me.memberId, "2", 1, 20).await().data.single()
        val detail = open(RentHouseDetailActivity::class.java, "houseId" to house.id)
        awaitMain("the detail shows the title") {
            detail.findViewById<android.widget.TextView>(R.id.tv_house_title).text.toString() == "带视频的房子"
        }
        save(house.id, "带视频的两居室")
        pullToReload(detail, "带视频的两居室")
        // After the reload the header still has 2 pages, one video and one photo page.
        assertEquals(2, detail.findViewById<ViewPager2>(R.id.vp_video_img).adapter!!.itemCount)
    }
}
