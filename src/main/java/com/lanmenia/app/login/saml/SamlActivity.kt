/*
 * Runs the SSO login flow inside a navigation host and reacts to the shared SsoViewModel state. A
 * destination listener hides the header on the WebView screen, shows it elsewhere, and clears SSO
 * state and the stored key when the instructions screen is reached. Each SsoViewModel state
 * collected while the activity is started goes to handleSsoState. Success pops the screen and
 * shows a message, Authenticated opens the dashboard in a new task, and Error pops the screen and
 * then redirects or shows a message. The stored SSO key is also cleared when the activity is
 * destroyed.
 */
package com.lanmenia.app.login.saml

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import core.SessionPreloader
import localisation.Strings
import app.ui.binding.ActivitySamlBinding
import sso.SsoViewModel
import helpers.SnackbarHelper
import app.tracking.AnalyticsTracker
import app.tracking.KeyboardUtils
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.DashboardActivity
import kotlinx.coroutines.launch

/**
 * Host activity for the SSO login flow.
 *
 * - The header is hidden on the WebView screen and shown on all other screens.
 * - Back on the instructions screen closes the activity; elsewhere it navigates up.
 * - Reacts to SSO state changes (Success, Authenticated, Error).
 */
class SamlActivity : BaseActivity<ActivitySamlBinding>() {

    override fun getViewBinding(): ActivitySamlBinding = ActivitySamlBinding.inflate(layoutInflater)

    /**
     * Activity-scoped, so it is the same instance that SamlWebViewFragment gets through
     * activityViewModels, which lets that fragment's key-stored signal reach handleSsoState.
     */
    private val viewModel: SsoViewModel by viewModels()
    private lateinit var navController: NavController

    /**
     * On each touch release while a view has focus, the keyboard is hidden before the event is
     * dispatched as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null && ev?.action == MotionEvent.ACTION_UP) {
            KeyboardUtils.hideKeyboard(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The cast throws if fragment_container is not a NavHostFragment. navController must be
        // assigned here before the listener, onBackClick or handleSsoState use it.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHost.navController

        // Show/hide header based on destination
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.samlWebViewFragment -> {
                    binding.appBarLayout.root.visibility = View.GONE
                }
                R.id.samlInstructionsFragment -> {
                    // Reset SSO state and the stored API key when returning to instructions
                    viewModel.reset()
                    App.instance.loginManager.setSsoApiKey(null)
                    binding.appBarLayout.root.visibility = View.VISIBLE
                }
                else -> {
                    binding.appBarLayout.root.visibility = View.VISIBLE
                }
            }
        }

        // Header setup
        binding.appBarLayout.titleText.text = Strings.get("sign_in_with_sso")
        binding.appBarLayout.backButton.setVisibility(View.VISIBLE)
        binding.appBarLayout.backButton.setOnClickListener { onBackClick(it) }

        // Observe SSO state
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it starts
            // again, so state changes are never handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    handleSsoState(state)
                }
            }
        }
    }

    private fun onBackClick(v: View) {
        // A null current destination fails this check and falls through to navigateUp.
        if (navController.currentDestination?.id == R.id.samlInstructionsFragment) {
            finish()
        } else {
            navController.navigateUp()
        }
    }

    /**
     * Handles SSO state transitions.
     */
    private fun handleSsoState(state: SsoViewModel.State) {
        when (state) {
            is SsoViewModel.State.Success -> {
                // The token is handed to the view model first, then the current screen is popped
                // and the confirmation snackbar is shown on the activity root.
                viewModel.onLoginSuccess(state.token, true)
                AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.LOGIN_SSO_CONTINUE)
                navController.navigateUp()
                SnackbarHelper.show(
                    binding.root,
                    Strings.get("qr_code_scanned_successfully"),
                )
            }
            SsoViewModel.State.Authenticated -> {
                // SSO key exists -> connect socket and navigate to dashboard
                val loginManager = App.instance.loginManager
                // With a key, the socket connect and preload run in a coroutine, and the dashboard
                // opens 500 ms later whether or not they have completed. Without a key, the
                // dashboard opens at once.
                if (loginManager.hasSsoApiKey()) {
                    lifecycleScope.launch {
                        App.instance.socketManager.connect()
                        SessionPreloader().preload()
                    }
                    // Navigate after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigateToDashboard()
                    }, 500)
                } else {
                    navigateToDashboard()
                }
            }
            is SsoViewModel.State.Error -> {
                // The screen is popped before any redirect or message, so a sign-in navigation
                // starts from the previous destination.
                navController.navigateUp()

                // Some error codes redirect to sign in; the others show a message
                when (state.message) {
                    "assigned_driver_deleted_or_blocked" -> {
                        navigateToSignIn()
                    }
                    "login_no_assigned_driver" -> {
                        navigateToSignIn()
                    }
                    "error_blocked" -> {
                        SnackbarHelper.show(binding.root, Strings.get("error_user_blocked"), true)
                    }
                    "missing-token" -> {
                        SnackbarHelper.show(binding.root, Strings.get("error_user_blocked"), true)
                    }
                    "vehicle_auth_needed" -> {
                        SnackbarHelper.show(binding.root, Strings.get("error_feature_not_supported"), true)
                    }
                    else -> {
                        SnackbarHelper.show(binding.root, state.message, true)
                    }
                }
            }
        }
    }

    /**
     * Navigates to the sign in screen.
     */
    private fun navigateToSignIn() {
        navController.navigate(R.id.signInFromSsoLogin)
    }

    /**
     * Navigates to DashboardActivity (the main app).
     */
    private fun navigateToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK empties the task, so back from the dashboard cannot return
            // to the login screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // onDestroy also runs when the activity is recreated after a configuration change, so the
        // stored key never outlives this activity instance.
        App.instance.loginManager.setSsoApiKey(null)
        super.onDestroy()
    }
}
