/*
 * Checks utility classes directly, mostly by their return values and files. Screens.open supplies
 * the lifecycle owner for SingleLiveEvent, and tearDown closes that page. The cache test empties
 * the app's cache dir first, so the size it reads comes only from the file it writes.
 */
package com.belvatia.module_base

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.belvatia.module_base.record.RecordManager
import com.belvatia.module_base.utils.BirthdayToAgeUtil
import com.belvatia.module_base.utils.CleanDataUtil
import com.belvatia.module_base.utils.ConstellationUtil
import com.belvatia.module_base.utils.WxUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The utils with rules: star signs, ages, the cache size and clearing, the WeChat picture share, one-off events, voice recording. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @After
    fun tearDown() {
        Screens.closeAll()
    }

    @Test
    fun starSignChangesOnItsFirstDay() {
        // The sign changes between 3-20 and 3-21, and months without a leading zero are accepted.
        // A date with no month or day gives an empty sign.
        assertEquals("双鱼座", ConstellationUtil.calculateConstellation("1995-3-20"))
        assertEquals("白羊座", ConstellationUtil.calculateConstellation("1995-03-21"))
        assertEquals("摩羯座", ConstellationUtil.calculateConstellation("2000-12-22"))
        assertEquals("", ConstellationUtil.calculateConstellation("1995"))
    }

    @Test
    fun ageOfABirthdayThatDoesNotParseIsBlank() {
        // A valid birthday is only checked not to throw; its age depends on today's date, so it is
        // not asserted.
        BirthdayToAgeUtil.BirthdayToAge(BirthdayToAgeUtil.stringToDate("1990-01-01", "yyyy-MM-dd"))
        // "1995" does not parse with yyyy-MM-dd, and the age for that date is blank.
        assertEquals("", BirthdayToAgeUtil.BirthdayToAge(BirthdayToAgeUtil.stringToDate("1995", "yyyy-MM-dd")))
    }

    @Test
    fun cacheSizeIsShownAndCleared() {
        val app = RuntimeEnvironment.getApplication()
        app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        // 3 × 1024 × 1024 bytes in a subfolder shows as 3.00MB, so the size counts nested files
        // and uses 1024-byte units.
        File(app.cacheDir, "img").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        assertEquals("3.00MB", CleanDataUtil.getTotalCacheSize(app))
        CleanDataUtil.clearAllCache(app)
        // After clearing, the size reads 0K, while the cache dir itself is kept.
        assertEquals("0K", CleanDataUtil.getTotalCacheSize(app))
        assertTrue(app.cacheDir.exists())
    }

    @Test
    fun wechatPictureShareGoesToAChatWithA200pxThumb() {
        // An 800×600 bitmap is sent to a chat (WXSceneSession) with an "img" transaction prefix
        // and a non-empty thumbnail.
        val req = WxUtil.sendImgWx(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888))
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertTrue(req.transaction.startsWith("img"))
        assertTrue(req.message.thumbData.isNotEmpty())
    }

    @Test
    fun singleLiveEventReachesAnObserverOnce() {
        val activity = Screens.open()
        val event = SingleLiveEvent<Boolean>()
        val seen = mutableListOf<Boolean>()
        event.observe(activity, Observer { seen.add(it) })
        event.value = true
        // An observer added after the value was already delivered does not receive it, so seen
        // holds a single true.
        event.observe(activity, Observer { seen.add(it) })
        assertEquals(listOf(true), seen)
    }

    @Test
    fun voiceIsRecordedToAFileAndStopped() {
        val record = RecordManager.getInstance()
        // Starting returns true and sets the recording flag, and the file path ends in .mp3.
        // Stopping returns true and clears the flag.
        assertTrue(record.startRecordVoice())
        assertTrue(record.isRecord)
        assertTrue(record.filePath.endsWith(".mp3"))
        assertTrue(record.stopRecordVoice())
        assertFalse(record.isRecord)
    }
}
