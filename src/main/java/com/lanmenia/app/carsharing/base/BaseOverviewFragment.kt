/*
 * Inflates fragment_carsharing_overview and fills its parts through public init methods that a
 * subclass or host calls once the view exists. Each method looks its views up by id under the
 * bound root, so a call before onCreateView throws, because binding is lateinit. The map is filled
 * later, when SupportMapFragment hands over its GoogleMap. Dates are shown in
 * NewBookingVM.DATE_FORMAT with the default locale.
 */
package com.lanmenia.app.carsharing.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.CarIconMapper
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import com.lanmenia.app.carsharing.newbooking.fragments.overview.StopsAdapter
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import helpers.MarkerFactory
import helpers.SnackbarHelper
import java.util.Calendar
import java.util.Locale

/**
 * The overview of a booking: its stops, dates, car, duration and distance, and its route on a map.
 */
open class BaseOverviewFragment : Fragment() {

    /**
     * Set in onCreateView; every view lookup goes through its root.
     */
    private lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carsharing_overview, container, false)
        return binding.root
    }

    fun initRecycler(stops: List<DestinationStopItem>) {
        val recycler = view<RecyclerView>(R.id.stopsRecycler)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets a new ArrayList copy, not the caller's list, so later changes to the
        // caller's list do not reach it.
        recycler.adapter = StopsAdapter().apply { setItems(ArrayList(stops)) }
    }

    fun initDates(from: Long, to: Long) {
        // Both values are epoch milliseconds; formatDate turns each into a Calendar before
        // formatting it.
        text(R.id.fromText).text = formatDate(from)
        text(R.id.toText).text = formatDate(to)
    }

    fun initHeader(title: String?, thumbUrl: String?, icon: String?) {
        text(R.id.carTitle).text = title
        val image = view<ImageView>(R.id.carImage)
        // A thumbnail URL takes precedence; without one, CarIconMapper maps the icon key to a
        // drawable resource.
        if (thumbUrl != null) Glide.with(this).load(thumbUrl).into(image)
        else image.setImageResource(CarIconMapper.iconRes(icon))
    }

    fun initDistance(duration: String, distance: String) {
        text(R.id.durationText).text = duration
        text(R.id.distanceText).text = distance
    }

    fun initMap(polyline: List<LatLng>, points: List<LatLng>) {
        // The layout must hold a SupportMapFragment under R.id.map, or this cast throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { map ->
            if (points.isEmpty()) return@getMapAsync
            map.addPolyline(PolylineOptions().addAll(polyline))
            val bounds = LatLngBounds.builder()
            points.forEach {
                bounds.include(it)
                // Each point widens the camera bounds and gets its own depot marker.
                map.addMarker(MarkerOptions().position(it).icon(MarkerFactory(requireContext()).depotIcon()))
            }
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(),
                resources.getDimensionPixelSize(R.dimen.map_padding), 300, 0))
        }
    }

    private fun text(id: Int) = view<TextView>(id)

    /**
     * requireViewById throws when the id is missing from the inflated layout instead of returning
     * null.
     */
    private fun <T : View> view(id: Int): T = ViewCompat.requireViewById(binding.root, id)

    /**
     * Builds a Calendar at the given millis in the default time zone and formats it with the
     * wizard's pattern, which has minute precision, so seconds are dropped.
     */
    private fun formatDate(millis: Long) =
        SnackbarHelper.formatDate(Calendar.getInstance().apply { timeInMillis = millis }, NewBookingVM.DATE_FORMAT, Locale.getDefault())
}
