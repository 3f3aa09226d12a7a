/*
 * Runs the dashboard's route page and the screens it opens, then reads the driver's record in the
 * server store after each save to check what reached it. routePage() opens the route tab and waits
 * for rows. row() scrolls to a route by working out the adapter's order from the stored routes.
 * started() or Robolectric.buildActivity opens each next screen from the intent the previous one
 * started, and results between screens are handed back by hand through receiveResult.
 * currentRoutesTypeAndFieldAreSaved sets the driver's and route's type back to work at its end.
 */
package com.lanmenia.app

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import api.ApiClient
import com.lanmenia.app.custom.DashboardTripMode
import com.lanmenia.app.dashboard.ui.route.RoutesAdapter
import com.lanmenia.app.dashboard.ui.route.details.RouteDetailsActivity
import com.lanmenia.app.dashboard.ui.route.distance.DistanceChangeTypeActivity
import routes.RouteDetail
import stubs.server.Store
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanmenia.app.app.App
import com.lanmenia.app.custom.TripModeButton
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.route.addfield.AddAutocompleteActivity
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity
import com.lanmenia.ui.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's route page, its header's trip type, and the route fields and trip type edited and saved.
 */
@RunWith(RobolectricTestRunner::class)
class RouteTest {

    @Before
    fun connect() {
        Backend.connect()
        Backend.loadTranslations()
        Backend.signIn()
    }

    /**
     * The signed-in user's record in the server store, found by the token the app holds; the !!
     * throws if that token has no session.
     */
    private val driver get() = Backend.server.store().sessions()[App.instance.loginManager.token]!!.user

    private fun routePage(): DashboardActivity {
        val host = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        host.requireViewById<BottomNavigationView>(R.id.navBottom).selectedItemId = R.id.navigation_route
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.requireViewById<RecyclerView>(R.id.routeList)
        Backend.waitFor { list.childCount > 0 }
        return host
    }

    /** The route page's row of the route with that name. */
    private fun row(host: Activity, name: String): View {
        val list = host.requireViewById<RecyclerView>(R.id.routeList)
        // The position comes from the order RoutesAdapter.byDate gives the stored routes, read as
        // RouteDetail. Entries that are not RouteDetail take positions too, and indexOfFirst gives
        // -1 when no route has the name.
        list.scrollToPosition(RoutesAdapter.byDate(driver.routes.map { route(it) }).indexOfFirst { it is RouteDetail && it.name == name })
        shadowOf(Looper.getMainLooper()).idle()
        // Only the children now attached are searched, and first() throws if none shows the name.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.placeName)?.text == name }
    }

    private fun <T : Activity> started(host: Activity, type: Class<T>): T {
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The body of the next PUT to the path. */
    private fun put(path: String) = generateSequence { Backend.request(path) }.first { it.method == "PUT" }.body.clone().readUtf8()

    @Test
    fun headerToggleSetsTheServersTripType() {
        val host = routePage()
        val privateButton = host.requireViewById<TripModeButton>(R.id.privateButton)
        privateButton.performClick()
        // The PUT body is checked first, then the button's selection and the store's tripType.
        assertEquals("{\"type\":\"private\"}", put("api/users/1/trip-type"))
        Backend.waitFor { privateButton.isSelected }
        assertEquals("private", driver.tripType)
        host.requireViewById<TripModeButton>(R.id.workButton).performClick()
        // Switching back leaves the stored driver on work again.
        Backend.waitFor { driver.tripType == "work" }
    }

    @Test
    fun currentRoutesTypeAndFieldAreSaved() {
        val host = routePage()
        // The test expects a tap on this current route to open ChangeTypeActivity, while the other
        // routes open the details screen.
        row(host, "Depot to city").performClick()
        val changeType = started(host, ChangeTypeActivity::class.java)
        val fields = changeType.requireViewById<RecyclerView>(R.id.routeFieldList)
        Backend.waitFor { fields.childCount > 0 }
        fields.getChildAt(0).findViewById<View>(R.id.text)!!.performClick()
        val forResult = shadowOf(changeType).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(AddAutocompleteActivity::class.java, forResult.intent).setup().get()
        edit.requireViewById<EditText>(R.id.input).setText("Gate 4")
        edit.requireViewById<Button>(R.id.saveButton).binding.container.performClick()
        // The edit screen's own result intent is handed to ChangeTypeActivity, whose first field
        // must then show Gate 4.
        shadowOf(changeType).receiveResult(forResult.intent,
            Activity.RESULT_OK, shadowOf(edit).resultIntent)
        Backend.waitFor { fields.getChildAt(0).findViewById<TextView>(R.id.text)!!.text.toString() == "Gate 4" }
        changeType.requireViewById<TripModeButton>(R.id.privateButton).performClick()
        changeType.requireViewById<Button>(R.id.button).binding.container.performClick()
        // Once the screen finishes, the store must hold the route's type, its first field's text
        // and the driver's trip type.
        Backend.waitFor { changeType.isFinishing }
        val route = driver.routes.first { it.current }
        assertEquals(listOf("private", "Gate 4", "private"), listOf(route.type, route.fields[0].text, driver.tripType))
        // Puts the stored driver and route back to work.
        driver.tripType = "work"
        route.type = "work"
    }

    /** The route as the app reads it from the server's JSON. */
    private fun route(stored: Store.DrivenRoute) = ApiClient.moshi.adapter(RouteDetail::class.java)
        .fromJson(ApiClient.moshi.adapter(Store.DrivenRoute::class.java).toJson(stored))!!

    private fun details(name: String): RouteDetailsActivity {
        val host = routePage()
        row(host, name).performClick()
        return started(host, RouteDetailsActivity::class.java)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun routeDetailsShowStartEndAndDistanceFromTheServer() {
        val details = details("Morning deliveries")
        val point = { id: Int -> details.requireViewById<View>(id) }
        // The start point's title arriving shows the details have loaded; the end point and the
        // distance are read after that.
        Backend.waitFor { text(point(R.id.startPoint), R.id.title) == "Depot" }
        assertEquals(listOf("Market", "Town Square 4", "8.4"), listOf(text(point(R.id.endPoint), R.id.title),
            text(point(R.id.endPoint), R.id.subtitle), text(point(R.id.distanceRow), R.id.distanceValue)))
    }

    @Test
    fun routesTypeAndFieldAreSavedAndShownWhenReopened() {
        val details = details("Home")
        val fields = details.requireViewById<RecyclerView>(R.id.routeFields)
        Backend.waitFor { fields.childCount > 0 }
        fields.getChildAt(0).findViewById<View>(R.id.text)!!.performClick()
        // Hands back the field chooser's result directly, as field name and text extras, without
        // building the chooser screen.
        shadowOf(details).receiveResult(shadowOf(details).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("choosed_field_name", "route_note").putExtra("choosed_field_text", "Gym"))
        details.requireViewById<DashboardTripMode>(R.id.tripMode).workButton.performClick()
        details.requireViewById<Button>(R.id.button).binding.container.performClick()
        Backend.waitFor { details.isFinishing }
        // details() builds a new dashboard, so the reopened screen shows the saved values as
        // loaded from the server.
        val reopened = details("Home")
        val reopenedFields = reopened.requireViewById<RecyclerView>(R.id.routeFields)
        Backend.waitFor { reopenedFields.childCount > 0 }
        assertEquals("Gym", text(reopenedFields.getChildAt(0), R.id.text))
        assertEquals(DashboardTripMode.TripMode.WORK, reopened.requireViewById<DashboardTripMode>(R.id.tripMode).selected)
    }

    @Test
    fun customDistanceIsStoredAndShownWithItsSourceLabel() {
        val details = details("Morning deliveries")
        val card = details.requireViewById<View>(R.id.distanceButton)
        // Waits for the map distance 8.4 before opening the distance choice.
        Backend.waitFor { text(details.requireViewById(R.id.distanceRow), R.id.distanceValue) == "8.4" }
        card.performClick()
        val forResult = shadowOf(details).nextStartedActivityForResult
        val distance = Robolectric.buildActivity(DistanceChangeTypeActivity::class.java, forResult.intent).setup().get()
        // The test waits until the map option's label carries its "By map: " prefix before it
        // changes the choice.
        Backend.waitFor { distance.requireViewById<RadioButton>(R.id.googleRadio).text.startsWith("By map: ") }
        distance.requireViewById<RadioButton>(R.id.customRadio).isChecked = true
        distance.requireViewById<EditText>(R.id.customDistance).setText("12.5")
        distance.requireViewById<Button>(R.id.saveButton).binding.container.performClick()
        Backend.waitFor { distance.isFinishing }
        // Route 2 must now hold custom as its type and 12.5 as its distance, both as strings.
        assertEquals(listOf("custom", "12.5"), driver.routes.first { it.id == 2 }.let { listOf(it.distanceType, it.customDistance) })
        // The details screen gets an OK with no data, then must show Other as the source and 12.5
        // as the value.
        shadowOf(details).receiveResult(forResult.intent, Activity.RESULT_OK, null)
        val summary = details.requireViewById<View>(R.id.summaryRow)
        Backend.waitFor { text(summary, R.id.sourceLabel) == "Other" }
        assertEquals("12.5", text(summary, R.id.distanceValue))
    }

    @Test
    fun distanceChosenWhileTheDirectionsFailedIsShown() {
        // Keeps the real token so it can be restored after the details screen opens under
        // "expired".
        val token = App.instance.loginManager.token
        // Route 2 is set to a custom 12.5 in the store before the screen opens, so the choice
        // exists only on the server side.
        val deliveries = driver.routes.first { it.id == 2 }.apply { distanceType = "custom"; customDistance = "12.5" }
        App.instance.loginManager.setSession("expired", false)
        val details = Robolectric.buildActivity(RouteDetailsActivity::class.java,
            Intent(App.instance, RouteDetailsActivity::class.java).putExtra("details_obj", route(deliveries))).setup().get()
        // Reads the directions request for route 2 made while the token was expired; its result is
        // not checked.
        Backend.request("api/routes/2/directions")
        App.instance.loginManager.setSession(token, false)
        details.requireViewById<View>(R.id.distanceButton).performClick()
        // After the token is back, an OK from the distance screen must make the details show the
        // stored custom distance, even though the first directions load ran with the expired
        // token.
        shadowOf(details).receiveResult(shadowOf(details).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val summary = details.requireViewById<View>(R.id.summaryRow)
        Backend.waitFor { text(summary, R.id.sourceLabel) == "Other" }
        assertEquals("12.5", text(summary, R.id.distanceValue))
    }

    @Test
    fun emptyCustomDistanceIsRefusedAndKeepsTheChoiceOpen() {
        val distance = Robolectric.buildActivity(DistanceChangeTypeActivity::class.java,
            Intent(App.instance, DistanceChangeTypeActivity::class.java).putExtra("route_id_for_distance", 1)).setup().get()
        // Route 1 starts with tracked distance, which the screen shows checked once loaded.
        Backend.waitFor { distance.requireViewById<RadioButton>(R.id.trackedRadio).isChecked }
        distance.requireViewById<RadioButton>(R.id.customRadio).isChecked = true
        distance.requireViewById<Button>(R.id.saveButton).binding.container.performClick()
        // An empty custom distance is still sent, as an empty string.
        assertEquals("{\"type\":\"custom\",\"distance\":\"\"}", put("api/routes/1/distance"))
        Backend.waitFor { distance.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        // The server's refusal shows as a snackbar with this text. The screen stays open, and
        // route 1 keeps its tracked type.
        assertEquals("Unknown distance", text(distance.window.decorView, com.google.android.material.R.id.snackbar_text))
        assertTrue(!distance.isFinishing)
        assertEquals("tracked", driver.routes.first { it.id == 1 }.distanceType)
    }
}
