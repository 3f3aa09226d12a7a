package com.lanmenia.app

import android.os.Looper
import androidx.startup.InitializationProvider
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.ChatActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's return to the foreground: an update check, and a translation reload for a signed-in user. It runs in a
 * JVM of its own (pom.xml), where no other test's app observes the process lifecycle.
 */
@RunWith(RobolectricTestRunner::class)
class AppForegroundTest {

    @Test
    fun returnToForegroundChecksUpdateAndReloadsTranslations() {
        Backend.connect()
        App.instance.loginManager.setSession("token", false)
        // Robolectric installs no manifest providers; Android would start this one with the app.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lanmenia.app.androidx-startup")
        val chat = Robolectric.buildActivity(ChatActivity::class.java).setup()
        assertNotNull(Backend.request("api/app/version"))
        chat.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        chat.start().resume()
        assertNotNull(Backend.request("api/app/version"))
        assertNotNull(Backend.request("api/localisation"))
        Backend.waitFor { App.instance.localisationManager.translations.isNotEmpty() }
        Backend.waitFor { App.instance.appUpdater.updateAvailable().value == false }
    }
}
