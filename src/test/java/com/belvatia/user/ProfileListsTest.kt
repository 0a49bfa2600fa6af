/*
 * Drives the album screens in Robolectric against the test server's tables and checks both what
 * the screens show and what the server stored. The album helper seeds album JSON objects into the
 * store's per-card lists and returns the same object it stored, so a test can read that object
 * after a save to see the server's edit. Every test logs in with its own phone number, opens a
 * screen, taps or answers a picker, and then waits on the main looper for the asynchronous result.
 */
package com.belvatia.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.belvatia.belvatia.tap
import com.belvatia.server.UserTables
import com.belvatia.user.album.CreateAlbumActivity
import com.belvatia.user.album.ManagerAlbumActivity
import com.belvatia.user.album.ManagerChildAlbumActivity
import com.belvatia.user.album.SelectPhotoAlbumActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

/** Lists the profile screens read from the server, and the albums a member makes and edits. */
class ProfileListsTest : UserScreenTest() {

    @Test
    fun albumManagerShowsTheMembersAlbums() {
        // Albums are keyed by the logged-in user's cardId, so seeding and reading must both use
        // it.
        val user = loginAs("13800006666")
        // Two seeded albums make the count text "2/5", with the 2 counting them.
        for (name in listOf("旅行", "家人")) {
            album(user.cardId, "A$name", name, "album/1.jpg")
        }

        val screen = open(ManagerAlbumActivity::class.java)

        // The list loads asynchronously, so the count is polled rather than read once.
        awaitMain("the albums are listed") { screen.dataBinding.tvAlbumCount.text.toString() == "2/5" }
    }

    @Test
    fun albumIsCreatedFromAPickedPhoto() {
        val user = loginAs("13800006667")
        val photo = File(app.cacheDir, "trip.png")
        // The decoded bytes become the file the picker answer points at.
        photo.writeBytes(Base64.getDecoder().decode(ONE_PIXEL_PNG))
        val screen = open(CreateAlbumActivity::class.java)

        // Row 0 of the image grid starts the photo picker for a result.
        tap(screenRow(screen.dataBinding.rvAlbumImg, 0))
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The pending request is answered with RESULT_OK and the file's Uri as data, as a gallery
        // would.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        awaitMain("the photo is added") { screen.createAlbumImgAdapter.data.size == 1 }
        screen.dataBinding.etInputNickName.setText("旅行")
        tap(screen.dataBinding.tbv.rightTitleView)

        // orEmpty is needed because this test seeds nothing, so the card has no list until the
        // first album is saved.
        awaitMain("the album is saved") { UserTables.of(store).albums[user.cardId].orEmpty().size == 1 }
        val album = UserTables.of(store).albums[user.cardId]!![0]
        assertEquals("旅行", album.get("name").asString)
        // The stored picture path resolves to a stored file, which shows the photo was uploaded.
        assertNotNull(store.file(album.getAsJsonArray("pics")[0].asString))
    }

    @Test
    fun albumPhotoIsRemovedAndTheAlbumRenamed() {
        val user = loginAs("13800006668")
        val album = album(user.cardId, "A1", "旧相册", "album/1.jpg", "album/2.jpg", "album/3.jpg")
        val screen = open(ManagerChildAlbumActivity::class.java, "albumId" to "A1", "albumName" to "旧相册")
        // Four items for three seeded photos: row 0 is the add tile, and rows 1 to 3 follow the
        // pics order.
        awaitMain("the photos are shown") { screen.childAlbumManagerAdapter.data.size == 4 }

        // Row 2 holds "album/2.jpg", so deleting it should leave photos 1 and 3.
        tap(screenRow(screen.dataBinding.rvData, 2).findViewById(R.id.iv_del))
        screen.dataBinding.etAlbumName.setText("新相册")
        tap(screen.dataBinding.tbv.rightTitleView)

        // Waits on the seeded object itself, because the server edits that object in place.
        awaitMain("the album is saved") { album.get("name").asString == "新相册" }
        assertEquals(listOf("album/1.jpg", "album/3.jpg"), album.getAsJsonArray("pics").map { it.asString })
    }

    @Test
    fun aPhotoAddedToAnAlbumIsSavedAfterTheOnesItHad() {
        val user = loginAs("13800006670")
        val album = album(user.cardId, "A2", "旅行", "album/1.jpg", "album/2.jpg")
        val photo = File(app.cacheDir, "more.png")
        photo.writeBytes(Base64.getDecoder().decode(ONE_PIXEL_PNG))
        val screen = open(ManagerChildAlbumActivity::class.java, "albumId" to "A2", "albumName" to "旅行")
        // Three items are the add tile plus the two seeded photos.
        awaitMain("the photos are shown") { screen.childAlbumManagerAdapter.data.size == 3 }

        // Row 0 is the add tile, which opens the picker.
        tap(screenRow(screen.dataBinding.rvData, 0))
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Four items: the tile, the two old photos and the new one.
        awaitMain("the photo is added") { screen.childAlbumManagerAdapter.data.size == 4 }
        tap(screen.dataBinding.tbv.rightTitleView)

        awaitMain("the album is saved") { screen.isFinishing }
        val pics = album.getAsJsonArray("pics").map { it.asString }
        // The old paths keep their order at the front, and the upload is appended as pics[2].
        assertEquals(listOf("album/1.jpg", "album/2.jpg"), pics.take(2))
        assertNotNull(store.file(pics[2]))
    }

    @Test
    fun aMemberWithoutAlbumsStartsTheFirstFromTheAlbumList() {
        loginAs("13800006669")
        val screen = open(SelectPhotoAlbumActivity::class.java)
        // With no albums the list holds one item, the add tile.
        awaitMain("the add tile is listed") { screen.dataBinding.rvAlbum.adapter!!.itemCount == 1 }

        tap(screenRow(screen.dataBinding.rvAlbum, 0))
        // Tapping that tile starts the create screen; its class name comes from the started
        // intent's component.
        assertEquals(CreateAlbumActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /**
     * Builds an album with the pics in the given order, adds it to the card's list (creating the
     * list on first use) and returns that same object.
     */
    private fun album(cardId: String, id: String, name: String, vararg pics: String): JsonObject {
        val album = JsonObject()
        album.addProperty("id", id)
        album.addProperty("cardId", cardId)
        album.addProperty("name", name)
        album.add("pics", JsonArray().apply { pics.forEach { add(it) } })
        UserTables.of(store).albums.getOrPut(cardId) { mutableListOf() }.add(album)
        return album
    }

    companion object {
        const val ONE_PIXEL_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
    }
}
