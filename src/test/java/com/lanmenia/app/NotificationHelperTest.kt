/*
 * Shows two chat notifications and reads them back from the shadow NotificationManager. They are
 * sorted by title, so the manager's own order does not matter. Each notification's content
 * PendingIntent is opened through its shadow to the saved intent. That intent must target
 * StartActivity, carry the messaging channel id as push_type, and hold its own conversation_title.
 */
package com.lanmenia.app

import android.app.NotificationManager
import android.content.Context
import com.lanmenia.app.app.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A chat notification shows its title and body, and its tap starts StartActivity with that conversation's push
 * extras, each notification with its own.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {

    @Test
    fun notificationTapCarriesItsOwnConversation() {
        NotificationHelper.showNotification("Dispatch", "Load at gate 4")
        // Sleeps 2 ms between the calls, so the two are shown at different times. The checks below
        // need both notifications to be present.
        Thread.sleep(2)
        NotificationHelper.showNotification("Workshop", "Tyres ready")
        val manager = App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.map { shadowOf(it) }.sortedBy { it.contentTitle.toString() }
        assertEquals(listOf("Dispatch", "Workshop"), shown.map { it.contentTitle.toString() })
        assertEquals("Load at gate 4", shown[0].contentText.toString())
        val taps = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
        // Compared as a set, so the order does not matter, but the check fails if both taps carry
        // the same title.
        assertEquals(setOf("Dispatch", "Workshop"), taps.map { it.getStringExtra("conversation_title") }.toSet())
        taps.forEach {
            assertEquals(StartActivity::class.java.name, it.component?.className)
            assertEquals(MyFirebaseMessagingService.PushChannel.CHANNEL_MESSAGING.channelId, it.getStringExtra("push_type"))
        }
    }
}
