/*
 * Shows one car-sharing booking on a screen with a map. onCreate takes the BookingItem from the
 * intent, fills the app bar, action buttons and info panel from it, and asks for the map
 * asynchronously. onMapReady stores the map, adds a marker for the user's own location, then adds
 * depot and car markers and fits the camera around them. onMapReady also starts the view model's
 * car-position fetch, whose observer fills the ETA text. bookingObj must be set before any init
 * method runs, and map must be set before markers are added.
 */
package com.lanmenia.app.carsharing

import localisation.Strings
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.tracking.BindingInflater
import helpers.CallHelper
import app.tracking.CarIconMapper
import helpers.MarkerFactory
import app.ui.binding.CarSharingPlaceBinding
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import com.lanmenia.app.carsharing.newbooking.NewBookingVMFactory
import com.lanmenia.app.utils.locus.LocusTracker
import com.lanmenia.ui.util.ButtonAction
import enums.StopType
import geo.GeoPoint

class CarSharingPlaceActivity : BaseActivity<CarSharingPlaceBinding>(), ButtonAction.Listener, OnMapReadyCallback {
    override fun getViewBinding(): CarSharingPlaceBinding {
        return CarSharingPlaceBinding.inflate(layoutInflater)
    }

    private lateinit var bookingObj: BookingItem
    private lateinit var viewModel: NewBookingVM
    /** This screen's own map, null until it is ready; addDepotAndCarMarkers returns early while it is. */
    private var map: GoogleMap? = null


    /**
     * Adds the depot and car markers and puts both points into one bounds builder, so the camera
     * frames both. After the early return, the map!! calls rely on map not being cleared between
     * lines.
     */
    private fun addDepotAndCarMarkers(depot: LatLng, car: LatLng, carNumber: String) {
        map ?: return
        val boundsBuilder = LatLngBounds.builder()
        boundsBuilder.include(depot)
        map!!.addMarker(
            MarkerOptions().position(depot).icon(MarkerFactory(this).depotIcon())
        )
        boundsBuilder.include(car)
        val carIcon = MarkerFactory(this).carIcon(carNumber)
        map!!.addMarker(MarkerOptions().position(car).icon(carIcon))

        animateToBounds(boundsBuilder)
    }

    /**
     * The builder always holds the depot and the car here, so build() has points to enclose and
     * does not throw for an empty builder.
     */
    private fun animateToBounds(boundsBuilder: LatLngBounds.Builder) {
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            boundsBuilder.build(),
            resources.getDimensionPixelSize(R.dimen.map_padding),
            300,
            0
        )

        // The only caller is addDepotAndCarMarkers, which has already returned early if map is
        // null.
        map!!.animateCamera(cameraUpdate)
    }

    /**
     * The call button is hidden only when both phone numbers are null or empty. Because of that,
     * onAction only receives CALL when at least one number exists. The message button is always
     * wired.
     */
    private fun initActions() {
        val noDriverPhone = bookingObj.car?.driverPhone.isNullOrEmpty()
        val noCarPhone = bookingObj.car?.carPhone.isNullOrEmpty()

        if (noDriverPhone && noCarPhone) binding.callAction.visibility = View.GONE
        else {
            binding.callAction.visibility = View.VISIBLE
            binding.callAction.setOnActionButtonClick(this)
        }
        binding.messageAction.setOnActionButtonClick(this)
    }

    private fun initAppbar() {
        binding.appBar.setTitle(bookingObj.car?.carNumber.orEmpty())
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initInfo() {
        // Address falls back when it is null or blank, while the driver name falls back only when
        // it is null. An empty driver name is therefore shown as empty.
        binding.addressText.text =
            if (bookingObj.car?.address.isNullOrBlank()) Strings.get("no_address") else bookingObj.car?.address
        binding.driverNameText.text =
            if (bookingObj.car?.driverName == null) Strings.get("no_driver_info") else bookingObj.car?.driverName

        val photoUrl = bookingObj.car?.thumbUrl
        // With a thumbnail URL, Glide loads the photo and the generic icon is hidden. Otherwise
        // the photo view is hidden and CarIconMapper picks an icon from car.icon, which may be
        // null.
        if (photoUrl != null) {
            binding.photoView.visibility = View.VISIBLE
            binding.iconView.visibility = View.GONE
            Glide.with(binding.root.context).load(photoUrl).into(binding.photo);
        } else {
            binding.photoView.visibility = View.GONE
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.setImageResource(CarIconMapper.iconRes(bookingObj.car?.icon))
        }
    }

    /**
     * The cast fails if the layout has no SupportMapFragment with id map. getMapAsync later calls
     * onMapReady on this activity.
     */
    fun initMap() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

    }

    override fun onAction(type: ButtonAction.Type) {
        when (type) {
            ButtonAction.Type.CALL -> {
                // Prefers the driver's phone and falls back to the car's phone. number!! holds
                // because initActions hides the button when both are missing.
                val number = if (bookingObj.car?.driverPhone.isNullOrEmpty()) {
                    bookingObj.car?.carPhone
                } else {
                    bookingObj.car?.driverPhone
                }
                CallHelper.call(number!!, this)
            }
            ButtonAction.Type.MESSAGE -> {
                Toast.makeText(this, "MESSAGE", Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The view model comes from NewBookingVMFactory and is scoped to this activity.
        viewModel = ViewModelProvider(this, NewBookingVMFactory())[NewBookingVM::class.java]
        // Throws if the extra is absent. This must run before the init calls below, which read the
        // lateinit bookingObj.
        bookingObj = intent.extras?.getParcelable(INTENT_OBJ)!!

        initAppbar()
        initActions()
        initMap()
        initInfo()

        // A null value or a null eta shows the no_time text. Otherwise eta.timeAway is formatted
        // into some_time_away. The view is made visible in both branches.
        viewModel.carCurrentPosition.observe(this) {
            val eta = it?.eta
            if (it == null || it.eta == null) {
                binding.etaText.text = Strings["no_time"]
                binding.etaText.visibility = View.VISIBLE
            } else {
                binding.etaText.text = String.format(Strings["some_time_away"], eta?.timeAway)
                binding.etaText.visibility = View.VISIBLE
            }

        }

    }


    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // The user-location marker does not depend on the booking data. release() runs whether or
        // not a location was found.
        LocusTracker.locate(this) { result ->
            val locus = result.location
            if (locus != null) {
                val latLng = LatLng(locus.latitude, locus.longitude)
                map!!.addMarker(
                    MarkerOptions().position(latLng).icon(MarkerFactory(this).locationIcon())
                )
            }
            result.release()
        }

        // Picks the first stop of type START. The !! throws if stops is null or has no START stop,
        // and this sits outside the try below.
        val startStop = bookingObj.stops
            ?.firstOrNull { ss ->
                ss.type == StopType.START
            }!!
        val depotLocation =
            startStop.point
        val carLocation = bookingObj.car?.location
        val destinationsArray =
            java.util.ArrayList<GeoPoint>()
        val destLocation =
            bookingObj.stops?.firstOrNull { ss ->
                ss.type == StopType.START
            }!!
        destLocation.point?.let { destinationsArray.add(it) }
        // Starts the fetch whose result reaches the carCurrentPosition observer set up in
        // onCreate.
        viewModel.getCarCurrentLocation(bookingObj.id!!)



        try {
            val depot = BindingInflater.toLatLng(depotLocation!!)
            val car = BindingInflater.toLatLng(carLocation!!)
            val carNumber = bookingObj.car?.carNumber!!
            addDepotAndCarMarkers(depot, car, carNumber)
        } catch (e: Exception) {
            // Missing coordinates or car number leave the map without depot and car markers
        }


    }


    companion object {
        private const val INTENT_OBJ = "booking_obj"
        /**
         * Stores the booking under INTENT_OBJ, the same key that onCreate reads back with
         * getParcelable.
         */
        fun open(context: Context, item: BookingItem) {
            val intent = Intent(context, CarSharingPlaceActivity::class.java)
            intent.putExtra(INTENT_OBJ, item)
            context.startActivity(intent)
        }
    }
}
