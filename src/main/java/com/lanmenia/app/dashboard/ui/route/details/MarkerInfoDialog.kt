package com.lanmenia.app.dashboard.ui.route.details

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import localisation.Strings

/**
 * A route marker's point: its title and coordinates, and a button that starts a navigation there through the
 * activity, which is the dialog's Listener.
 */
class MarkerInfoDialog : DialogFragment() {

    interface Listener {
        fun openNavigation(lat: String, lon: String, title: String)
    }

    /**
     * Sets the point the dialog shows; the caller then shows the dialog over the activity.
     */
    fun setPoint(activity: FragmentActivity, lat: String, lon: String, title: String) {
        arguments = Bundle().apply {
            putString("lat", lat)
            putString("lon", lon)
            putString("title", title)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val (lat, lon, title) = listOf("lat", "lon", "title").map { args.getString(it)!! }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage("$lat, $lon")
            .setPositiveButton(Strings["start_navigation"]) { _, _ ->
                (requireActivity() as Listener).openNavigation(lat, lon, title)
            }
            .create()
    }
}
