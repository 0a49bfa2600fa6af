/*
 * Tests the nearby-people tab under Robolectric. Members are seeded with or without a reported
 * location, and the device's fix comes from two system properties. The fragment is attached to a
 * bare FragmentActivity, and then its RecyclerView adapter is read. The first test checks the
 * order and the distance units. The second checks that the complete-data button starts
 * EditUserDataActivity.
 */
package com.belvatia.find

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.tap
import com.belvatia.find.FindTestStart.waitUntil
import com.belvatia.find.adapter.NearByPersonAdapter
import com.belvatia.user.activity.EditUserDataActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Nearby people: with location allowed, the tab takes a fix and lists the members who reported a
 * location, nearest first, with their distance.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyPersonFragmentTest {

    /**
     * Runs after each test and clears the fix properties, so a fix set here does not carry into
     * later tests in the same JVM.
     */
    @After
    fun clearLocation() {
        System.clearProperty("belvatia.location.latitude")
        System.clearProperty("belvatia.location.longitude")
    }

    @Test
    fun listsTheMembersNearTheDevicesFixNearestFirst() {
        // Jon and Mia get no location argument, and the test later expects neither in the list;
        // Jon is also the member who logs in.
        FindTestStart.member("13900000501", "Jon")
        val far = FindTestStart.member("13900000502", "Leo", "116.60,40.00")
        // Location strings put the longitude first, matching the fix set below. Near is 0.001
        // degrees off in each axis, roughly 140 m. Far is 0.2 degrees east and 0.1 north, roughly
        // 20 km. So near should read in metres and far in kilometres.
        val near = FindTestStart.member("13900000503", "Kim", "116.401,39.901")
        FindTestStart.member("13900000504", "Mia")
        FindTestStart.loginAs("13900000501")
        System.setProperty("belvatia.location.latitude", "39.90")
        System.setProperty("belvatia.location.longitude", "116.40")
        // Both location permissions are granted before the fragment is attached, so they are in
        // place when the tab starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = NearbyPersonFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val adapter = tab.requireView().findViewById<RecyclerView>(R.id.rv_data).adapter as NearByPersonAdapter
        // At least two rows are awaited, and the two located members are then picked out by card
        // id rather than by position.
        waitUntil("the nearby people") { adapter.data.size >= 2 }

        // Filtering keeps the adapter's order, so the id list below checks nearest-first.
        val others = adapter.data.filter { it.cardId == near || it.cardId == far }
        assertEquals(listOf(near, far), others.map { it.cardId })
        // "km" also ends with "m", so metres need both checks.
        assertTrue(others[0].distance, others[0].distance.endsWith("m") && !others[0].distance.endsWith("km"))
        assertTrue(others[1].distance, others[1].distance.endsWith("km"))
        assertTrue(adapter.data.none { it.nickName == "Mia" || it.nickName == "Jon" })
    }

    @Test
    fun theCompleteDataButtonOpensTheEditScreen() {
        FindTestStart.member("13900000540", "Pia")
        // This login also carries a location, unlike the one in the first test.
        FindTestStart.loginAs("13900000540", "116.40,39.90")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = NearbyPersonFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        tap(tab.requireView().findViewById<View>(R.id.tv_perfect_data))

        // Gives the intent the tap started; the null-safe chain turns a missing start into a
        // failed assertion rather than an exception.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EditUserDataActivity::class.java.name, started?.component?.className)
    }
}
