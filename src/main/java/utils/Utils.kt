package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanmenia.app.app.App

/**
 * Starts a navigation to the point in the navigation app the user picked in the settings: Waze, or else Google Maps.
 * Neither app's navigation link takes a name, so the title is not sent.
 */
fun startMapNavigation(context: Context, lat: Double, lon: Double, title: String) {
    val link = if (App.instance.loginManager.navigationApp == "waze") {
        "https://waze.com/ul?ll=$lat,$lon&navigate=yes"
    } else {
        "google.navigation:q=$lat,$lon"
    }
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

/**
 * Shows the dialog over the activity under the tag.
 */
fun showDialog(activity: FragmentActivity, dialog: DialogFragment, tag: String?) {
    dialog.show(activity.supportFragmentManager, tag)
}

/**
 * Shows the dialog over the fragment under the tag.
 */
fun showDialog(fragment: Fragment, dialog: DialogFragment, tag: String?) {
    dialog.show(fragment.childFragmentManager, tag)
}
