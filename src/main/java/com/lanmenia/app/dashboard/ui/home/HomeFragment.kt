/*
 * Builds the dashboard home screen. It inflates the layout, observes its own view models and
 * app-wide state (login settings, connectivity, socket events, the event bus and the tracker
 * service), and turns each emission into visibility changes, text or child fragment swaps. Feature
 * cards (SOS, carsharing, driver behavior, weight, inspection and worktime counter) live in fixed
 * containers and are re-committed with replace whenever a related setting or the driver changes.
 * onViewCreated assigns the lateinit view models and binds the observers before onResume triggers
 * the refreshes whose results those observers display. The card group shares one expanded flag
 * between its click handlers and its animations.
 */
package com.lanmenia.app.dashboard.ui.home

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import autologoff.AutoLogoffCanceled
import autologoff.AutoLogoffCompleted
import autologoff.AutoLogoffStarted
import carsharing.CarsharingFragment
import com.lanmenia.app.NotificationHelper
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.LoginManager
import com.lanmenia.app.custom.ChartsView
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.driverbehavior.view.DriverBehaviorFragment
import com.lanmenia.app.dashboard.ui.inspections.InspectionListAdapter
import com.lanmenia.app.dashboard.ui.inspections.InspectionViewModel
import com.lanmenia.app.dashboard.ui.inspections.daily.DailyActivity
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity
import com.lanmenia.app.tracker.GpsTrackerService
import com.lanmenia.ui.Button
import binding.FragmentHomeBinding
import driverbehavior.DriverBehaviorViewModel
import inspectionmodels.InspectionItem
import navigation.DashboardNavigation
import navigation.LifecycleHelper
import navigation.NavigationHelper
import helpers.SnackbarHelper
import app.sos.SosFragment
import animation.EditTextAnimator
import localisation.Strings
import trip.InspectionCardFragment
import trip.TripViewModel
import app.tracking.AnalyticsTracker
import app.tracking.BindingInflater
import util.TrackerChartPoint
import util.TrackerState
import weight.WeightFragment
import weight.WeightViewModel
import worktime.HomeFragmentWorktimeCounter
import worktime.ShiftActions

/**
 * Also serves as the click listener for inspection rows and as the ShiftActions listener; the
 * worktime counter fragment is attached to this instance once its transaction commits.
 */
class HomeFragment : Fragment(), InspectionListAdapter.OnItemClickListener, ShiftActions.Listener {
    /**
     * Assigned in onCreateView; every method that touches views relies on it having run.
     */
    private lateinit var binding: FragmentHomeBinding
    private lateinit var driverBehaviorViewModel: DriverBehaviorViewModel
    private lateinit var weightViewModel: WeightViewModel
    /**
     * Both hold the last fragment created by addWeightFragment and addInspectionFragment, and stay
     * null while no car is selected (selected car id -1).
     */
    private var weightFragment: WeightFragment? = null
    private var inspectionFragment: InspectionCardFragment? = null
    /**
     * A new instance is created on each enabled call of updateDriverBehaviorFragment, and this
     * class only passes it to the transaction.
     */
    private lateinit var driverBehaviorFragment: DriverBehaviorFragment

    /**
     * False while collapsed. The click handlers read it before toggleCardExpansion flips it, so
     * both the glow direction and the card animations are chosen from the same pre-toggle state.
     */
    private var cardsExpanded = false

    /**
     * Loaded at the end of initCardAnimations, which also registers the only listeners that call
     * toggleCardExpansion.
     */
    private var showAnimation: Animation? = null
    private var hideAnimation: Animation? = null
    private var fadeInAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null

    /**
     * viewModels scopes these to the fragment, not its view, so the skip-resume and was-detached
     * flags kept in HomeViewModel outlive a destroyed view.
     */
    private val homeViewModel: HomeViewModel by viewModels { HomeViewModel.Factory() }
    private val inspectionViewModel: InspectionViewModel by viewModels { InspectionViewModel.Factory() }
    private val tripViewModel: TripViewModel by viewModels { TripViewModel.Factory() }
    /**
     * Registered with this fragment at the start of onViewCreated.
     */
    private val lifecycleHelper = LifecycleHelper()

    /**
     * Follows the SOS login setting. Each enabled call commits a fresh SosFragment in place of the
     * one in the container, so repeated calls from driver updates, SOS events and onViewCreated
     * leave a single instance.
     */
    private fun updateSosFragment(){
        val isSosSettingEnabled = App.instance.loginManager.isSosEnabled()
        if (isSosSettingEnabled) {
            val transaction = childFragmentManager.beginTransaction()
            binding.sosFragmentContainer.visibility = View.VISIBLE
            transaction.replace(binding.sosFragmentContainer.id, SosFragment.newInstance())
            transaction.commit()
        }
        else {
            binding.sosFragmentContainer.visibility = View.GONE
        }
    }

    /**
     * With no car selected (-1) nothing is committed, and a card added earlier stays in its
     * container because nothing in this class removes it.
     */
    private fun addInspectionFragment() {
        if (App.instance.loginManager.getSelectedCarId() != -1) {
            inspectionFragment = InspectionCardFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(binding.inspectionFragmentContainer.id, inspectionFragment!!)
            transaction.commit()
        }
    }

    /**
     * Same rule as addInspectionFragment: skipped while the selected car id is -1, otherwise a new
     * WeightFragment replaces the current one.
     */
    private fun addWeightFragment() {
        if (App.instance.loginManager.getSelectedCarId() != -1) {
            weightFragment = WeightFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(binding.weightFragmentContainer.id, weightFragment!!)
            transaction.commit()
        }
    }

    /**
     * Acts only once the worktime repository reports enabled as true. A null or false value
     * returns before the counter setting is read and leaves the container's visibility unchanged.
     */
    private fun updateWorktimeFragment(){
        if (App.instance.worktimeManager.repository.getWorktimeEnabled().value != true) return
        val isCounterEnabled = App.instance.loginManager.isWorktimeCounterEnabled()
        if (isCounterEnabled) {
            binding.worktimeFragmentContainer.visibility = View.VISIBLE
            val fragment = HomeFragmentWorktimeCounter()
            val transaction = childFragmentManager.beginTransaction()
            // As in the other containers, the new counter replaces the one the container holds, so
            // a repeated call keeps one counter.
            transaction.replace(binding.worktimeFragmentContainer.id, fragment, "ThisIsCounterDashboard")

            // Deferred to runOnCommit so attachTo runs after the fragment manager has added the
            // counter, not while the transaction is still pending.
            transaction.runOnCommit {
                fragment.attachTo(this)
            }
            transaction.commit()
        }
        else {
            binding.worktimeFragmentContainer.visibility = View.GONE
        }
    }

    /**
     * Called from the cards-changed event, so the header follows the cards setting without
     * rebuilding the card views.
     */
    private fun updateHeaderVisibility() {
        binding.cards.header.visibility = if (App.instance.loginManager.isCardsEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * Animates from the state before the flip. Collapsed (false): the left card becomes VISIBLE
     * with showAnimation, the first card plays showAnimation and becomes clickable, the third
     * fades in, the flag turns true and the expanded card shows. Expanded (true): the left card
     * turns INVISIBLE, both cards play hideAnimation, the first card is no longer clickable, the
     * third fades out and the expanded card is GONE.
     */
    private fun toggleCardExpansion() {
        val isCardVisible = App.instance.loginManager.isCardsEnabled()
        if (isCardVisible) {
            binding.cards.leftCard.visibility = if (cardsExpanded) View.INVISIBLE else View.VISIBLE
            binding.cards.leftCard.startAnimation(if (cardsExpanded) hideAnimation else showAnimation)
            binding.cards.firstCard.startAnimation(if (cardsExpanded) hideAnimation else showAnimation)
            binding.cards.firstCard.isClickable = !cardsExpanded
        }
        // Outside the cards check, so the third card fades even when the cards setting is off and
        // the left and first cards are left as they are.
        binding.cards.thirdCard.startAnimation(if (cardsExpanded) fadeOutAnimation else fadeInAnimation)

        cardsExpanded = !cardsExpanded
        binding.cards.expandedCard.visibility = if (cardsExpanded) View.VISIBLE else View.GONE
    }

    /**
     * Wires four views to one shared toggle: each click starts the matching 250 ms header glow,
     * then calls toggleCardExpansion. Only the first and left cards also notify the activity
     * afterwards.
     */
    private fun initCardAnimations() {
        // Define colors
        val startColor = resources.getColor(R.color.dashboard_zinc, null)
        val endColor = resources.getColor(R.color.white, null)

        // Create color animators for expanding and collapsing
        val expandGlowAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        val collapseGlowAnimator = ValueAnimator.ofObject(ArgbEvaluator(), endColor, startColor)

        // Set animation duration
        expandGlowAnimator.duration = 250
        collapseGlowAnimator.duration = 250
        // Both animators paint only the header, even when the click came from another card.
        expandGlowAnimator.addUpdateListener { binding.cards.header.setCardBackgroundColor(it.animatedValue as Int) }
        collapseGlowAnimator.addUpdateListener { binding.cards.header.setCardBackgroundColor(it.animatedValue as Int) }

        // Chooses the glow from the pre-toggle flag: collapsed starts expandGlowAnimator (zinc to
        // white), expanded starts collapseGlowAnimator (white to zinc).
        binding.cards.header.setOnClickListener {
            if (cardsExpanded) {
                collapseGlowAnimator.start()
                toggleCardExpansion()
            } else {
                expandGlowAnimator.start()
                toggleCardExpansion()
            }
        }
        // Uses the same toggle logic as the header, so clicking the expanded card collapses the
        // group when it is shown.
        binding.cards.expandedCard.setOnClickListener {
            if (cardsExpanded) {
                collapseGlowAnimator.start()
                toggleCardExpansion()
            } else {
                expandGlowAnimator.start()
                toggleCardExpansion()
            }
        }
        binding.cards.firstCard.setOnClickListener {
            if (cardsExpanded) {
                collapseGlowAnimator.start()
                toggleCardExpansion()
            } else {
                expandGlowAnimator.start()
                toggleCardExpansion()
            }
            // The 300 ms delay runs past the 250 ms glow animation. A fragment no longer attached to
            // a DashboardActivity when the delay ends has nothing to tell.
            Handler(Looper.getMainLooper()).postDelayed({
                (activity as? DashboardActivity)?.onCardsToggled()
            }, 300)
        }
        // Behaves like the first card, including the 300 ms delayed onCardsToggled notification.
        binding.cards.leftCard.setOnClickListener {
            if (cardsExpanded) {
                collapseGlowAnimator.start()
                toggleCardExpansion()
            } else {
                expandGlowAnimator.start()
                toggleCardExpansion()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                (activity as? DashboardActivity)?.onCardsToggled()
            }, 300)
        }

        // Loaded through the application context rather than the fragment's context.
        showAnimation = AnimationUtils.loadAnimation(App.instance.applicationContext, R.anim.card_show)
        hideAnimation = AnimationUtils.loadAnimation(App.instance.applicationContext, R.anim.card_hide)
        fadeInAnimation = AnimationUtils.loadAnimation(App.instance.applicationContext, R.anim.card_fade_in)
        fadeOutAnimation = AnimationUtils.loadAnimation(App.instance.applicationContext, R.anim.card_fade_out)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so they are dropped with the view and
     * registered again by the next onViewCreated without duplicates.
     */
    private fun observeViewModels() {
        homeViewModel.getAlert().observe(viewLifecycleOwner) { alert ->
            binding.header.setAlert(alert)
        }

        // Each emission, null included, marks the header's driver as loaded. Only vehicle logins
        // show the driver card: a known driver gets its name in semi-bold with a change action; no
        // driver while selection is explicitly false hides the card; any other no-driver case
        // shows a select prompt in regular style.
        homeViewModel.getDriver().observe(viewLifecycleOwner) { driver ->
            binding.header.setDriverLoaded(true)
            if (App.instance.loginManager.getLoginType() == LoginManager.LoginType.VEHICLE) {
                if (driver != null) {
                    binding.driverCard.root.visibility = View.VISIBLE
                    binding.driverCard.text.text = driver.name
                    EditTextAnimator.applyStyle(binding.driverCard.text, R.style.semi_bold)
                    binding.driverCard.container.visibility = View.VISIBLE
                    if (!App.instance.loginManager.isDriverCardHidden()) binding.driverCard.root.visibility = View.VISIBLE
                    binding.driverCard.button.setText(Strings.get("dashboard_change_driver"))
                } else if (homeViewModel.getDriverSelectable().value == false) {
                    binding.driverCard.root.visibility = View.GONE
                } else {
                    binding.driverCard.container.visibility = View.VISIBLE
                    binding.driverCard.text.text = "dashboard_no_driver"
                    binding.driverCard.button.setText(Strings.get("dashboard_select_driver"))
                    EditTextAnimator.applyStyle(binding.driverCard.text, R.style.regular)
                }
            } else {
                binding.driverCard.root.visibility = View.GONE
            }
            // Runs for every driver emission and every login type, so each driver change
            // re-commits all five feature containers.
            updateCarsharingFragment()
            updateDriverBehaviorFragment()
            addWeightFragment()
            addInspectionFragment()
            updateSosFragment()
        }

        // False disables the driver button and shows its progress indicator; true restores the
        // primary style and hides progress.
        homeViewModel.getDriverSelectable().observe(viewLifecycleOwner) { selectable ->
            if (selectable!!) {
                binding.driverCard.button.apply { setPrimaryStyle(); showProgress(false) }
            } else {
                binding.driverCard.button.apply { disable(); showProgress(true) }
            }
        }
        // These two observers, the driver observer and the worktime setup all write
        // driverCard.root visibility, so whichever emits last decides.
        homeViewModel.getDriverCardHidden().observe(viewLifecycleOwner) { hidden -> binding.driverCard.root.visibility = if (hidden!!) View.GONE else View.VISIBLE }
        homeViewModel.getNoDriverNeeded().observe(viewLifecycleOwner) { noDriverNeeded -> binding.driverCard.root.visibility = if (noDriverNeeded!!) View.GONE else View.VISIBLE }
        // The offline banner shows only while disconnected, and the header receives the same flag.
        App.instance.connectivityManager.getConnected().observe(viewLifecycleOwner) { connected ->
            binding.toolbar.offlineView.visibility = if (connected!!) View.GONE else View.VISIBLE
            binding.header.setConnected(connected)
        }
        // A reconnection reloads the driver, which in turn re-runs the driver observer and its
        // container updates.
        App.instance.connectivityManager.getReconnected().observe(viewLifecycleOwner) { reconnected -> if (reconnected!!) homeViewModel.refreshDriver() }
        homeViewModel.getSignalStrength().observe(viewLifecycleOwner) { signalLevel ->
            binding.header.setSignalStrength(signalLevel!!)
        }

        // The badge and the header are mutually exclusive: a visible badge hides the header.
        homeViewModel.getBadgeVisible().observe(viewLifecycleOwner) { visible ->
            binding.badge.root.visibility = if (visible!!) View.VISIBLE else View.GONE
            binding.header.visibility = if (!visible) View.VISIBLE else View.GONE
        }

        TrackerState.getStatusText().observe(viewLifecycleOwner) { text -> binding.header.setStatusText(text!!) }
        // The running flag is also pushed into the view model, besides being shown in the header.
        GpsTrackerService.isServiceRunning().observe(viewLifecycleOwner) { running -> binding.header.setServiceRunning(running!!); homeViewModel.setServiceRunning(running) }
        GpsTrackerService.getTotalKm().observe(viewLifecycleOwner) { km -> binding.header.setTotalKm(km!!) }

        // Inspection and schedule changes from the socket both reload dashboard data and the
        // inspection list.
        App.instance.socketManager.getEvents().getInspectionChanged().observe(viewLifecycleOwner) { _ ->
            homeViewModel.refreshData()
            inspectionViewModel.getInspectionsList()
        }
        App.instance.socketManager.getEvents().getScheduleChanged().observe(viewLifecycleOwner) { _ ->
            homeViewModel.refreshData()
            inspectionViewModel.getInspectionsList()
        }

        // Only the completed event also reloads the driver; started and canceled just post a
        // notification. Null values are ignored in all three.
        App.instance.socketManager.getEvents().getAutoLogoffCompleted().observe(viewLifecycleOwner, object : Observer<AutoLogoffCompleted?> {
            override fun onChanged(value: AutoLogoffCompleted?) {
                if (value != null) {
                    NotificationHelper.showNotification(Strings.get("auto_logoff") + " - " + Strings.get("completed"), BindingInflater.formatCompleted(value))
                    homeViewModel.refreshDriver()
                }
            }
        })
        App.instance.socketManager.getEvents().getAutoLogoffCanceled().observe(viewLifecycleOwner, object : Observer<AutoLogoffCanceled?> {
            override fun onChanged(value: AutoLogoffCanceled?) {
                if (value != null) {
                    NotificationHelper.showNotification(Strings.get("auto_logoff") + " - " + Strings.get("canceled"), BindingInflater.formatCanceled(value))
                }
            }
        })
        App.instance.socketManager.getEvents().getAutoLogoffStarted().observe(viewLifecycleOwner, object : Observer<AutoLogoffStarted?> {
            override fun onChanged(value: AutoLogoffStarted?) {
                if (value != null) {
                    NotificationHelper.showNotification(Strings.get("auto_logoff") + " - " + Strings.get("started"), BindingInflater.formatStarted(value))
                }
            }
        })

        // Builds a new layout manager and adapter on every emission instead of updating the
        // current adapter, with this fragment as row click listener. When inspections are disabled
        // the list is hidden even though data arrived.
        inspectionViewModel.inspectionsList.observe(viewLifecycleOwner) { inspections ->
            val showList = App.instance.loginManager.isInspectionsEnabled()
            if (showList) {
                binding.inspectionList.root.visibility = View.VISIBLE
                val recyclerView = binding.inspectionList.recyclerView
                recyclerView.layoutManager = LinearLayoutManager(App.instance.applicationContext)
                val adapter = InspectionListAdapter()
                adapter.setItems(inspections!!, this)
                recyclerView.adapter = adapter
            }
            else {
                binding.inspectionList.root.visibility = View.GONE
            }
        }
        inspectionViewModel.viewAllInspectionsButton.observe(viewLifecycleOwner) { visible ->
            if (visible!!) {
                binding.inspectionList.viewAllButton.setPrimaryStyle()
                binding.inspectionList.viewAllButton.visibility = View.VISIBLE
            }
            else {
                binding.inspectionList.viewAllButton.visibility = View.GONE
            }
        }
        // Writes the same root visibility as the list observer above, so the later emission wins.
        inspectionViewModel.inspectionListVisible.observe(viewLifecycleOwner) { visible ->
            binding.inspectionList.root.visibility = if (visible!!) View.VISIBLE else View.GONE
        }

        // CHARTS:
        homeViewModel.getCharts().observe(viewLifecycleOwner) {

            if (it == null){
                binding.charts.hide()
                return@observe
            }
            binding.charts.show()

            // durations arrive in seconds, the chart expects milliseconds
            binding.charts.setData(
                ChartsView.Companion.Period.TODAY,
                it.todayValue!!,
                it.todayDuration!!.toLong() * 1000,
                it.todayPoints!!.map { point -> TrackerChartPoint(point.value.toInt()) },
            )

            binding.charts.setData(
                ChartsView.Companion.Period.WEEK,
                it.weekValue!!,
                it.weekDuration!!.toLong() * 1000,
                it.weekPoints!!.map { point -> TrackerChartPoint(point.value.toInt()) },
            )

            binding.charts.setData(
                ChartsView.Companion.Period.MONTH,
                it.monthValue!!,
                it.monthDuration!!.toLong() * 1000,
                it.monthPoints!!.map { point -> TrackerChartPoint(point.value.toInt()) },
            )

        }

        // Every handled result is followed by makeIsInspectionInProgressDefault so the same value
        // is not acted on again. NotInProgress is matched by type because it carries the item; the
        // other two are compared by equality.
        inspectionViewModel.isInspectionInProgress.observe(viewLifecycleOwner) {
            if (it == InspectionViewModel.InspectionIsInProgressResult.IsInProgress) {
                SnackbarHelper.show(binding.root, Strings.get("error_inspection_inprogress"), true)
                inspectionViewModel.makeIsInspectionInProgressDefault()
            } else if (it == InspectionViewModel.InspectionIsInProgressResult.HasFailed) {
                SnackbarHelper.show(binding.root, Strings.get("error_inspection_failed"), true)
                inspectionViewModel.makeIsInspectionInProgressDefault()
            } else if (it is InspectionViewModel.InspectionIsInProgressResult.NotInProgress) {
                startInspection(it)
                inspectionViewModel.makeIsInspectionInProgressDefault()
            }
        }

        // Only a true refresh flag reloads the worktime repository.
        App.instance.eventBus.getWorktimeRefresh().observe(viewLifecycleOwner) { refresh ->
            if (refresh!!) App.instance.worktimeManager.repository.refresh()
        }
        // These event-bus observers each rebuild just the part tied to the changed setting.
        App.instance.eventBus.getCardsChanged().observe(viewLifecycleOwner) { _ -> updateHeaderVisibility() }
        App.instance.eventBus.getDriverBehaviorChanged().observe(viewLifecycleOwner) { _ -> updateDriverBehaviorFragment() }
        App.instance.eventBus.getCarsharingChanged().observe(viewLifecycleOwner) { _ -> updateCarsharingFragment() }
        App.instance.eventBus.getSosChanged().observe(viewLifecycleOwner) { _ -> updateSosFragment() }
        // The badge button follows the shift setting, matching the initial value set in
        // onViewCreated.
        App.instance.eventBus.getShiftChanged().observe(viewLifecycleOwner) { _ ->
            binding.badge.button.visibility = if (App.instance.loginManager.isShiftEnabled()) View.VISIBLE else View.GONE
        }
        App.instance.eventBus.getInspectionsChanged().observe(viewLifecycleOwner) { _ -> inspectionViewModel.getInspectionsList() }
        // Reloads the driver only for vehicle logins while the tracker is not running; a null
        // running state counts as not running.
        App.instance.eventBus.getTrackerChanged().observe(viewLifecycleOwner) { changed ->
            if (changed!! && App.instance.loginManager.getLoginType() == LoginManager.LoginType.VEHICLE
                && (GpsTrackerService.isServiceRunning().value == null || GpsTrackerService.isServiceRunning().value == false)) {
                homeViewModel.refreshDriver()
            }
        }

        // Runs only for an enabled value of true. Besides showing the counter, it restores the
        // driver button: disabled while driver change is locked for vehicle logins, otherwise
        // primary style.
        App.instance.worktimeManager.repository.getWorktimeEnabled().observe(viewLifecycleOwner) {
            if (it == true)
            {
                updateWorktimeFragment()
                if (App.instance.loginManager.getLoginType() == LoginManager.LoginType.VEHICLE) {
                    if (App.instance.loginManager.isDriverChangeLocked())
                        binding.driverCard.button.disable()
                    else
                        binding.driverCard.button.setPrimaryStyle()
                } else {
                    binding.driverCard.button.setPrimaryStyle()
                }
            }
        }
    }

    /**
     * Follows the driver-behavior setting; each enabled call puts a new DriverBehaviorFragment in
     * place of the current one.
     */
    private fun updateDriverBehaviorFragment(){
        val isEnabled = App.instance.loginManager.isDriverBehaviorEnabled()
        if (isEnabled) {
            driverBehaviorFragment = DriverBehaviorFragment()
            binding.driverBehaviorContainer.visibility = View.VISIBLE
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(binding.driverBehaviorContainer.id, driverBehaviorFragment)
            transaction.commit()
        } else {
            binding.driverBehaviorContainer.visibility = View.GONE
        }
    }

    /**
     * Same pattern as updateSosFragment, driven by the carsharing setting.
     */
    private fun updateCarsharingFragment() {
        val isEnabled = App.instance.loginManager.isCarsharingEnabled()
        if (isEnabled) {
            binding.carsharingFragmentContainer.visibility = View.VISIBLE
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(binding.carsharingFragmentContainer.id, CarsharingFragment.newInstance())
            transaction.commit()
        } else {
            binding.carsharingFragmentContainer.visibility = View.GONE
        }
    }

    //INSPECTION
    override fun onItemClick(item: InspectionItem) {
        // A row click does not open the inspection. The view model checks it first, and the
        // isInspectionInProgress observer starts it only on a NotInProgress result.
        inspectionViewModel.checkIfInspectionIsInProgress(item)
    }


    /**
     * Passes title, subtitle and the schedule id narrowed to Int; the id is force-unwrapped, so an
     * item without one throws. The result for request 654 reaches onActivityResult, which only
     * forwards it to the base class.
     */
    private fun startInspection(inspection: InspectionViewModel.InspectionIsInProgressResult.NotInProgress) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.DASHBOARD_START_INSPECTION)

        val intent = Intent(activity, DailyActivity::class.java)
        intent.putExtra("title", inspection.item.title)
        intent.putExtra("subtitle", inspection.item.subtitle)
        intent.putExtra("schedule_id", inspection.item.scheduleId!!.toInt())
        startActivityForResult(intent, 654)
    }

    /**
     * With shifts enabled and no car selected (-1) the worktime screen opens on the start-shift
     * destination; in every other case it opens on the worktime overview.
     */
    override fun onWorktimeButtonClick() {
        if (App.instance.loginManager.isShiftEnabled() && App.instance.loginManager.getSelectedCarId() == -1) {
            WorktimeActivity.start(App.instance.applicationContext, R.id.startShiftFragment)
        } else {
            WorktimeActivity.start(App.instance.applicationContext, R.id.worktimeFragment)
        }
    }

    override fun onWorktimeStopClick() {
        WorktimeActivity.start(App.instance.applicationContext, R.id.endShiftFragment)
    }

    /**
     * Called on every resume that is not skipped.
     */
    fun setDashboardTitle() {
        binding.toolbar.setTitle("dashboard_title")
    }

    /**
     * Only vehicle logins react: the driver button is disabled while selection runs and gets its
     * primary style back when it ends.
     */
    override fun onSelectDriverStateChanged(started: Boolean) {

        if (App.instance.loginManager.getLoginType() == LoginManager.LoginType.VEHICLE) {
            if (started) {
                binding.driverCard.button.disable()
            } else {
                binding.driverCard.button.setPrimaryStyle()
            }
        }

    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.lifecycleOwner = activity
        return binding.root
    }

    /**
     * Sets the flag that makes the next onResume skip its full reload once.
     */
    override fun onDetach() {
        super.onDetach()
        homeViewModel.setWasDetached(true)
    }

    /**
     * A pending skip request short-circuits the whole resume, including title and analytics, and
     * is cleared so the next resume runs normally. Otherwise, for example, a detach leads to one
     * resume without reload, and the following resume reloads all view models again.
     */
    override fun onResume() {
        super.onResume()
        if(homeViewModel.shouldSkipResume())
        {
            homeViewModel.setSkipResume(false)
            return
        }
        setDashboardTitle()

        // After the fragment was detached the data is still current, so the reload is skipped once
        if (!homeViewModel.wasDetached()) {
            homeViewModel.reset()
            homeViewModel.init()
            driverBehaviorViewModel.refresh()
            weightViewModel.refresh()
            homeViewModel.refreshDriver()
            inspectionViewModel.getInspectionsList()
            tripViewModel.refresh()
            App.instance.worktimeManager.repository.refresh()
        }
        else {
            homeViewModel.setWasDetached(false)
        }
        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.DASHBOARD_OPEN_VIEW)
    }

    /**
     * Creates the two lateinit view models here, before onResume first calls refresh on them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleHelper.register(this)
        driverBehaviorViewModel = ViewModelProvider(
            this,
            DriverBehaviorViewModel.Factory()
        )[DriverBehaviorViewModel::class.java]
        weightViewModel = ViewModelProvider(
            this,
            WeightViewModel.Factory()
        )[WeightViewModel::class.java]

        // Opens vehicle selection with the navigation argument set to true.
        binding.header.setOpenSelectVehicle {
            val action = HomeFragmentDirections.actionSelectVehicle(true)
            NavigationHelper.navigate(this, action)
        }
        binding.badge.button.setPrimaryStyle()

        binding.badge.button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                DashboardNavigation.open(
                    binding.badge.button.id,
                    findNavController()
                )
            }
        })

        binding.driverCard.button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                DashboardNavigation.navigate(binding.driverCard.button.id)
            }
        })

        binding.inspectionList.viewAllButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                DashboardNavigation.navigate(binding.inspectionList.viewAllButton.id)
            }
        })

        // Observers are bound first; carsharing and SOS are then set up from the current settings
        // without waiting for a driver emission.
        observeViewModels()
        updateCarsharingFragment()
        updateSosFragment()

        // Initial badge button state; later shift-changed events update it through its observer.
        binding.badge.button.visibility = if (App.instance.loginManager.isShiftEnabled()) View.VISIBLE else View.GONE

        initCardAnimations()

        // Assigned after the earlier driver button listener and after observeViewModels.
        binding.driverCard.button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // A null or false tracker state navigates only while driver change is unlocked. A
                // running tracker only shows the toast.
                if (GpsTrackerService.isServiceRunning().value == true) {
                    Toast.makeText(
                        requireContext(),
                        Strings.get("stop_tracker_to_change_driver"),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if ((GpsTrackerService.isServiceRunning().value == null ||
                    GpsTrackerService.isServiceRunning().value == false) && !App.instance.loginManager.isDriverChangeLocked()
                ) {
                    homeViewModel.refreshDriver()
                    DashboardNavigation.navigate(binding.driverCard.button.id)
                }
            }
        })
    }
}
