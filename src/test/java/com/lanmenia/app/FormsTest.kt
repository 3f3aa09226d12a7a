/*
 * Exercises the dashboard's forms page and NewFormActivity against the Backend server.
 * NewFormActivity is driven by intent extras: form_data is a template id, or a filled form's id
 * when form_filled is true, with form_title and form_status alongside. A new form moves from
 * FormFragment through OverviewFragment to SignatureFragment with next, which idles the looper so
 * the fragment swap completes. The form page refuses to move on while a field is unset, and the
 * submit test reads back what the server stored: values, attachment file, signature image and
 * location.
 */
package com.lanmenia.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.attachments.FormFieldsAdapter
import com.lanmenia.app.app.App
import com.lanmenia.app.custom.signature.SignatureView
import com.lanmenia.app.dashboard.ui.customforms.ChooseFormActivity
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.addclient.AddClientActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanmenia.app.dashboard.ui.customforms.newform.NewFormActivity
import com.lanmenia.ui.Button
import forms.FormFragment
import forms.OverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import signature.SignatureFragment
import java.time.LocalDate
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The dashboard's forms page and the forms it opens: a template picked, filled in page by page, signed by the client,
 * submitted to the server and then listed; the form page's check; a filled form opened to be viewed.
 */
@RunWith(RobolectricTestRunner::class)
class FormsTest {

    @Before
    fun connect() {
        Backend.connect()
        Backend.loadTranslations()
    }

    /**
     * setClass keeps the caller's extras and only points the intent at NewFormActivity, so tests
     * build intents with just their extras.
     */
    private fun open(intent: Intent): NewFormActivity =
        Robolectric.buildActivity(NewFormActivity::class.java, intent.setClass(App.instance, NewFormActivity::class.java))
            .setup().get()

    private fun rows(activity: NewFormActivity, count: Int): RecyclerView {
        // The fields list lives in the current page fragment inside fragmentContainer. Waiting on
        // childCount means the given number of rows has been laid out, for example 3 for the
        // Delivery check template.
        val list = activity.requireViewById<FrameLayout>(R.id.fragmentContainer).requireViewById<RecyclerView>(R.id.recyclerView)
        Backend.waitFor { list.childCount == count }
        return list
    }

    private fun formsPage(): Pair<DashboardActivity, List<TextView>> {
        val host = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Selecting the forms item and idling lets the bottom navigation switch pages, and every
        // row is then cast to TextView.
        host.requireViewById<BottomNavigationView>(R.id.navBottom).selectedItemId = R.id.navigation_forms
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.requireViewById<RecyclerView>(R.id.recyclerView)
        Backend.waitFor { list.childCount > 0 }
        return host to (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    @Test
    fun formsPageOpensFilledFormsAndTemplatesToFillIn() {
        val (host, rows) = formsPage()
        // The list ends with a date row followed by a filled form's title, and clicking that last
        // row opens the filled form.
        assertEquals(listOf("2026-12-01", "Delivery check"), rows.takeLast(2).map { it.text.toString() })
        rows.last().performClick()
        val filled = shadowOf(host).nextStartedActivity
        assertEquals(NewFormActivity::class.java.name, filled.component?.className)
        // The filled form opens with its own id 501, form_filled true and status 1, against
        // defaults of -1 and false.
        assertEquals(listOf(501, true, 1), listOf(filled.getIntExtra("form_data", -1),
            filled.getBooleanExtra("form_filled", false), filled.getIntExtra("form_status", -1)))

        host.requireViewById<Button>(R.id.newFormButton).binding.container.performClick()
        val choose = Robolectric.buildActivity(ChooseFormActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val templates = choose.requireViewById<RecyclerView>(R.id.recyclerView)
        Backend.waitFor { templates.childCount == 2 }
        // The second template is Vehicle handover with id 2, and it opens as a new, unfilled form.
        templates.getChildAt(1).performClick()
        val new = shadowOf(choose).nextStartedActivity
        assertEquals(listOf(2, "Vehicle handover"), listOf(new.getIntExtra("form_data", -1), new.getStringExtra("form_title")))
        assertEquals(false, new.getBooleanExtra("form_filled", false))
    }

    private fun page(activity: NewFormActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun fill(list: RecyclerView, toggle: Boolean) {
        // Fills rows by position: text input at 0, the first choice of the two-toggle row at 1 and
        // the spinner's second entry at 2. The stored values 11 to "All good", 12 to "0" and 13 to
        // "Rain" show that the first toggle is stored as 0 and spinner index 1 is Rain.
        list.getChildAt(0).requireViewById<EditText>(R.id.input).setText("All good")
        // With toggle false, row 1 stays unset, which the form page rejects.
        if (toggle) list.getChildAt(1).requireViewById<RadioButton>(R.id.firstToggle).performClick()
        list.getChildAt(2).requireViewById<Spinner>(R.id.spinner).setSelection(1)
    }

    private fun next(activity: NewFormActivity) {
        activity.binding.navigation.binding.nextButton.performClick()
        // Next changes the page only once the looper runs the fragment transaction.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sign(view: View) {
        val time = SystemClock.uptimeMillis()
        // All three events share one time and use the same value for x and y, drawing one stroke
        // along the diagonal from (10,10) to (120,120) in the pad's coordinates.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it.first, it.second, it.second, 0))
        }
    }

    @Test
    fun clientRowPicksTheClientFromTheClientList() {
        val activity = open(Intent().putExtra("form_data", 2).putExtra("form_title", "Vehicle handover"))
        // Only two rows are laid out at first, so the list is scrolled to reach the client row at
        // position 2 and the file row at position 3.
        val list = rows(activity, 2)
        list.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        val client = list.findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<TextView>(R.id.text)
        client.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddClientActivity::class.java.name, picker.intent.component?.className)
        // The client row starts AddClientActivity for a result, which is answered by hand with
        // request code 885 and the chosen name and id. The row then shows the name.
        shadowOf(activity).receiveResult(picker.intent, 885,
            Intent().putExtra("chosen_client_name", "Baltic Foods").putExtra("chosen_client_id", 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Baltic Foods", client.text.toString())
        // The template's file field, its last, opens as a text row.
        list.scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.findViewHolderForAdapterPosition(3) is FormFieldsAdapter.TextViewHolder)
    }

    @Test
    fun filledSignedFormIsStoredWithItsValuesSignatureAndLocation() {
        // Location permission and an enabled GPS provider let the form listen for location while
        // it is open.
        shadowOf(App.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = App.instance.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Backend.signIn()
        val activity = open(Intent().putExtra("form_data", 1).putExtra("form_title", "Delivery check"))
        // The fix comes while the form is filled in; by the submit the location is off again.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 56.95
            longitude = 24.1
            time = System.currentTimeMillis()
        })
        assertEquals("Delivery check", activity.binding.appBar.titleText.text.toString())
        val list = rows(activity, 3)
        fill(list, toggle = true)
        // A photo from the gallery is uploaded and listed under the attachments title.
        val gallery = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" } }
        // Registering a resolver for image ACTION_GET_CONTENT gives the gallery choice an app to
        // open.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery)
        (page(activity) as FormFragment).binding.addAttachmentButton.binding.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Item 1 of the attachment dialog starts the request that is answered with the picture
        // below.
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(1)
        // The picture is three bytes, so a stored file size of 3 shows that the bytes were
        // uploaded unchanged.
        val picture = File(activity.filesDir, "crate.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picture)))
        // The attachment grows the list from 3 rows to 5: the Attachments title at position 3 and
        // the image at position 4.
        Backend.waitFor { list.adapter?.itemCount == 5 }
        list.scrollToPosition(4)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Attachments", (list.findViewHolderForAdapterPosition(3)!!.itemView as TextView).text.toString())
        assertTrue(list.findViewHolderForAdapterPosition(4) is FormFieldsAdapter.ImageViewHolder)
        next(activity)
        assertTrue(page(activity) is OverviewFragment)
        val overview = rows(activity, 3)
        // The overview shows the first toggle as Yes, while the server stores it as 0.
        assertEquals("Yes", overview.getChildAt(1).requireViewById<TextView>(R.id.value).text.toString())
        next(activity)
        assertTrue(page(activity) is SignatureFragment)
        activity.requireViewById<EditText>(R.id.commentText).setText("Carla Client")
        val pad = activity.requireViewById<SignatureView>(R.id.signatureView)
        sign(pad)
        // With every provider off, the stored coordinates can only come from the location update
        // received while the form was filled in.
        locations!!.allProviders.forEach { shadowOf(locations).setProviderEnabled(it, false) }
        activity.binding.navigation.binding.submitButton.binding.container.performClick()
        // The activity finishes with RESULT_OK once the server has accepted the form.
        Backend.waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val stored = Backend.server.store().filledForms().last()
        assertEquals(1, stored.formId)
        assertEquals(1, stored.status)
        // The attachment is stored as a value with field id 0 whose value is the file name.
        assertEquals(mapOf(11L to "All good", 12L to "0", 13L to "Rain", 0L to "crate.jpg"), stored.values.associate { it.fieldId to it.value })
        // The last value's name holds the uploaded file's id, which the server store looks up.
        val file = Backend.server.store().file(stored.values.last().name.toLong())
        assertEquals(listOf("crate.jpg", "image/jpeg", 3), listOf(file.name, file.mimeType, file.bytes.size))
        assertEquals("Carla Client", stored.clientName)
        // Only the client's signature is sent: Base64 image data whose decoded size equals the
        // pad's width and height.
        assertEquals(null, stored.driverSignature)
        val signature = Base64.decode(stored.clientSignature, Base64.DEFAULT)
        val image = BitmapFactory.decodeByteArray(signature, 0, signature.size)
        assertEquals(pad.width to pad.height, image.width to image.height)
        assertEquals(56.95, stored.location.latitude, 1e-4)
        assertEquals(24.1, stored.location.longitude, 1e-4)
        // A newly filled form goes to the top of the forms page under today's date.
        assertEquals(listOf(LocalDate.now().toString(), "Delivery check"), formsPage().second.take(2).map { it.text.toString() })
    }

    @Test
    fun formWithATwoToggleFieldLeftUnsetCannotMoveOn() {
        val activity = open(Intent().putExtra("form_data", 1))
        // No form_title extra is given here, and the toggle row is left unset.
        fill(rows(activity, 3), toggle = false)
        next(activity)
        assertEquals("Fill in every field of the form", ShadowToast.getTextOfLatestToast())
        assertTrue(page(activity) is FormFragment)
    }

    @Test
    fun filledFormOpensReadOnlyOnItsOverview() {
        // A filled form opens straight on its overview with its stored values and with the page
        // indicator gone.
        val activity = open(Intent().putExtra("form_data", 501).putExtra("form_filled", true).putExtra("form_status", 1))
        val overview = rows(activity, 3)
        assertTrue(page(activity) is OverviewFragment)
        assertEquals(listOf("Left at the gate", "No", "Rain"),
            (0 until 3).map { overview.getChildAt(it).requireViewById<TextView>(R.id.value).text.toString() })
        assertEquals(View.GONE, activity.binding.navigation.binding.indicatorLayout.visibility)
    }
}
