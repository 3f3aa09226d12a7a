/*
 * Shows one recorded route: a RouteDetail from the launching intent is handed to three
 * activity-scoped view models, and the screen is filled from their LiveData. The map loads
 * asynchronously, and the recorded points become a solid line with numbered start and end markers
 * only once both the map and the points exist. A dotted second line shows the directions route and
 * is removed again when the chosen distance source is tracked or custom. Field edits, clears and
 * trip mode taps change only the adapter and Save's style; they reach the change-type view model
 * when Save is tapped, and editor results return through onActivityResult keyed by two request
 * codes.
 */
package com.lanmenia.app.dashboard.ui.route.details

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.custom.DashboardTripMode
import com.lanmenia.app.custom.DashboardTripMode.TripMode
import com.lanmenia.app.dashboard.ui.route.addfield.AddAutocompleteActivity
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity
import com.lanmenia.app.dashboard.ui.route.changetype.RouteFieldAdapter
import com.lanmenia.app.dashboard.ui.route.distance.DistanceChangeTypeActivity
import com.lanmenia.ui.Button
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import binding.ActivityRouteDetailsBinding
import distances.DistanceChangeTypeViewModel
import distances.DistanceChangeTypeViewModelFactory
import polyline.PolylineDecoder
import routedetails.RouteDetailsViewModel
import routedetails.RouteDetailsViewModelFactory
import model.RouteField
import routes.Route
import routes.RouteDetail
import localisation.Strings
import app.tracking.AnalyticsTracker
import utils.MarkerIcons
import utils.formatDistance
import utils.formatDistanceWithUnit
import utils.formatEmpty
import utils.formatMeters
import utils.setupStatusBar
import utils.showDialog
import utils.startMapNavigation
import viewmodel.ChangeTypeViewModel
import viewmodel.ChangeTypeViewModelFactory

/**
 * Serves as its own map, field list, sliding panel, trip mode and marker dialog listener; both
 * panel callbacks have empty bodies.
 */
class RouteDetailsActivity : BaseActivity<ActivityRouteDetailsBinding>(), OnMapReadyCallback, RouteFieldAdapter.ItemClickListener,
    SlidingUpPanelLayout.PanelSlideListener, DashboardTripMode.TripModeListener,
    MarkerInfoDialog.Listener {

    override fun getViewBinding() = ActivityRouteDetailsBinding.inflate(layoutInflater)
    /**
     * Null until onMapReady runs; drawRoute does nothing while it is null.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var viewModel: RouteDetailsViewModel
    private lateinit var changeTypeViewModel: ChangeTypeViewModel
    private lateinit var distanceChangeTypeViewModel: DistanceChangeTypeViewModel
    /**
     * Request codes that onActivityResult compares against: 876 marks a result from the field
     * editor, 877 a result from the distance screen.
     */
    private val requestCode = 876
    private val requestCodeDistance = 877

    /**
     * Assigned only in the googleRoute observer; other code checks isInitialized before removing
     * it, and the observer catches the exception thrown when it is read before the first
     * assignment.
     */
    lateinit var googlePolyline : Polyline

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content, and so the map, draw beneath a transparent status bar instead of below
        // a tinted one.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        setupStatusBar()

        // The !! throws if the launching intent carries no "details_obj" extra.
        val details : RouteDetail = intent.getParcelableExtra("details_obj")!!

        setContentView(binding.root)

        // Providers scoped to this activity return the same view model instances after a
        // configuration change.
        viewModel = ViewModelProvider(this, RouteDetailsViewModelFactory()).get(RouteDetailsViewModel::class.java)
        changeTypeViewModel = ViewModelProvider(
            this,
            ChangeTypeViewModelFactory()
        ).get(ChangeTypeViewModel::class.java)
        distanceChangeTypeViewModel = ViewModelProvider(
            this,
            DistanceChangeTypeViewModelFactory()
        ).get(DistanceChangeTypeViewModel::class.java)

        // The change-type model gets the detail before bindDetail registers the observers that
        // read tripMode, visibility and routeFields.
        changeTypeViewModel.setRouteDetail(details)

        // Registers every observer, then pushes the detail into viewModel so its LiveData starts
        // emitting.
        bindDetail(details)

        // The map arrives later through onMapReady, so route drawing must wait for it.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.backButton.setOnClickListener {
            finish()
        }

        // Changing trip mode, as any field edit, turns Save primary, which lets it be tapped.
        binding.tripMode.workButton.setOnClickListener {
            binding.tripMode.setTripMode(TripMode.WORK)
            refreshSaveButton()
        }

        binding.tripMode.privateButton.setOnClickListener {
            binding.tripMode.setTripMode(TripMode.PRIVATE)
            refreshSaveButton()
        }

        binding.saveButton.binding.button.setText(Strings.get("save"))

        binding.saveButton.binding.button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // Hands over the current trip mode and the adapter's items, including texts
                // changed by onActivityResult or cleared by onItemClear.
                changeTypeViewModel.save(binding.tripMode.selected, (binding.routeFields.adapter as RouteFieldAdapter).getItems())
            }
        })

        // An anchor point of 1 makes the anchored state the fully expanded one, and the panel
        // opens there.
        binding.panel.anchorPoint = 1f
        binding.panel.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
        binding.panel.addPanelSlideListener(this)

        binding.distanceCard.distanceButton.setOnClickListener {
            // Passes the current LiveData values, which are null if not yet emitted; the result
            // returns under requestCodeDistance.
            val intent = Intent(this, DistanceChangeTypeActivity::class.java)
            intent.putExtra("route_id_for_distance", viewModel.routeId())
            intent.putExtra("route_gps_distance", viewModel.gpsDistance().value)
            intent.putExtra("route_gps_measurement", viewModel.gpsMeasurement().value)
            intent.putExtra("route_google_distance", viewModel.googleDistance().value)
            startActivityForResult(intent, requestCodeDistance)
        }
    }

    /**
     * Draws nothing for null or empty points or before the map exists; otherwise adds the line,
     * two markers and a camera move. The bounds include only the first and last point, so a route
     * A to B to C fits A and C.
     */
    private fun drawRoute(routePoints : List<LatLng>?) {
        if (!routePoints.isNullOrEmpty() && googleMap != null) {
            val latLngBuilder = LatLngBounds.builder()

            drawPolyline(googleMap!!, routePoints as ArrayList<LatLng>)

            val start = routePoints[0]
            val last = routePoints[routePoints.size - 1]

            latLngBuilder.include(start)
            latLngBuilder.include(last)

            var startMarker: Marker? = null
            var endMarker: Marker? = null

            // The start marker gets icon 1 and the end marker icon 2, matching the counters
            // written in setCounterLabels.
            val markerIcons = MarkerIcons(this)
            startMarker = googleMap!!.addMarker(MarkerOptions().position(start))
            if (startMarker != null) {
                startMarker.setIcon(markerIcons.create(1))
            }
            endMarker = googleMap!!.addMarker(MarkerOptions().position(last))
            if (endMarker != null) {
                endMarker.setIcon(markerIcons.create(2))
            }
            animateToBounds(latLngBuilder)

            // Fixed copies let the click lambda compare against the markers created in this call.
            val currentStartMarker = startMarker
            val currentEndMarker = endMarker

            googleMap?.let {
                // Replaces any earlier listener; returning true consumes every marker click, so
                // the map's default info window and camera move do not happen.
                it.setOnMarkerClickListener { marker: Marker ->
                    if (marker == currentStartMarker) {
                        onMarkerClicked(currentStartMarker!!, start)
                    } else if (marker == currentEndMarker) {
                        onMarkerClicked(currentEndMarker!!, last)
                    }
                    true
                }
            }
        }
    }

    /**
     * Solid line in lineColor at the default width; returns early for no points or no map.
     */
    private fun drawPolyline(googleMap: GoogleMap?, points : ArrayList<LatLng>) {
        if (points.isEmpty() || googleMap == null) return
        val polylineOptions = PolylineOptions()
        polylineOptions.addAll(points).color(ContextCompat.getColor(this, R.color.lineColor))
        googleMap.addPolyline(polylineOptions)
    }

    /**
     * Only restyles the button; it does not save.
     */
    private fun refreshSaveButton() {
        binding.saveButton.binding.button.setPrimaryStyle()
    }

    /**
     * isCurrent and isPrivate are asserted non-null, so a detail lacking either throws here.
     */
    private fun bindDetail(detail: RouteDetail) {
        setCounterLabels(detail.isCurrent()!!)
        initObservables()
        viewModel.setRouteDetail(detail)
        updateRouteType(detail.isPrivate()!!, detail.type())
    }

    private fun updateRouteType(isPrivate : Boolean, type : Route.RouteType?) {

    }

    /**
     * The start row always shows counter 1 with badge and icon hidden; a current route hides the
     * whole end row, otherwise it shows counter 2.
     */
    private fun setCounterLabels(isCurrent : Boolean) {
        binding.routeInfo.startPoint.badge.visibility = View.INVISIBLE
        binding.routeInfo.startPoint.icon.visibility = View.INVISIBLE
        binding.routeInfo.startPoint.counter.text = "1"
        if (!isCurrent)
        {
            binding.routeInfo.endPoint.badge.visibility = View.INVISIBLE
            binding.routeInfo.endPoint.icon.visibility = View.INVISIBLE
            binding.routeInfo.endPoint.counter.text = "2"
        }
        else
            binding.routeInfo.endPoint.root.visibility = View.GONE
    }

    /**
     * The bounds are fitted into a box with the width from route_bounds_width, a height of 300
     * pixels and no padding.
     */
    private fun animateToBounds(builder: LatLngBounds.Builder) {
        googleMap!!.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                resources.getDimensionPixelSize(R.dimen.route_bounds_width),
                300,
                0
            )
        )
    }

    /**
     * Every observer is bound to this activity's lifecycle, so it receives values only while the
     * screen is started.
     */
    private fun initObservables() {

        viewModel.startTitle().observe(this, Observer {
            binding.routeInfo.startPoint.title.text = it
        })

        viewModel.startSubtitle().observe(this, Observer {
            binding.routeInfo.startPoint.subtitle.text = it
        })

        viewModel.endTitle().observe(this, Observer {
            binding.routeInfo.endPoint.title.text = it
        })

        viewModel.endSubtitle().observe(this, Observer {
            binding.routeInfo.endPoint.subtitle.text = it
        })

        viewModel.title().observe(this, Observer {
            binding.header.title.text = it
        })

        viewModel.gpsDistance().observe(this, Observer {
            // The distance arrives as a string and is parsed to a float for both the distance row
            // and the summary text with unit.
            binding.distanceCard.distanceRow.distanceValue.text = it!!.toFloat().formatDistance()
            binding.routeInfo.summary.distanceText.text = formatDistanceWithUnit(it.toFloat(), true)
        })

        viewModel.routeName().observe(this, Observer {
            binding.routeInfo.summary.routeName.text = it
        })

        viewModel.routeType().observe(this, Observer {
            binding.routeInfo.summary.bindRouteType(it)
        })

        viewModel.gpsMeasurement().observe(this, Observer {
            binding.distanceCard.distanceRow.distanceLabel.text = it
        })

        // Empty lists are skipped here, and drawRoute additionally waits for the map.
        viewModel.routePoints().observe(this, Observer {
            if (!it.isNullOrEmpty())
                this.drawRoute(it)
        })

        changeTypeViewModel.tripMode.observe(this, Observer {
            // EMPTY is shown as WORK, so one of the two buttons is always selected.
            binding.tripMode.setTripMode(if (it == TripMode.EMPTY) TripMode.WORK else it!!)
        })

        // Both this and the app updater below set the same visibility; whichever emits last
        // decides.
        changeTypeViewModel.visibility.observe(this, Observer {
            binding.tripMode.isVisible = it!!
        })

        App.instance.appUpdater.tripModeVisible().observe(this, Observer {
            binding.tripMode.isVisible = it!!
        })

        // Each emission builds a new adapter, so edits held in the previous adapter are replaced
        // by the new items.
        changeTypeViewModel.routeFields.observe(this, Observer {
            binding.routeFields.layoutManager = LinearLayoutManager(this)
            binding.routeFields.adapter = RouteFieldAdapter().apply {
                submitItems(it!!, this@RouteDetailsActivity)
            }
        })

        viewModel.googleRoute().observe(this, Observer {
            try {
                // Removes the earlier dotted line so a repeated emission shows only one; on the
                // first emission it is not yet assigned and the exception is ignored.
                googlePolyline.remove()
            } catch(e: Exception) {

            }

            // Dotted line for the route returned by the directions lookup
            val gap = Gap(10f)
            val dot = Dot()
            val pattern = listOf(gap, dot)

            // The encoded polyline string is decoded into LatLng points for the dotted line, drawn
            // 12 wide in successColor.
            val decodedPath = PolylineDecoder.decode(it.polyline)

            val polylineOptions = PolylineOptions()
            polylineOptions.pattern(pattern)
            polylineOptions.width(12f)
            polylineOptions.color(ContextCompat.getColor(this, R.color.successColor))
            polylineOptions.addAll(decodedPath)
            googlePolyline = googleMap!!.addPolyline(polylineOptions)

            // The distance list is requested only after the directions route arrives, with that
            // route's length in meters as the Google distance.
            distanceChangeTypeViewModel.fetchDistances(
                viewModel.routeId(),
                googleDistance = it.distance.toLong().formatMeters(false),
                isEdited = false
            )

            // The distance button becomes clickable once a directions route has been drawn.
            binding.distanceCard.distanceButton.isClickable = true
        })

        changeTypeViewModel.finishEvent.observe(this, Observer {
            // A true event closes the screen.
            if(it!!)
                finish()
        })

        // The store's selection is stored in the view model and applied to it.
        App.instance.repository.routeStore.selection().observe(this, Observer {
            viewModel.setSelection(it!!)
            viewModel.applySelection(it)
        })

        // Exactly one state is chosen from the first selected item: tracked hides the summary row,
        // custom shows the user's value on a dark card, anything else shows the Google distance on
        // a success card.
        distanceChangeTypeViewModel.items.observe(this, Observer {
            // The selected distance source decides what the summary row shows
            val field = it!!.firstOrNull { item -> item.isSelected()!! }!!

            if (field.type() != "tracked") {

                binding.distanceCard.summaryRow.root.visibility = View.VISIBLE
                binding.distanceCard.summaryRow.indicator.visibility = View.VISIBLE
                binding.distanceCard.summaryRow.distanceLabel.text = formatEmpty()

                if (field.isCustom()!!) {
                    // A custom entry with no distance shows an empty value rather than parsing.
                    binding.distanceCard.summaryRow.distanceValue.text = if (field.distance().isNullOrEmpty()) "" else field.distance()!!.toFloat().formatDistance()
                    if (::googlePolyline.isInitialized) googlePolyline.remove()
                    binding.distanceCard.summaryRow.sourceLabel.text = Strings.get("distance_other")
                    binding.distanceCard.summaryRow.sourceCard.setCardBackgroundColor(
                        App.instance.resources.getColor(
                            R.color.primaryDarkColor,
                            null
                        )
                    )
                } else {
                    binding.distanceCard.summaryRow.distanceValue.text = viewModel.googleDistance().value!!.toFloat().formatDistance()
                    binding.distanceCard.summaryRow.sourceLabel.text = Strings.get("by_google")
                    binding.distanceCard.summaryRow.sourceCard.setCardBackgroundColor(
                        App.instance.resources.getColor(
                            R.color.successColor,
                            null
                        )
                    )
                }
            } else {
                if (::googlePolyline.isInitialized) googlePolyline.remove()
                binding.distanceCard.summaryRow.root.visibility = View.GONE
            }
        })

    }

    /**
     * The edited text comes back in onActivityResult under requestCode and replaces the item text
     * there.
     */
    override fun onItemClick(field: RouteField) {

        AnalyticsTracker().logRouteHistoryEdit(field.type)

        startActivityForResult(
            Intent(this, AddAutocompleteActivity::class.java).apply {
                putExtra("route_field", field)
        }, requestCode)
    }

    override fun onPanelSlide(panel: View?, slideOffset: Float) {

    }

    /**
     * EMPTY is passed on without an analytics event.
     */
    override fun onTripModeSelected(tripMode: TripMode) {
        when(tripMode) {
            TripMode.WORK -> AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.ROUTE_HISTORY_EDIT_TYPE_WORK)
            TripMode.PRIVATE -> AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.ROUTE_HISTORY_EDIT_TYPE_PRIVATE)
            else -> {}
        }
        viewModel.setTripMode(tripMode)
    }

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?
    ) {

    }

    override fun openNavigation(lat: String, lon: String, title: String) {
        startMapNavigation(this, lat.toDouble(), lon.toDouble(), title)
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        // Points that reached the observer before the map was ready are drawn now; before the
        // screen starts, the observer draws them itself.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) drawRoute(viewModel.routePoints().value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The field editor returns a field name and new text, both asserted non-null, which
        // replace that item's text in the adapter.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK)
            {
                val fieldName = data!!.getStringExtra(ChangeTypeActivity.getExtraFieldName())
                val fieldText = data.getStringExtra(ChangeTypeActivity.getExtraFieldText())

                if (binding.routeFields.adapter != null)
                {
                    (binding.routeFields.adapter as RouteFieldAdapter).updateItemText(fieldName!!, fieldText!!)
                    refreshSaveButton()
                }
            }
        } else if (requestCode == this.requestCodeDistance) {
            // After a distance change the route is reloaded and the distance list refetched with
            // the chosen distance as the Google value.
            if (resultCode == Activity.RESULT_OK)
            {
                viewModel.refreshRoute(viewModel.routeId())
                distanceChangeTypeViewModel.fetchDistances(
                    viewModel.routeId(),
                    googleDistance = distanceChangeTypeViewModel.selectedDistance(),
                    isEdited = false
                )
            }
        }
    }

    /**
     * Clearing a field empties its text in the adapter and restyles Save; nothing happens before
     * the adapter exists.
     */
    override fun onItemClear(field: RouteField) {
        if (binding.routeFields.adapter != null)
        {
            (binding.routeFields.adapter as RouteFieldAdapter).updateItemText(field.name, "")
            refreshSaveButton()
        }
    }

    /**
     * The dialog receives the clicked point's latitude and longitude as strings with an empty
     * title, and its navigation action comes back through openNavigation.
     */
    fun onMarkerClicked(marker: Marker, position : LatLng) {
        val dialog = MarkerInfoDialog()
        dialog.setPoint(this, position.latitude.toString(), position.longitude.toString(), "")
        showDialog(this, dialog, null)
    }
}
