package com.belvatia.user

import androidx.recyclerview.widget.RecyclerView
import com.belvatia.net.vmodel.ShopWindowViewModel
import com.belvatia.user.activity.MyShopWindowActivity
import com.belvatia.user.activity.ProductDetailActivity
import com.belvatia.user.activity.UserNewIndexActivity
import com.belvatia.user.fragment.ShopWindowFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The shop window through its screens: my shop window, the products tab of a user page, a product's detail. */
class ShopScreensTest : ScreenDriveTest() {

    @Test
    fun myShopWindowCountsMyProductsAndItsTabOpensOne() {
        val me = loginAs("13900000051", "店主")
        // createStore is refused without this flag, so the flag is saved before the store is
        // created.
        store.saveProfile(me, JsonObject().apply { addProperty("isAuthentication", "1") })
        assertTrue(ShopWindowViewModel().createStore().await().success)
        ShopWindowViewModel().addProduct("", "茶叶", "88", "明前茶", "", "image/t.jpg", "1").await()
        ShopWindowViewModel().addProduct("", "茶具", "120", "一套", "", "image/c.jpg", "0").await()

        val shop = open(MyShopWindowActivity::class.java)
        awaitMain("my shop window counts the products") { shop.dataBinding.tvProductCount.text.startsWith("2") }

        // The products tab, hosted by the user page it belongs to.
        val page = open(UserNewIndexActivity::class.java, "cardId" to me.cardId)
        val tab = ShopWindowFragment()
        // commitNow attaches the tab at once, so requireView below already finds its view.
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val products = tab.requireView().findViewById<RecyclerView>(R.id.rv_data)
        awaitMain("the tab lists both products") { rows(products) == 2 }
        tapRow(page.window.decorView, products, 0)
        val detail = openStarted<ProductDetailActivity>()
        // The list is newest first, so row 0 is 茶具, the product added last.
        awaitMain("the newest product's detail") { detail.dataBinding.tvPTitle.text.toString() == "茶具" }

        assertEquals("一套", detail.dataBinding.tvDetailIntro.text.toString())
    }
}
