/*
 * Exercises circle invitations and private circle friendship through the view models alone,
 * switching the logged-in member between steps to act for each side. One test invites, is refused
 * a duplicate, accepts on the other side, checks both sides' lists and then removes the member.
 * The other sends a private circle request, agrees to it from the notification, and checks the
 * friend list and the location the private circle screen shows.
 */
package com.belvatia.user

import com.belvatia.net.vmodel.CircleViewModel
import com.belvatia.net.vmodel.NotifyViewModel
import com.belvatia.net.vmodel.PrivateCircleViewModel
import com.belvatia.user.activity.PrivateCircleActivity
import com.belvatia.user.model.AboutMeViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Circles and the private circle, against the server stand-in. */
class CircleJobsTest : ViewModelAnswerTest() {

    @Test
    fun circleInvitationIsAcceptedAndBothListsChange() {
        val b = loginAs("13900000002", "乙")
        val a = loginAs("13900000001", "甲")
        assertTrue(AboutMeViewModel().addMyCircleInvite(a.cardId, b.cardId).await().success)
        // Inviting again while the first invitation waits is refused.
        assertFalse(AboutMeViewModel().addMyCircleInvite(a.cardId, b.cardId).await().success)

        // Logging in again as 乙 makes the calls that follow act for the invitee.
        loginAs("13900000002", "乙")
        val invites = CircleViewModel().queryCircleInviteList(b.cardId, 1, 20).await()
        // Exactly one invitation is expected, and it names 甲's card as the inviter.
        assertEquals("1", invites.data.single().type)
        assertEquals(a.cardId, invites.data.single().inviteCardId)
        // Replying "1" accepts; right after, 乙's joined circles hold 甲.
        assertTrue(NotifyViewModel().replyInvite(a.cardId, "1").await().success)
        assertEquals(a.cardId, CircleViewModel().getMyJoinCircle(b.cardId, 1, 20).await().data.single().cardId)

        loginAs("13900000001", "甲")
        assertEquals(b.cardId, CircleViewModel().getMyCircleList(a.cardId, 1, 20).await().data.single().cardId)
        assertTrue(CircleViewModel().removeMyCircle(a.cardId, b.cardId).await().success)
        assertTrue(CircleViewModel().getMyCircleList(a.cardId, 1, 20).await().data.isEmpty())
    }

    @Test
    fun privateCircleRequestIsAgreedAndShownOnTheMap() {
        val b = loginAs("13900000012", "乙")
        // 乙's coordinate is set before 甲 adds them, and the private circle screen is later
        // expected to show it unchanged as the friend's location.
        b.coordinate = "116.40,39.90"
        val a = loginAs("13900000011", "甲")
        // Before any request, the friend existence check reads false.
        assertFalse(PrivateCircleViewModel().checkMyFriendExistenceStatus().await().data)
        assertTrue(PrivateCircleViewModel().pcAddFriends(b.cardId).await().success)

        loginAs("13900000012", "乙")
        // Exactly one notification is expected in that list, and its JSON content carries
        // entityType "1".
        val request = NotifyViewModel().getNotifyList(5, 1, 20).await().data.single()
        assertEquals("1", JSONObject(request.content).optString("entityType"))
        // Agreeing with these arguments is what puts 乙 into 甲's friend list, checked next.
        assertTrue(PrivateCircleViewModel().exePCMsgNotify(request.messageId, a.cardId, "2", "0").await().success)

        loginAs("13900000011", "甲")
        assertEquals(b.cardId, PrivateCircleViewModel().getPCMyFriendInfoList(1, 20).await().data!!.single().cardId)
        val screen = open(PrivateCircleActivity::class.java)
        // The wait lets friendList fill after the screen opens, before the location is read.
        awaitMain("the private circle shows the friend") { screen.friendList.size == 1 }
        assertEquals("116.40,39.90", screen.friendList.single().location)
    }
}
