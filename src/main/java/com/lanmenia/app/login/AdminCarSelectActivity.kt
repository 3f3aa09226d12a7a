/*
 * Shows a searchable list of cars, loaded with a user and pass passed in the launching intent, and
 * lets one be chosen, after which the app moves to the dashboard. onCreate reads the credentials,
 * asks LoginViewModel to load cars, and registers observers; from then on the screen reacts only
 * to LiveData emissions. The cars observer builds the list adapter on the first non-empty result
 * and afterwards only updates it. A car tap calls selectCar, and a true loginSuccess emission
 * leads to the dashboard. Companion helpers forward click and search handlers back to the
 * instance's private members.
 */
package com.lanmenia.app.login

import viewmodel.LoginViewModel
import viewmodel.LoginViewModelFactory

import core.SessionPreloader
import localisation.Strings

import app.ui.binding.ActivityAdminCarSelectBinding

import app.tracking.KeyboardUtils
import app.tracking.hideEmpty
import app.tracking.showEmpty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.DashboardActivity

import paging.OnLoadMoreListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import model.Car

/**
 * Receives car taps and empty-state changes as list callbacks, and page requests through
 * OnLoadMoreListener.
 */
class AdminCarSelectActivity : BaseActivity<ActivityAdminCarSelectBinding>(), AdminCarsAdapter.Listener,
    OnLoadMoreListener {

    /**
     * Uses the same view toggle as the cars observer, so the list and the empty view never show
     * together.
     */
    override fun onEmptyStateChanged(isEmpty: Boolean) {
        updateEmptyVisibility(isEmpty)
    }

    companion object {
        private const val userExtraKey = "intent_user"

        /**
         * onCreate reads both extras back under these same keys, so the keys here and there must
         * match.
         */
        fun start(context: Context, user: String, pass: String) {
            val intent = Intent(context, AdminCarSelectActivity::class.java)
            intent.putExtra(userExtraKey, user)
            intent.putExtra(passExtraKey, pass)
            context.startActivity(intent)
        }

        fun setEmptyState(activity: AdminCarSelectActivity, isEmpty: Boolean) = activity.updateEmptyVisibility(isEmpty)
        private fun onBackClicked(activity: AdminCarSelectActivity, view: View) = activity.finish()
        private fun onSearchClicked(activity: AdminCarSelectActivity, view: View) {
            activity.loginViewModel.setSearchActive(true)
        }

        /**
         * Setting the input to "" also fires the search TextWatcher, so a search with an empty
         * query runs after the 500 ms debounce.
         */
        private fun onClearSearchClicked(activity: AdminCarSelectActivity, view: View) {
            activity.loginViewModel.setSearchActive(false)
            activity.binding.searchBar.searchInput.setText("")
            KeyboardUtils.hideKeyboard(activity)
        }
        private fun navigateAfterDelay(activity: AdminCarSelectActivity) = goToDashboard(activity)

        private const val passExtraKey = "intent_pass"

        private fun goToDashboard(activity: AdminCarSelectActivity) {
            activity.navigateToDashboard()
        }
        /**
         * Each access returns a lambda that reads the activity's private field when invoked; the
         * debounced search calls these at send time, so it always uses the current values.
         */
        private val getLoginViewModel get() = { activity: AdminCarSelectActivity -> activity.loginViewModel }
        private val getPass get() = { activity: AdminCarSelectActivity -> activity.pass }
        private val getUser get() = { activity: AdminCarSelectActivity -> activity.user }
    }

    private fun observeViewModel() {
        loginViewModel.searchActive().observe(this) { isSearchActive ->
            binding.appBar.root.visibility = if (isSearchActive) View.GONE else View.VISIBLE
            binding.searchBar.root.visibility = if (isSearchActive) View.VISIBLE else View.GONE
        }

        // Three cases: an empty list shows the empty state; the first non-empty list creates the
        // adapter and layout manager once; any later list reuses that adapter. For example, 3 cars
        // first build the adapter, then 5 cars go to update.
        loginViewModel.cars().observe(this) { cars ->
            when {
                cars.isEmpty() -> {
                    setEmptyState(this, true)
                }
                binding.carsList.adapter == null -> {
                    setEmptyState(this, false)
                    binding.carsList.apply {
                        layoutManager = LinearLayoutManager(this@AdminCarSelectActivity)
                        adapter = AdminCarsAdapter().also {
                            it.setup(cars, this@AdminCarSelectActivity)
                        }
                        setOnLoadMoreListener(this@AdminCarSelectActivity)
                    }.setLifecycle(lifecycle)
                    binding.carsList.setListener(this)
                    binding.carsList.setOnLoadMoreListener(this)
                    binding.carsList.setLoading(false)
                }
                else -> {
                    // The current search text is passed to update and re-applied as a filter, so
                    // new pages stay narrowed to what the user typed.
                    val adapter = binding.carsList.adapter as AdminCarsAdapter
                    adapter.update(cars, binding.searchBar.searchInput.text.toString())
                    adapter.filter.filter(binding.searchBar.searchInput.text)
                }
            }
        }

        loginViewModel.loginSuccess().observe(this) { login ->
            if (login) {
                // The socket connect and session preload run in a coroutine, while navigation is
                // posted separately 500 ms later and does not wait for them.
                if (App.instance.loginManager.isCarSelectionRequired()) {
                    lifecycleScope.launch {
                        App.instance.socketManager.connect()
                        SessionPreloader().preload()
                    }
                    Handler(Looper.getMainLooper()).postDelayed({ navigateAfterDelay(this) }, 500)
                } else {
                    goToDashboard(this)
                }
            }
        }

        loginViewModel.loading().observe(this) { isLoading ->
            binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * All three are set in onCreate before any observer or listener is registered; reading them
     * earlier throws.
     */
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var user: String
    private lateinit var pass: String

    private fun navigateToDashboard() {
        // CLEAR_TASK with NEW_TASK empties the back stack, so back from the dashboard does not
        // return to this screen or the login screens.
        startActivity(Intent(this, DashboardActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }

    private fun updateEmptyVisibility(isEmpty: Boolean) {
        binding.emptyData.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.carsList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.listHeader.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun initAppbar() {
        val appBar = binding.appBar
        appBar.backButton.apply {
            visibility = View.VISIBLE
            setOnClickListener { AdminCarSelectActivity.onBackClicked(this@AdminCarSelectActivity, this) }
        }
        appBar.title.text = "dashboard_select_vehicle"
    }

    private fun initSearch() {
        binding.searchBar.searchInput.hint = Strings.get("search")
        binding.appBar.searchButton.apply {
            visibility = View.VISIBLE
            setOnClickListener { AdminCarSelectActivity.onSearchClicked(this@AdminCarSelectActivity, this) }
        }
        binding.searchBar.clearButton.apply {
            setOnClickListener { AdminCarSelectActivity.onClearSearchClicked(this@AdminCarSelectActivity, this) }
        }
        binding.searchBar.searchInput.addTextChangedListener(object : TextWatcher {
            // Debounces typing: a new change cancels the pending search
            private var job: Job? = null
            // Each change cancels the pending job, so only text left unchanged for 500 ms reaches
            // search. Typing "ab" quickly cancels the job for "a" and sends one search for "ab".
            override fun afterTextChanged(s: Editable?) {
                job?.cancel()
                job = lifecycleScope.launch {
                    delay(500L)
                    AdminCarSelectActivity.getLoginViewModel(this@AdminCarSelectActivity)
                        .search(
                            user = AdminCarSelectActivity.getUser(this@AdminCarSelectActivity),
                            pass = AdminCarSelectActivity.getPass(this@AdminCarSelectActivity),
                            query = s.toString()
                        )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    override fun getViewBinding() = ActivityAdminCarSelectBinding.inflate(layoutInflater)

    /**
     * The id is converted with toInt before sending; the result arrives later through the
     * loginSuccess observer, not from this call.
     */
    override fun onCarSelected(car: Car) =
        loginViewModel.selectCar(
            user = user,
            pass = pass,
            carId = car.id.toInt()
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // LoginViewModelFactory builds the view model, and ViewModelProvider keeps the same
        // instance across configuration changes.
        loginViewModel = ViewModelProvider(this, LoginViewModelFactory()).get(LoginViewModel::class.java)
        // The !! throws if the activity was started without extras; a missing key falls back to
        // "".
        user = intent.extras!!.getString(userExtraKey, "")
        pass = intent.extras!!.getString(AdminCarSelectActivity.passExtraKey, "")
        // Cars are requested before observers are attached; LiveData still delivers the latest
        // value once observation starts.
        loginViewModel.loadCars(user, pass)

        initAppbar()
        initSearch()
        observeViewModel()
        // The empty view starts hidden; onResume fills in its text on every resume.
        with(binding.emptyData) { hideEmpty() }
    }

    /**
     * New pages come back through the cars LiveData and take the adapter-update branch.
     */
    override fun onLoadMore() = loginViewModel.loadMore()

    override fun onResume() {
        super.onResume()
        with(binding.emptyData) {
            showEmpty("No vehicles", Strings.get("dashboard_no_vehicles"))
        }
    }
}
