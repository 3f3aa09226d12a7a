/*
 * Drives the inspection screens under Robolectric: each screen is built from the intent the
 * previous one started, results are handed back by hand through receiveResult, and the server's
 * store is then read to check what the app sent. The helpers are used in a fixed order:
 * dashboard() opens the home page, inspection() finds a row by its title, open() checks each
 * started intent's target before building it, item() and checkbox() reach the checklist item on
 * show, and choose() with takePhoto() walk the attachment dialog and the camera round trip.
 * connect() signs in before each test, and close() tears down every dashboard that dashboard()
 * built.
 */
package com.lanmenia.app

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageCapture
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentHomeBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.inspections.damages.NewDamageActivity
import com.lanmenia.app.dashboard.ui.inspections.daily.DailyActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.EditInspectionActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.fragments.CheckboxFragment
import com.lanmenia.app.utils.CameraActivity
import com.lanmenia.app.utils.CameraPreview
import com.lanmenia.app.utils.ImageSavedCallback
import com.lanmenia.ui.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Inspections against the stand-in server: one started from the home page and completed with a failed item, its
 * comment and a damage with a photo; the attachments' cap; a known damage read-only; a photo through the camera and
 * its preview. A test image stands for the camera's capture.
 */
@RunWith(RobolectricTestRunner::class)
class InspectionsTest {

    /**
     * Every controller that dashboard() builds is kept here so close() can take each one through
     * pause, stop and destroy. The first test also calls close() itself, before it opens a fresh
     * dashboard.
     */
    private val dashboards = mutableListOf<ActivityController<DashboardActivity>>()

    @After
    fun close() {
        // Takes each dashboard down its lifecycle in order. Clearing the list afterwards means the
        // @After call after the first test's own close() only reaches the dashboard built since
        // then.
        dashboards.forEach { it.pause().stop().destroy() }
        dashboards.clear()
    }

    /**
     * setup() runs create, start and resume and makes the activity visible, so the home page's
     * fragments exist when get() returns. The controller is recorded for close().
     */
    private fun dashboard(): DashboardActivity =
        Robolectric.buildActivity(DashboardActivity::class.java).setup().also { dashboards.add(it) }.get()

    @Before
    fun connect() {
        // Runs before each test, so every test begins with translations loaded and this account
        // signed in. viewAllStartsTheTappedInspection signs in again with another account.
        Backend.connect()
        Backend.loadTranslations()
        Backend.signIn("fleet@example.com", 101)
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // Fails at once when the app started a different activity than the test expects.
        // Robolectric then builds the activity from that same intent, so its extras reach the new
        // activity's onCreate.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The click goes to the custom Button's bound container view, not to the Button itself.
     */
    private fun click(button: Button) = button.binding.container.performClick()

    private fun row(list: RecyclerView, position: Int): View {
        // Measures and lays out the list by hand in a 1000 by 4000 box, since no window does it
        // here. Without this, findViewHolderForAdapterPosition finds no bound holder and the !!
        // throws.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun item(editor: EditInspectionActivity, title: String): CheckboxFragment {
        // The editor's app-bar title names the item on show. Waiting for it ensures the fragment
        // in fragmentContainer is that item's page and not the previous one.
        Backend.waitFor { editor.binding.appBar.titleText.text == title }
        return editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CheckboxFragment
    }

    /**
     * Reads the data binding that the fragment's view already holds. The !! throws if the view was
     * not inflated through data binding.
     */
    private fun checkbox(fragment: CheckboxFragment) = DataBindingUtil.getBinding<binding.FragmentInspectionCheckboxBinding>(fragment.requireView())!!

    /** Picks the attachment dialog's choice. */
    private fun choose(choice: Int) {
        // Runs pending main-looper work so the dialog opened by the last click exists. choice is a
        // list position: the tests use 0 before the camera round trip and 1 before a gallery pick.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog.listView).performItemClick(choice)
    }

    /** The camera saves the test image and its preview confirms it; the camera then answers its caller. */
    private fun takePhoto(caller: Activity) {
        // The intent the caller started for a result; open() checks that it targets
        // CameraActivity.
        val cameraIntent = shadowOf(caller).nextStartedActivityForResult.intent
        val camera = open(CameraActivity::class.java, cameraIntent)
        val photo = File(camera.filesDir, "test.jpg")
        // Writes an 8 by 8 JPEG at quality 90 into the camera's files dir. Its Uri is then handed
        // straight to ImageSavedCallback as a saved capture, after which the camera has started
        // the preview for a result.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ImageSavedCallback(photo, camera).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(photo)))
        val previewIntent = shadowOf(camera).nextStartedActivityForResult.intent
        val preview = open(CameraPreview::class.java, previewIntent)
        // The preview must get exactly the saved file's Uri under extraUriKey.
        assertEquals(Uri.fromFile(photo), previewIntent.getParcelableExtra<Uri>(CameraPreview.extraUriKey))
        preview.binding.confirmButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        // Robolectric does not deliver results between activities, so each hop is replayed by
        // hand: first preview to camera, then camera to caller. The camera's own RESULT_OK is
        // checked only after it has received the preview's.
        shadowOf(camera).receiveResult(previewIntent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        shadowOf(caller).receiveResult(cameraIntent, Activity.RESULT_OK, null)
    }

    /**
     * Follows the dashboard's nav host to the fragment now shown and returns its root view. Each
     * !! throws if navigation has not settled.
     */
    private fun page(dashboard: DashboardActivity) = dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHost)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * The home fragment's data binding. It is valid only while the nav host shows the home page.
     */
    private fun home(dashboard: DashboardActivity): FragmentHomeBinding = DataBindingUtil.getBinding(page(dashboard))!!

    /** The row of the list whose inspection has the title. */
    private fun inspection(list: RecyclerView, title: String): View {
        // The adapter fills later, so the lookup waits for at least one item. Each row is then
        // laid out through row() and matched on inspectionTitle; first() throws if no title
        // matches.
        Backend.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return (0 until list.adapter!!.itemCount).map { row(list, it) }
            .first { it.requireViewById<TextView>(R.id.inspectionTitle).text == title }
    }

    @Test
    fun inspectionFromHomeIsCompletedWithAFailedItemItsCommentAndADamagePhoto() {
        // Walks home, daily screen, editor, damage screen and camera in turn. It then checks the
        // server's stored inspection and that a fresh home page shows the result.
        val dashboard = dashboard()
        inspection(home(dashboard).inspectionList.recyclerView, "Daily check").performClick()
        // Waits until the dashboard has started an activity for a result before taking it with
        // nextStartedActivityForResult.
        Backend.waitFor { shadowOf(dashboard).peekNextStartedActivityForResult() != null }
        val dailyIntent = shadowOf(dashboard).nextStartedActivityForResult.intent
        // schedule_id is read with -1 as the default, so a missing extra fails the check instead
        // of matching 1.
        assertEquals(listOf("Daily check", "AB-100", 1), listOf(dailyIntent.getStringExtra("title"),
            dailyIntent.getStringExtra("subtitle"), dailyIntent.getIntExtra("schedule_id", -1)))
        val daily = open(DailyActivity::class.java, dailyIntent)
        // Start opens the editor for a result; its intent is taken the same way as the daily
        // screen's.
        click(daily.binding.startButton)
        val editorIntent = shadowOf(daily).nextStartedActivityForResult.intent
        val editor = open(EditInspectionActivity::class.java, editorIntent)

        // The first item passes, and Next moves the editor to the second item.
        checkbox(item(editor, "Lights")).switcher.binding.passLayout.performClick()
        click(editor.binding.nextButton)
        val body = checkbox(item(editor, "Body"))
        // Typed before the Fail tap; the assertions below expect this text as the failed item's
        // note. The Fail tap is followed at once by the damage screen's start, with no waitFor in
        // between.
        body.commentInput.setText("Dent in the bonnet")
        body.switcher.binding.failLayout.performClick()
        val damageIntent = shadowOf(editor).nextStartedActivityForResult.intent
        val damage = open(NewDamageActivity::class.java, damageIntent)
        damage.binding.commentInput.setText("Bonnet dent")
        click(damage.binding.addAttachmentButton)
        choose(0)
        takePhoto(damage)
        // itemCount counts one row beyond the attachments, as the 31 after 30 picks in
        // attachmentPastThirtyIsRefused also shows. So 2 here means the one photo.
        assertEquals(2, damage.binding.attachmentsRecycler.adapter!!.itemCount)
        click(damage.binding.saveBar.binding.button)
        // The damage screen's result intent is handed to the editor by hand. The second Next then
        // completes the inspection.
        shadowOf(editor).receiveResult(damageIntent, Activity.RESULT_OK, shadowOf(damage).resultIntent)
        click(editor.binding.nextButton)

        // The editor finishing is the sign that completion went through. The server store then
        // holds it as the last completed inspection.
        Backend.waitFor { editor.isFinishing }
        val stored = Backend.server.store().completedInspections().last()
        assertEquals(1L, stored.scheduleId)
        val failed = stored.items[1]
        // The item maps hold numbers as Double, so itemId compares as 12.0. The photo id below is
        // read as a Double for the same reason.
        assertEquals(listOf(12.0, false, "Dent in the bonnet"), listOf(failed["itemId"], failed["passed"], failed["note"]))
        val sentDamage = (failed["damages"] as List<Map<String, Any>>).single()
        assertEquals("Bonnet dent", sentDamage["title"])
        // The damage's single attachment carries a gFile map. Its Double id is turned into the
        // Long key of the stored file, whose name matches the test.jpg that takePhoto wrote.
        val photo = ((sentDamage["attachmentsUris"] as List<Map<String, Any>>).single()["gFile"] as Map<String, Any>)
        val file = Backend.server.store().file((photo["id"] as Double).toLong())
        assertEquals(listOf("test.jpg", "image/jpeg"), listOf(file.name, file.mimeType))
        assertEquals(true, stored.items[0]["passed"])
        // Passes the editor's OK to the daily screen, which must then set RESULT_OK itself.
        shadowOf(daily).receiveResult(editorIntent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(daily).resultCode)

        // Destroys the first dashboard and builds a new one, so the home card's text is read from
        // a fresh load.
        close()
        val card = home(dashboard()).inspectionFragmentContainer
        Backend.waitFor { ((card.getChildAt(0) as? TextView)?.text ?: "").startsWith("Daily check: Fail") }
    }

    @Test
    fun viewAllListsTheInspections() = viewAllStartsTheTappedInspection()

    @Test
    @Config(qualifiers = "land")
    fun viewAllListsTheInspectionsInLandscape() = viewAllStartsTheTappedInspection()

    /** "View all" on the home page lists the account's inspections, and a tap on one starts it. */
    private fun viewAllStartsTheTappedInspection() {
        // Four inspections are added to this account so View all has rows to list. The button is
        // waited on until VISIBLE before it is clicked.
        Backend.signIn("driver@example.com")
        repeat(4) { Backend.server.addInspection("driver@example.com", "Check $it", "Van") }
        val dashboard = dashboard()
        val viewAll = home(dashboard).inspectionList.viewAllButton
        Backend.waitFor { viewAll.visibility == View.VISIBLE }
        click(viewAll)
        // Idling lets the navigation to the list page settle before page() reads the fragment on
        // show.
        shadowOf(Looper.getMainLooper()).idle()
        val list = page(dashboard).requireViewById<RecyclerView>(R.id.recyclerView)
        inspection(list, "Check 0").performClick()
        Backend.waitFor { shadowOf(dashboard).peekNextStartedActivity() != null }
        // Here the tap starts a plain activity, unlike the home row's for-result start in the
        // first test.
        assertEquals("Check 0", shadowOf(dashboard).nextStartedActivity.getStringExtra("title"))
    }

    /**
     * Builds NewDamageActivity straight from an intent carrying a title and a request_code, with
     * no editor behind it.
     */
    private fun newDamage(): NewDamageActivity = open(NewDamageActivity::class.java,
        Intent(App.instance, NewDamageActivity::class.java).putExtra("title", "Body").putExtra("request_code", 631))

    @Test
    fun attachmentPastThirtyIsRefused() {
        val damage = newDamage()
        // Three bytes are enough, since the test only counts rows and never reads the picture
        // back.
        val picture = File(damage.filesDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val gallery = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" } }
        shadowOf(damage.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery)
        // Thirty rounds of the gallery choice, each handed back the same file Uri. The idle lets
        // each added attachment reach the adapter before the next round.
        repeat(30) {
            click(damage.binding.addAttachmentButton)
            choose(1)
            val pick = shadowOf(damage).nextStartedActivityForResult.intent
            shadowOf(damage).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // 30 attachments plus the one extra row give 31.
        assertEquals(31, damage.binding.attachmentsRecycler.adapter!!.itemCount)
        click(damage.binding.addAttachmentButton)
        // At the cap the click opens no new dialog, so the latest dialog is still the last pick's
        // and is no longer showing. A toast states the limit instead.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("At most 30 attachments", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun knownDamageOpensReadOnly() {
        // Schedule 2 is opened straight in the editor. Row 1 of its Front tyres item's list is a
        // damage the server already holds for it.
        val editor = open(EditInspectionActivity::class.java, Intent(App.instance, EditInspectionActivity::class.java)
            .putExtra("schedule_id", 2).putExtra("title", "Tyres"))
        val tyres = checkbox(item(editor, "Front tyres"))
        row(tyres.recyclerView, 1).performClick()
        val damage = open(NewDamageActivity::class.java, shadowOf(editor).nextStartedActivityForResult.intent)
        assertEquals("Worn left tyre", damage.binding.commentInput.text.toString())
        // A known damage shows its comment disabled and hides both save and add-attachment. The
        // title is the item's name, not the intent's "Tyres".
        assertFalse(damage.binding.commentInput.isEnabled)
        assertEquals(listOf(View.GONE, View.GONE), listOf(damage.binding.saveBar.binding.button.visibility,
            damage.binding.addAttachmentButton.visibility))
        assertEquals("Front tyres", damage.binding.appbar.titleText.text.toString())
    }

    @Test
    fun photoComesBackConfirmedFromThePreview() {
        // Grants CAMERA to the app before the damage screen opens and the camera choice is picked.
        shadowOf(App.instance).grantPermissions(android.Manifest.permission.CAMERA)
        val damage = newDamage()
        click(damage.binding.addAttachmentButton)
        choose(0)
        takePhoto(damage)
        // The photo sits at row 1, after the extra row at 0, and it is shown by the file name that
        // takePhoto wrote.
        assertEquals("test.jpg", row(damage.binding.attachmentsRecycler, 1).requireViewById<TextView>(R.id.name).text)
    }
}
