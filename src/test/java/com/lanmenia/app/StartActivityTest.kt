/*
 * Robolectric tests of StartActivity, each building it with setup() and then reading which
 * activity it asked to start from its shadow's queue of started intents. Backend.connect runs
 * before every test. Each test then either sets up what the screen reads while it is being created
 * (a session, a push intent) or waits on Backend.waitFor for text that appears after creation.
 * Robolectric records started activities without launching them, so the chat test builds
 * ChatActivity from the captured intent itself. The permission test calls
 * onRequestPermissionsResult directly and checks the outcome through the login manager's flag.
 */
package com.lanmenia.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.ChatListBinding
import binding.MemberTextHolderBinding
import binding.UserTextHolderBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.ChatActivity
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.login.LoginActivity
import com.lanmenia.ui.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.PermissionManager
import java.time.Duration

/**
 * The start screen: the login button for a visitor, the dashboard for a signed-in user, the conversation for a chat
 * push, the company's subtitle once translations load, and the permission results it routes.
 */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Before
    fun connect() = Backend.connect()

    @Test
    fun visitorTapsLoginAndReachesLoginScreen() {
        // setup() runs create, start, post-create and resume and makes the window visible, so the
        // button's visibility is already settled here.
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val loginButton = activity.requireViewById<Button>(R.id.loginButton)
        assertEquals(View.VISIBLE, loginButton.visibility)
        // The label is waited for rather than asserted at once. The tap goes to the inner
        // container view, as WorktimeTest's click helper also does for this Button.
        Backend.waitFor { loginButton.binding.cbButton.text.toString() == "Log in" }
        loginButton.binding.container.performClick()
        // nextStartedActivity removes the intent from the queue. isFinishing shows that the start
        // screen closes itself after handing off, so it leaves the back stack.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signedInUserReachesDashboardAfterHalfASecond() {
        // The session is stored before the activity is built, because the screen chooses between
        // login and dashboard during setup.
        App.instance.loginManager.setSession("token", false)
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.loginButton).visibility)
        // peek leaves the queue untouched. Null here proves the dashboard is not opened at once
        // but only after a delay.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        // idleFor advances the main looper's clock by 500 ms and runs what was posted up to then.
        // A longer delay would leave the queue empty and fail the next line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun chatPushOpensTheConversationWithItsMessages() {
        Backend.signIn()
        // The push uses snake_case keys and the messaging channel's id. The start screen must pass
        // them on under the camelCase keys read below.
        val push = Intent(App.instance, StartActivity::class.java)
            .putExtra("push_type", MyFirebaseMessagingService.PushChannel.CHANNEL_MESSAGING.channelId)
            .putExtra("conversation_id", 111)
            .putExtra("conversation_title", "Dispatch")
        val activity = Robolectric.buildActivity(StartActivity::class.java, push).setup().get()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        // getIntExtra's default of 0 makes a missing or renamed key fail against 111.
        assertEquals(111, chat.getIntExtra("conversationId", 0))
        assertEquals("Dispatch", chat.getStringExtra("conversationTitle"))
        // Robolectric records but does not launch the started activity, so the captured intent is
        // built into a ChatActivity here.
        val opened = Robolectric.buildActivity(ChatActivity::class.java, chat).setup().get()
        val content = opened.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // getBinding returns a binding only for a view inflated through data binding; otherwise
        // the !! fails the test.
        val binding = DataBindingUtil.getBinding<ChatListBinding>(content)!!
        assertEquals("Dispatch", binding.appBar.titleText.text.toString())
        // Another member's message shows with the sender's name, the signed-in driver's own without.
        Backend.waitFor { binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        val member = DataBindingUtil.getBinding<MemberTextHolderBinding>(binding.recyclerView.getChildAt(0))!!
        // Name and text are joined only inside the test, so that one assertion checks both fields.
        assertEquals("Dispatch: Load at gate 4 is ready.", "${member.nameText.text}: ${member.messageText.text}")
        val own = DataBindingUtil.getBinding<UserTextHolderBinding>(binding.recyclerView.getChildAt(1))!!
        assertEquals("On my way.", own.messageText.text.toString())
    }

    @Test
    fun employeeCompanyShowsSubtitleAndPrivacyLink() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val subtitle = activity.requireViewById<TextView>(R.id.subtitle)
        // The subtitle is waited on until it is non-empty, then compared.
        Backend.waitFor { subtitle.text.isNotEmpty() }
        assertEquals("For employees", subtitle.text.toString())
        // The cast fails if the privacy text is a plain string. single() fails on zero or several
        // URLSpans, so exactly one link is allowed.
        val privacy = activity.requireViewById<TextView>(R.id.privacyView).text as Spanned
        val link = privacy.getSpans(0, privacy.length, URLSpan::class.java).single()
        // The span must enclose exactly the words "privacy policy", not the whole sentence.
        assertEquals("privacy policy", privacy.substring(privacy.getSpanStart(link), privacy.getSpanEnd(link)))
        assertEquals("https://www.company.example/privacy-policy/", link.url)
    }

    @Test
    fun permissionResultsAreRouted() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val granted = intArrayOf(PackageManager.PERMISSION_GRANTED)
        // The notification result arrives with empty arrays, so its handling must not read a first
        // element. Neither it nor a denied background result may set the flag.
        activity.onRequestPermissionsResult(PermissionManager.notificationRequestCode, arrayOf(), intArrayOf())
        activity.onRequestPermissionsResult(PermissionManager.backgroundRequestCode, arrayOf(),
                                            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(App.instance.loginManager.isPermissionGranted)
        // A foreground grant asks for background location next; only that grant lets tracking run.
        activity.onRequestPermissionsResult(PermissionManager.foregroundRequestCode, arrayOf(), granted)
        // lastRequestedPermission is the shadow's record of requestPermissions. The foreground
        // grant must have led to this background request.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(PermissionManager.backgroundRequestCode, request.requestCode)
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, request.requestedPermissions[0])
        assertFalse(App.instance.loginManager.isPermissionGranted)
        // The same granted array now answers the background request, and this grant alone turns
        // the flag true.
        activity.onRequestPermissionsResult(PermissionManager.backgroundRequestCode, arrayOf(), granted)
        assertTrue(App.instance.loginManager.isPermissionGranted)
    }
}
