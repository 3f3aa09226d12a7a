package tracking

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationRequest

/**
 * The location lookup of a screen: its request, and the permission, asked for under request code 1722 when it is
 * missing (the screen handles that answer).
 */
class LocationPermissionHelper {

    private lateinit var context: Context

    fun initialize(context: Context) {
        this.context = context
    }

    fun createLocationRequest(): LocationRequest? = LocationRequest.create()

    /**
     * Tells whether the permission is there now; if it is not, asks for it.
     */
    fun requestPermission(listener: PermissionListener, activity: Activity) {
        val granted = LocationPermissions.hasPermission(context)
        if (!granted) {
            ActivityCompat.requestPermissions(activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1722)
        }
        listener.onPermissionResult(granted)
    }

    interface PermissionListener {
        fun onPermissionResult(granted: Boolean)
    }
}
