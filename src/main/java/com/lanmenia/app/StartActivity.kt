/*
 * Entry screen that decides where the app goes next. onCreate first reads the push type extra: a
 * chat push, written by NotificationHelper with the keys below, cancels all notifications and
 * forwards the conversation id and title to ChatActivity. Otherwise it connects the socket, shows
 * the start layout, and either forwards a logged-in user to the dashboard after a short delay or
 * waits for the login button, whose onClick opens LoginActivity. Each forward finishes this
 * activity. Permission results go to PermissionManager or to loginManager depending on the request
 * code.
 */
package com.lanmenia.app

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import binding.ActivityStartBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.ChatActivity
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.login.LoginActivity
import com.lanmenia.ui.Button
import kotlinx.coroutines.launch
import localisation.LocalisationViewModel
import localisation.Strings
import tracking.PermissionManager

class StartActivity : AppCompatActivity(), Button.ClickListener {

    /**
     * The extra names are private and exposed only through read-only getters, so senders such as
     * NotificationHelper and the reads in onCreate use one set of keys.
     */
    companion object {
        private val pushTypeExtra = "push_type"
        private val conversationIdExtra = "conversation_id"
        private val conversationTitleExtra = "conversation_title"

        val pushTypeKey: String
            get() = pushTypeExtra

        val conversationIdKey: String
            get() = conversationIdExtra

        val conversationTitleKey: String
            get() = conversationTitleExtra
    }

    /**
     * Filled from the launch intent in onCreate; null when the activity was started without a push
     * type extra.
     */
    private var pushType: String? = ""
    private var conversationId: Int = 0
    private var conversationTitle: String = ""

    private lateinit var localisationViewModel: LocalisationViewModel

    /**
     * Only on Android 15 and up: draws behind the system bars and pads the root by their insets so
     * content stays clear of them, and returning the insets unchanged still passes them on to
     * child views. Below that version nothing here runs.
     */
    private fun setupEdgeToEdge(activityRootView: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            enableEdgeToEdge()
            setContentView(activityRootView)
            ViewCompat.setOnApplyWindowInsetsListener(activityRootView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(left = systemBars.left,
                                top = systemBars.top,
                                right = systemBars.right,
                                bottom = systemBars.bottom)
                insets
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pushType = intent.getStringExtra(pushTypeExtra)

        val binding = DataBindingUtil.setContentView<ActivityStartBinding>(this, R.layout.activity_start)
        setupEdgeToEdge(binding.root)

        val factory = LocalisationViewModel.Factory(true)
        localisationViewModel = ViewModelProvider(this, factory)[LocalisationViewModel::class.java]

        // Opened from a chat push: go straight to the conversation
        if (!pushType.isNullOrEmpty() && pushType != MyFirebaseMessagingService.PushChannel.CHANNEL_OTHER.channelId) {
            // A missing id becomes -1. The title extra must be present, because the !! throws a
            // NullPointerException when a push intent lacks it.
            conversationId = intent.getIntExtra(conversationIdExtra, -1)
            conversationTitle = intent.getStringExtra(conversationTitleExtra)!!

            // Clears every notification this app has posted, not only the one that was tapped.
            NotificationManagerCompat.from(this).cancelAll()

            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            intent.putExtra("userId", -1)
            intent.putExtra("conversationTitle", conversationTitle)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(intent)
            finish()
        } else {
            // Bound to this activity's lifecycle, so the connect coroutine is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch {
                App.instance.socketManager.connect()
            }

            binding.header.logo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo))

            // Runs each time employeeState emits; only a true value swaps in the employee subtitle
            // and privacy link, while false leaves both as they are.
            localisationViewModel.employeeState.observe(this) { isEmployee ->
                // The translations are loaded now: the bound words are set again.
                binding.invalidateAll()
                if (isEmployee) {
                    binding.header.subtitle.text = Strings.get("for_employees")
                    binding.privacyView.setLinkText(Strings.get("privacy_policy"),
                                                    Strings.get("privacy_policy_highlighted"),
                                                    "https://www.company.example/privacy-policy/")
                }
            }
            if (App.instance.loginManager.isLoggedIn) {
                binding.loginButton.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
                // The progress indicator stays visible for 500 ms before navigateToDashboard runs
                // on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({ navigateToDashboard() }, 500)
            } else {
                binding.loginButton.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE

                binding.loginButton.setPrimaryStyle()
                binding.loginButton.setOnClickListener(this)
            }
        }
    }

    private fun navigateToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // Together with finish, this removes the start screen, so Back does not return to it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Called by the login Button, which received this activity as its click listener in onCreate;
     * it opens LoginActivity the same way navigateToDashboard opens the dashboard.
     */
    override fun onClick() {
        val intent = Intent(this@StartActivity, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Foreground results go straight to PermissionManager. Background and notification results
     * count only when the first entry is granted: an empty grantResults from a dismissed dialog,
     * or a denial, does nothing. Any other request code is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode != PermissionManager.foregroundRequestCode) {
            when (requestCode) {
                PermissionManager.backgroundRequestCode -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // From backgroundMinSdk upward PermissionManager handles the background
                        // result; below it a grant is recorded directly in loginManager.
                        if (Build.VERSION.SDK_INT >= PermissionManager.backgroundMinSdk) {
                            PermissionManager.handleResult(this,
                                                           requestCode,
                                                           permissions,
                                                           grantResults)
                        } else {
                            App.instance.loginManager.setPermissionGranted(true)
                        }
                    }
                }

                PermissionManager.notificationRequestCode -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        App.instance.loginManager.setPermissionGranted(true)
                    }
                }
            }
        } else {
            PermissionManager.handleResult(this, requestCode, permissions, grantResults)
        }
    }
}
