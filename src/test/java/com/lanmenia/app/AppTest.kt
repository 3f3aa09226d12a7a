/*
 * Checks what App has set up by the time Robolectric creates it. The stored language matches the
 * default locale, Places is initialised, and an injector and analytics exist.
 */
package com.lanmenia.app

import com.google.android.libraries.places.api.Places
import com.lanmenia.app.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * The app's start-up.
 */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startUpStoresDeviceLanguageAndInitialisesServices() {
        val app = App.instance
        assertEquals(Locale.getDefault().language, app.loginManager.language)
        assertTrue(Places.isInitialized())
        assertNotNull(app.androidInjector())
        assertNotNull(app.firebaseAnalytics)
    }
}
