package com.belvatia.user

import com.belvatia.server.UserTables
import com.belvatia.user.album.ManagerAlbumActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Test

/** Lists the profile screens read from the server: one's albums. */
class ProfileListsTest : UserScreenTest() {

    @Test
    fun albumManagerShowsTheMembersAlbums() {
        val user = loginAs("13800006666")
        for (name in listOf("旅行", "家人")) {
            val album = JsonObject()
            album.addProperty("id", "A$name")
            album.addProperty("cardId", user.cardId)
            album.addProperty("name", name)
            album.add("pics", JsonArray().apply { add("album/1.jpg") })
            UserTables.of(store).albums.getOrPut(user.cardId) { mutableListOf() }.add(album)
        }

        val screen = open(ManagerAlbumActivity::class.java)

        awaitMain("the albums are listed") { screen.dataBinding.tvAlbumCount.text.toString() == "2/5" }
    }
}
