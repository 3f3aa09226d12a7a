/*
 * Application object that builds the shared managers once per process and tracks whether the app
 * is in the foreground. onCreate stores itself in the companion's instance, which activities and
 * helpers read to reach loginManager, socketManager and the rest, then creates those managers in
 * initializeDependencies. A process-wide lifecycle observer checks for an update whenever the app
 * returns to the foreground and, from the second resume on, reloads the localisation for a
 * logged-in user.
 */
package com.lanmenia.app.app

import android.app.Application
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.libraries.places.api.Places
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanmenia.app.R
import com.lanmenia.app.socket.SocketManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import injection.AppInjector
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import localisation.LocalisationLoader
import localisation.LocalisationManager
import repository.RouteRepository
import tracking.ConnectivityManager
import tracking.EventBus
import worktime.WorktimeManager

class App : Application(), HasAndroidInjector {

    companion object {

        /**
         * Set at the start of onCreate; reading it before then throws, because a lateinit property
         * has no default value.
         */
        lateinit var instance: App
            private set

        /**
         * Starts as true, so the first onStart of the process also checks for an update.
         */
        private var inBackground = true

        private val imageCompressFormat = Bitmap.CompressFormat.JPEG
    }

    val eventBus = EventBus()

    val repository = RouteRepository()

    /**
     * Not tied to any activity, so a localisation load launched here keeps running across screen
     * changes.
     */
    private val applicationScope = MainScope()

    // The first resume after start does not reload the localisation
    private var skipFirstResume = true

    lateinit var appVersion: String
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var loginManager: LoginManager
    lateinit var localisationManager: LocalisationManager

    lateinit var worktimeManager: WorktimeManager
    lateinit var connectivityManager: ConnectivityManager
    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var socketManager: SocketManager

    lateinit var appUpdater: AppUpdater
    lateinit var reviewController: ReviewController

    /**
     * Reads a lateinit field, so it throws if called before dispatchingAndroidInjector has been
     * assigned.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()

        instance = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        appVersion = "4.7.0.3060799"

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        initializeDependencies()
    }

    private fun initializeDependencies() {
        this.connectivityManager = ConnectivityManager()

        eventBus.register(this)

        loginManager = LoginManager(applicationContext)

        // The language falls back to the device locale only when none is stored yet; Places below
        // is initialized with this language, so this step must run first.
        if (!loginManager.hasLanguage()) {
            loginManager.language = Locale.getDefault().language
        }

        localisationManager = LocalisationManager()

        socketManager = SocketManager()
        worktimeManager = WorktimeManager()

        if (!Places.isInitialized()) {
            Places.initialize(applicationContext,
                              getString(R.string.google_maps_key),
                              Locale(loginManager.language))
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        appUpdater = AppUpdater()
        reviewController = ReviewController(this)

        AppInjector.inject(this)
    }

    inner class AppLifecycleObserver : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)

            // Example: at launch the first resume is skipped; after the app goes to the background
            // and comes back, onStart checks for an update and this resume reloads the
            // localisation if the user is logged in.
            if (skipFirstResume) {
                skipFirstResume = false
                return
            }

            if (!loginManager.isLoggedIn) return

            applicationScope.launch {
                LocalisationLoader().load()
            }
        }

        override fun onStart(owner: LifecycleOwner) {
            if (inBackground) {
                appUpdater.checkForUpdate()
            }
            inBackground = false
        }

        override fun onStop(owner: LifecycleOwner) {
            inBackground = true
        }
    }
}
