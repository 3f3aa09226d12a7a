/*
 * Checks the event names and values AnalyticsTracker hands to FirebaseAnalytics, and how the app's
 * socket parser turns a message's data into text. Each logEvent call is captured by a Robolectric
 * shadow into the companion's list. The firebase analytics package is instrumented so the shadow
 * replaces the real method.
 */
package com.lanmenia.app

import android.os.Bundle
import app.tracking.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanmenia.app.app.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The events AnalyticsTracker sends, and the socket messages read with the app's Moshi.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsTest.RecordingAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class AnalyticsTest {

    /** Records what reaches Firebase Analytics, which drops every event without Play services. */
    @Implements(FirebaseAnalytics::class)
    class RecordingAnalytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // Expects every event to carry a bundle; its "value" string is what the test compares.
            events += name to params!!.getString("value")
        }
    }

    @Test
    fun eventReachesFirebaseAnalyticsWithTheMappedNameAndValue() {
        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.DASHBOARD_OPEN_VIEW)
        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.MORE_MENU_LANGUAGE_SELECT_LANGUAGE, "de")
        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.WORKTIME_NEXT_DATE)
        // Events sent with and without an explicit value both arrive as name and value pairs, in
        // call order.
        assertEquals(listOf("Dashboard" to "open_view", "MoreMenu_Language_SelectLanguage" to "de", "Worktime" to "next_date"), events)
    }

    @Test
    fun socketPayloadMarkedForceToStringKeepsAnyJsonAsText() {
        val socket = App.instance.socketManager
        val number = socket.parse("""{"type":"status","data":5}""")!!
        val json = socket.parse("""{"type":"status","data":{"id":7}}""")!!
        assertEquals("status", number.type)
        // Numbers come back in double form, 5 as 5.0 and, inside a JSON object, 7 as 7.0.
        assertEquals("5.0", number.data)
        assertEquals("""{"id":7.0}""", json.data)
    }

    companion object {
        /**
         * Lives in the companion so that the shadow, which Robolectric creates, and the test share
         * one list; nothing here clears it.
         */
        val events = mutableListOf<Pair<String, String?>>()
    }
}
