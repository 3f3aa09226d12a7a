/*
 * Walks car sharing through the dashboard's home page and the new-booking wizard, signed in
 * against the test server before each test. openHome builds the dashboard and waits until the home
 * page's car sharing fragment lists bookings. carsharing looks that fragment up afresh on every
 * call. wizardToCars fires the home page's button, builds the wizard from the started intent, and
 * uses step to wait for each destination and its binding before acting on it. The dashboard
 * controller is kept in a field, so tests can later read its started intents or pause and resume
 * it.
 */
package com.lanmenia.app

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentAdditionalInfoBinding
import binding.FragmentCarsharingDestinationBinding
import binding.FragmentCarsharingOverviewBinding
import binding.FragmentOpenCarsharingBinding
import binding.FragmentVehicleSelectBinding
import carsharing.CarsharingFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.lanmenia.app.app.App
import com.lanmenia.app.carsharing.CarSharingPlaceActivity
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.CarSharingCreateActivity
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.ui.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import androidx.lifecycle.ViewModelProvider
import api.ApiClient
import api.ApiResult
import api.BookingRequest
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import kotlinx.coroutines.runBlocking

/**
 * Car sharing from the home page: a car booked through the new-booking wizard and then listed, a booking's details
 * with its car's arrival time, and a car booked for the time left out of the wizard's cars.
 */
@RunWith(RobolectricTestRunner::class)
class CarsharingTest {

    /**
     * connect comes first because it sets the base URL that both later calls use.
     */
    @Before
    fun connect() {
        Backend.connect()
        Backend.loadTranslations()
        Backend.signIn()
    }

    /**
     * Set by openHome; the other helpers and tests read it only after that call.
     */
    private lateinit var dashboard: ActivityController<DashboardActivity>

    /**
     * Opens the dashboard and gives its car sharing once it lists the account's bookings.
     */
    private fun openHome(): FragmentOpenCarsharingBinding {
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // Bookings arrive asynchronously, so returning earlier would give an empty list.
        Backend.waitFor { bookedCars().isNotEmpty() }
        return carsharing()!!
    }

    /**
     * Empty while the fragment is missing or unbound, so waitFor can keep polling without a null
     * check.
     */
    private fun bookedCars() = carsharing()?.let { bookings(it) }.orEmpty()

    /**
     * The home page's car sharing as it shows now: the home page makes it again when its driver loads.
     */
    private fun carsharing(): FragmentOpenCarsharingBinding? {
        // Goes through the dashboard's nav host to its primary fragment, the home page, and then
        // to the car sharing fragment among its children.
        val home = dashboard.get().supportFragmentManager.findFragmentById(R.id.dashboardNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
        // Null while the fragment is absent or has no view yet.
        return home.childFragmentManager.fragments.filterIsInstance<CarsharingFragment>().firstOrNull()?.view
            ?.let { DataBindingUtil.getBinding(it) }
    }

    /**
     * Reads only laid-out rows, so an index here matches the recycler's child index, which the
     * details test relies on to click a plate.
     */
    private fun bookings(binding: FragmentOpenCarsharingBinding): List<String> =
        (0 until binding.bookingsRecycler.childCount).map {
            binding.bookingsRecycler.getChildAt(it).requireViewById<TextView>(R.id.carNumberText).text.toString()
        }

    /** How many markers the screen's map holds (the maps stand-in keeps them for its view to draw). */
    private fun markers(activity: CarSharingPlaceActivity): Int {
        // Relies on getMapAsync calling back before it returns; the markers field is then read by
        // reflection from that map.
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        return (GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<*>).size
    }

    private fun tap(button: Button) {
        // Clicks go to the custom Button's container view, not to the Button itself.
        button.binding.container.performClick()
        Backend.waitFor { true }
    }

    /**
     * The binding of the wizard's step once it shows.
     */
    private inline fun <reified T : ViewDataBinding> step(wizard: CarSharingCreateActivity, destination: Int): T {
        // Navigation completes asynchronously, so the wait checks both the destination id and that
        // the primary fragment's view holds a binding of the requested type.
        val host = wizard.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // Assigned inside the condition, so the binding found by the successful check is the one
        // returned.
        lateinit var binding: T
        Backend.waitFor {
            // The safe cast keeps the wait polling while the previous step's binding still shows.
            host.navController.currentDestination?.id == destination &&
                host.childFragmentManager.primaryNavigationFragment?.view
                    ?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) as? T }?.also { binding = it } != null
        }
        return binding
    }

    /**
     * From the home page's new-booking button through the start step (skip), the time step (the first depot unless
     * the caller picks another) and the additional information set by the caller, to the list of cars offered.
     */
    private fun wizardToCars(
        time: (FragmentCarsharingDestinationBinding) -> Unit = {},
        additionalInfo: (FragmentAdditionalInfoBinding) -> Unit = {},
    ): Pair<CarSharingCreateActivity, RecyclerView> {
        val home = openHome()
        tap(home.newBookingButton)
        // The home button only starts an intent; Robolectric does not launch it, so the wizard is
        // built from that intent.
        val intent = shadowOf(dashboard.get()).nextStartedActivity
        val wizard = Robolectric.buildActivity(CarSharingCreateActivity::class.java, intent).setup().get()
        val start = wizard.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!
        // Skipping the start step leaves the wizard at the time step that follows.
        tap(start.requireView().requireViewById(R.id.skipButton))

        val timeStep = step<FragmentCarsharingDestinationBinding>(wizard, R.id.destinationTimeFragment)
        // The depot spinner gets its adapter once depots load, and only then can the time callback
        // pick another depot.
        Backend.waitFor { timeStep.depotSpinner.adapter != null }
        time(timeStep)
        val next = wizard.requireViewById<View>(R.id.nextButton)
        // Next becomes enabled only once the step accepts its input.
        Backend.waitFor { next.isEnabled }
        next.performClick()

        val info = step<FragmentAdditionalInfoBinding>(wizard, R.id.additionalInfoFragment)
        // Car types must be listed before the callback can click one of them.
        Backend.waitFor { info.carTypeRecycler.childCount > 0 }
        additionalInfo(info)
        next.performClick()

        // The vehicle step's root view is the car list itself.
        val cars = step<FragmentVehicleSelectBinding>(wizard, R.id.vehicleSelectFragment).root as RecyclerView
        Backend.waitFor { cars.childCount > 0 }
        return wizard to cars
    }

    private fun pickFirstCar(wizard: CarSharingCreateActivity, cars: RecyclerView): FragmentCarsharingOverviewBinding {
        // Takes the first car offered, then waits for next to enable before moving to the
        // overview.
        cars.getChildAt(0).performClick()
        val next = wizard.requireViewById<View>(R.id.nextButton)
        Backend.waitFor { next.isEnabled }
        next.performClick()
        return step(wizard, R.id.overviewFragment)
    }

    @Test
    fun wizardBooksTheChosenCarAndTheHomeListShowsIt() {
        // Chooses seats position 9, manual transmission, the Van type and a note; the POST body
        // checked below expects seats 9, MANUAL, van and this note.
        val (wizard, cars) = wizardToCars(additionalInfo = { info ->
            info.seatsSpinner.setSelection(9)
            info.manualTransmissionButton.performClick()
            val van = (0 until info.carTypeRecycler.childCount).map { info.carTypeRecycler.getChildAt(it) }
                .first { it.requireViewById<TextView>(R.id.titleText).text == "Van" }
            van.performClick()
            info.notesInput.setText("Child seat")
        })
        // These filters leave one car, which the overview names Ford Transit and the booking sends
        // as carId 203.
        assertEquals(1, cars.childCount)
        val overview = pickFirstCar(wizard, cars)
        assertEquals("Ford Transit", overview.root.requireViewById<TextView>(R.id.carTitle).text.toString())
        tap(wizard.requireViewById(R.id.submitButton))
        Backend.waitFor { wizard.isFinishing }

        // Takes requests to the bookings path until one is a POST, because list GETs to the same
        // path may come first.
        val sent = generateSequence { Backend.request("api/carsharing/bookings") }.first { it.method == "POST" }
            .body.clone().readUtf8()
        // Checked by substring, so field order and other fields in the body do not matter.
        listOf("\"carId\":203", "\"seats\":9", "\"transmission\":\"MANUAL\"", "\"carType\":\"van\"", "\"notes\":\"Child seat\"")
            .forEach { assertTrue(sent, sent.contains(it)) }
        // The test relies on pause and resume to get the home list reloaded so it includes the new
        // booking, CS-103.
        dashboard.pause().resume()
        Backend.waitFor { bookedCars().contains("CS-103") }
    }

    @Test
    fun bookingDetailsShowItsCarAndArrivalTime() {
        // The permission and an enabled GPS provider are set before any screen opens, so the
        // details screens can receive the device location.
        shadowOf(App.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = App.instance.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val home = openHome()
        // Clicks the row showing CS-101, found by its index among the laid-out rows.
        home.bookingsRecycler.getChildAt(bookings(home).indexOf("CS-101")).performClick()
        val intent = shadowOf(dashboard.get()).nextStartedActivity
        val details = Robolectric.buildActivity(CarSharingPlaceActivity::class.java, intent).setup().get()
        val eta = details.requireViewById<TextView>(R.id.etaText)
        Backend.waitFor { eta.visibility == View.VISIBLE }
        assertEquals("CS-101", details.requireViewById<TextView>(R.id.titleText).text.toString())
        assertEquals("5 min away", eta.text.toString())

        // A second details screen, of the booking with its start stop lacking a point, still asks for the arrival
        // time; the device's location then reaches each screen's own map.
        val booking = intent.getParcelableExtra<BookingItem>("booking_obj")!!
        // Each stop keeps its type and address, and its point, the third argument, becomes null.
        val stops = booking.stops!!.map { BookingItem.Stop(it.type, it.address, null) }
        // Copies the first intent, so only the booking extra differs.
        val noPoint = Intent(intent).putExtra("booking_obj", BookingItem(booking.id, booking.car, stops, booking.from, booking.to))
        val second = Robolectric.buildActivity(CarSharingPlaceActivity::class.java, noPoint).setup().get()
        Backend.waitFor { second.requireViewById<TextView>(R.id.etaText).text.toString() == "5 min away" }
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.1; longitude = 14.4 })
        shadowOf(Looper.getMainLooper()).idle()
        // After one simulated location, the first screen's map holds three markers and the
        // second's holds one.
        assertEquals(listOf(3, 1), listOf(details, second).map { markers(it) })
    }

    @Test
    fun carBookedForTheTimeIsNotOffered() {
        // Default wizard path: skip, first depot, no additional information.
        val (_, cars) = wizardToCars()
        val numbers = (0 until cars.childCount).map {
            cars.getChildAt(it).findViewById<TextView>(R.id.title)?.text.toString()
        }
        // CS-101, one of the account's listed bookings, must not be offered, while CS-102 is.
        assertTrue(numbers.toString(), "CS-102" in numbers && "CS-101" !in numbers)
    }

    @Test
    fun carBookedMeanwhileIsRefusedAndTheBookingMayBeSentAgain() {
        // Depot position 1 gives a different offer, and its first car is then booked behind the
        // wizard's back.
        val (wizard, cars) = wizardToCars(time = { it.depotSpinner.setSelection(1) })
        pickFirstCar(wizard, cars)
        // The wizard's draft holds the chosen car and times, which the competing booking reuses.
        val draft = ViewModelProvider(wizard)[NewBookingVM::class.java].objectToSend
        val other = runBlocking {
            ApiClient.request {
                // Books the same car for the same times directly, with no stops and the other
                // fields null, so the slot is taken before the wizard submits.
                ApiClient.api.book(BookingRequest(draft.selectedCar!!.id!!, draft.calendarFrom.timeInMillis,
                    draft.calendarTo.timeInMillis, emptyList(), null, null, null, null))
            }
        }
        assertTrue(other is ApiResult.Success)
        val submit = wizard.requireViewById<Button>(R.id.submitButton)
        tap(submit)
        lateinit var message: TextView
        // The refusal shows as a snackbar, found by the material library's text id.
        Backend.waitFor {
            wizard.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.also { message = it } != null
        }
        assertEquals("The car is not free for this time", message.text.toString())
        // The wizard stays open and the submit button keeps its background, so the booking can be
        // sent again.
        assertTrue(!wizard.isFinishing && submit.binding.container.background != null)
    }
}
