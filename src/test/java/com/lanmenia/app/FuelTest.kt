/*
 * Tests the fuel receipt screens against the Backend server. FuelCreateActivity steps through
 * navigation destinations for details, signature and summary with next. Form rows are found by
 * view tag and filled through pick, which opens a selector, waits for the server's choices and
 * taps one by its text. Search results are read only after idling the looper for 500 ms, and
 * Backend.request shows what receipt requests were sent, or that none were.
 */
package com.lanmenia.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.fuel.create.FuelCreateActivity
import com.lanmenia.app.fuel.receptlist.FuelReceiptListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Fuel receipts: the list opened from the dashboard's menu, a refill added with its photo and the driver's signature
 * and then listed, the form's checks before anything is sent, the selectors' search, and the list without a driver.
 */
@RunWith(RobolectricTestRunner::class)
class FuelTest {

    @Before
    fun connect() {
        Backend.connect()
        Backend.loadTranslations()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun snackbar(activity: Activity): String {
        // A snackbar is added to the view tree asynchronously, so the nullable lookup lets the
        // wait poll until its text view exists.
        Backend.waitFor { activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text) != null }
        return activity.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
    }

    private fun destination(activity: FuelCreateActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
            .currentDestination?.id

    private fun next(activity: FuelCreateActivity) {
        activity.binding.navigation.binding.nextButton.performClick()
        idle()
    }

    /** Opens the selector of the form row and taps the choice, once the server's choices are there. */
    private fun pick(activity: FuelCreateActivity, row: String, choice: String) {
        // A row's tag names its field, such as fuel_type or unit.
        activity.binding.root.findViewWithTag<View>(row).performClick()
        idle()
        Backend.waitFor { rows(activity, choice).isNotEmpty() }
        // The first matching view is tapped once the choices have arrived.
        rows(activity, choice).first().performClick()
        idle()
    }

    /** The selector's rows that show the choice. */
    private fun rows(activity: FuelCreateActivity, choice: String) =
        ArrayList<View>().also { activity.binding.navHostFragment.findViewsWithText(it, choice, View.FIND_VIEWS_WITH_TEXT) }

    /** Those of the choices that the selector shows. */
    private fun shown(activity: FuelCreateActivity, choices: List<String>) = choices.filter { rows(activity, it).isNotEmpty() }

    /** Opens the fuel type selector and searches it for the text. */
    private fun searchFuelTypes(activity: FuelCreateActivity, text: String) {
        activity.binding.root.findViewWithTag<View>("fuel_type").performClick()
        Backend.waitFor { rows(activity, "Diesel").isNotEmpty() }
        // The search button and input belong to the activity's app bar and search bar, which every
        // selector shares.
        activity.binding.appBar.btnSearch.performClick()
        activity.binding.searchBar.searchInput.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun fillDetails(activity: FuelCreateActivity) {
        // Four selectors and two amounts complete the details step except for the photo, which the
        // incomplete-refill test relies on.
        pick(activity, "fuel_type", "Diesel")
        pick(activity, "unit", "EF-951")
        pick(activity, "select_currency", "EUR")
        pick(activity, "payment_type", "Fuel card")
        activity.binding.root.findViewWithTag<EditText>("amount").setText("42.5")
        activity.binding.root.findViewWithTag<EditText>("total").setText("71.40")
    }

    @Test
    fun refillWithPhotoAndSignatureIsSentAndListed() {
        // Signing in with carId 123 gives the account a driver, so the list offers a new receipt.
        Backend.signIn("fleet@example.com", carId = 123)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.requireViewById<BottomNavigationView>(R.id.navBottom).selectedItemId = R.id.navigation_menu
        idle()
        dashboard.requireViewById<View>(R.id.fuelReceipts).performClick()
        val listIntent = shadowOf(dashboard).nextStartedActivity
        assertEquals(FuelReceiptListActivity::class.java.name, listIntent.component?.className)
        val listController = Robolectric.buildActivity(FuelReceiptListActivity::class.java, listIntent).setup()
        val list = listController.get()
        // An empty list shows the noReceipts view, and waiting for it means the first load of
        // receipts has finished.
        Backend.waitFor { list.binding.noReceiptsL.visibility == View.VISIBLE }

        list.binding.fabNewReceipt.performClick()
        // The list starts FuelCreateActivity for a result, and the intent is kept to answer it
        // later.
        val launched = shadowOf(list).nextStartedActivityForResult.intent
        val create = Robolectric.buildActivity(FuelCreateActivity::class.java, launched).setup().get()
        fillDetails(create)
        // The add_photo row's first child starts the picker, which is answered with a three-byte
        // file.
        create.binding.root.findViewWithTag<ViewGroup>("add_photo").getChildAt(0).performClick()
        val photo = File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)))
        idle()
        next(create)
        assertEquals(R.id.fuel_refill_signature, destination(create))
        // Back a step, the amount typed shows again.
        create.binding.navigation.binding.prevButton.performClick()
        idle()
        // The amount's text is read back by tag after the step returns.
        assertEquals("42.5", create.binding.root.findViewWithTag<EditText>("amount").text.toString())
        next(create)

        create.requireViewById<EditText>(R.id.commentText).setText("Fleet Driver")
        val pad = create.requireViewById<View>(R.id.signatureView)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f).forEach {
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, it.first, it.second, it.second, 0))
        }
        next(create)
        assertEquals(R.id.fuel_refill_summary, destination(create))
        create.binding.navigation.binding.submitButton.binding.container.performClick()
        Backend.waitFor { create.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)

        // The list's load of the receipts went first.
        val sent = generateSequence { Backend.request("api/fuel/receipts") }.first { it.method == "POST" }.body.readUtf8()
        // The body is checked by substrings: the fuel type, the photo's bytes in Base64 and the
        // signature's expected prefix.
        assertTrue(sent, sent.contains("\"fuelType\":\"Diesel\"") && sent.contains("\"images\":[\"AQID\"]")
            && sent.contains("\"signature\":\"iVBOR"))
        // The create result is handed to the list by hand. The list then shows the saved snackbar,
        // and pausing and resuming it reloads the receipts to one row.
        shadowOf(list).receiveResult(launched, Activity.RESULT_OK, null)
        assertEquals("Receipt saved", snackbar(list))
        listController.pause().resume()
        val rows = list.binding.recycler
        Backend.waitFor { rows.childCount == 1 }
        val row = rows.getChildAt(0).requireViewById<TextView>(android.R.id.text1).text.toString()
        // The row's text must end with the fuel type and amount, and its start is not checked.
        assertTrue(row, row.endsWith(" Diesel 42.5"))
    }

    @Test
    fun incompleteRefillShowsTheRankedErrorAndIsNotSent() {
        Backend.signIn("fleet@example.com", carId = 123)
        val create = Robolectric.buildActivity(FuelCreateActivity::class.java).setup().get()
        next(create)
        // With nothing filled in, next reports the first missing field, fuel type.
        assertEquals("Fuel type: required", snackbar(create))
        fillDetails(create)
        next(create)
        // Once the details are filled, the missing photo is the remaining error and the step stays
        // on fuel_refill_create.
        Backend.waitFor { snackbar(create) == "Add a photo of the receipt" }
        assertEquals(R.id.fuel_refill_create, destination(create))
        // Null means no receipts request reached the server at all.
        assertNull(Backend.request("api/fuel/receipts"))
    }

    @Test
    fun searchedSelectorStaysFilteredWhenShownAgain() {
        Backend.signIn("fleet@example.com", carId = 123)
        val controller = Robolectric.buildActivity(FuelCreateActivity::class.java).setup()
        // shown reads controller.get() on every call, so after recreate it checks the new
        // activity.
        fun shown() = shown(controller.get(), listOf("Diesel", "AdBlue"))
        searchFuelTypes(controller.get(), "die")
        assertEquals(listOf("Diesel"), shown())
        // The screen made again (as on turning the device) keeps the typed text, whose search filters the choices again.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("Diesel"), shown())
    }

    @Test
    fun searchFiltersOnlyTheSelectorItWasTypedIn() {
        // signIn returns the session token, which is used to read the signed-in user's car numbers
        // from the server store.
        val cars = Backend.server.store().sessions()[Backend.signIn("fleet@example.com", carId = 123)]!!.user.cars.map { it.number }
        val activity = Robolectric.buildActivity(FuelCreateActivity::class.java).setup().get()
        searchFuelTypes(activity, "95")
        // Searching "95" in the fuel types leaves only Petrol 95.
        assertEquals(listOf("Petrol 95"), shown(activity, listOf("Diesel", "Petrol 95", "AdBlue")))
        rows(activity, "Petrol 95").single().performClick()
        idle()
        activity.binding.root.findViewWithTag<View>("unit").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Opening the unit selector afterwards must show every car and an empty search input.
        assertEquals(cars, shown(activity, cars))
        assertEquals("", activity.binding.searchBar.searchInput.text.toString())
    }

    @Test
    fun withoutDriverTheListAsksForOne() {
        Backend.signIn("nodriver@example.com")
        val list = Robolectric.buildActivity(FuelReceiptListActivity::class.java).setup().get()
        idle()
        // An account without a driver gets the select-driver button instead of the new-receipt
        // button, and the list never asks the server for receipts.
        assertEquals(View.VISIBLE, list.binding.noReceiptsL.visibility)
        assertEquals(View.VISIBLE, list.binding.btnSelectDriver.visibility)
        assertEquals(View.GONE, list.binding.fabNewReceipt.visibility)
        assertNull(Backend.request("api/fuel/receipts"))
    }
}
