package com.belvatia.user

import com.belvatia.net.model.GenVipOrderModel
import com.belvatia.net.model.OrderPayModel
import com.belvatia.net.vmodel.HouseViewModel
import com.belvatia.net.vmodel.MemberViewModel
import com.belvatia.net.vmodel.OrderViewModel
import com.belvatia.net.vmodel.ShopWindowViewModel
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** VIP purchase, shop window and house listings, against the server stand-in. */
class WalletJobsTest : ViewModelAnswerTest() {

    @Test
    fun vipPurchaseStaysUnpaid() {
        val a = loginAs("13900000031", "甲")
        val order = Answer()
        OrderViewModel().genVipOrder(a.memberId, "1", order)
        val vipOrder = (order.await() as GenVipOrderModel).data!!
        val pay = Answer()
        // The pay call takes the amount, id and type exactly as genVipOrder answered them, and its
        // answer must name the same order id.
        OrderViewModel().orderPay(vipOrder.payAmount, a.memberId, vipOrder.id, vipOrder.orderType, a.memberId, "wx", "mp", pay)
        assertEquals(vipOrder.id, (pay.await() as OrderPayModel).data!!.goods.goodsOrderId)
        // No provider confirms the payment: the order stays unpaid and no VIP is granted.
        assertEquals("0", MemberViewModel().queryOrderStatus(vipOrder.id).await().data!!.orderStatus)
        assertFalse(MemberViewModel().getMemberLevelInfo().await().data!!.isVip)
    }

    @Test
    fun shopWindowProductsArePublishedAndOneDeleted() {
        val a = loginAs("13900000032", "甲")
        // Opening a shop window needs real-name authentication.
        assertFalse(ShopWindowViewModel().createStore().await().success)
        val auth = JsonObject()
        auth.addProperty("isAuthentication", "1")
        store.saveProfile(a, auth)
        assertTrue(ShopWindowViewModel().createStore().await().success)
        assertTrue(ShopWindowViewModel().addProduct("", "茶叶", "88", "明前茶", "", "image/t.jpg", "1").await().success)
        assertTrue(ShopWindowViewModel().addProduct("", "茶具", "120", "一套", "", "image/c.jpg", "0").await().success)
        // Page 1 with 20 per page holds both products newest first, 茶具 before 茶叶, so products[0]
        // is the one deleted.
        val products = ShopWindowViewModel().getProductList(a.memberId, 1, 20).await().data!!
        assertEquals(listOf("茶具", "茶叶"), products.map { it.name })
        assertTrue(ShopWindowViewModel().delProduct(products[0].id).await().success)
        assertEquals(listOf("茶叶"), ShopWindowViewModel().getProductList(a.memberId, 1, 20).await().data!!.map { it.name })
    }

    @Test
    fun rentalListingIsPublishedAndRead() {
        val a = loginAs("13900000033", "甲")
        // Of the many positional fields, only the title and the price 3500 are read back below.
        val saved = HouseViewModel().saveHouse(
            "", a.memberId, "两室出租", "幸福路1号", "image/h.jpg", "80", "110100", "北京市", "1,2", "",
            "南北通透", "", "3,6", "1", "2,1,1", "", "image/i1.jpg,image/i2.jpg,image/i3.jpg", "", "", "1",
            "116.40,39.90", "1", "", "", "幸福小区", "1", "", "1", "3500", "", "", "1", "2", "1",
            "", "2026-12-20", "1,2", "2", "", ""
        ).await()
        assertTrue(saved.msg, saved.success)
        val house = HouseViewModel().getHouseList(a.memberId, "2", 1, 20).await().data.single()
        assertEquals("两室出租", house.title)
        assertEquals("3500", HouseViewModel().getHouseDetail(house.id, a.cardId).await().data!!.price)
        // Listed under "2" the house is found, while under "1" the list is empty: the second
        // argument decides which listings come back.
        assertTrue(HouseViewModel().getHouseList(a.memberId, "1", 1, 20).await().data.isEmpty())
    }
}
