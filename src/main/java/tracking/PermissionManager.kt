package tracking

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import com.lanmenia.app.app.App

/**
 * The location permission the tracking needs: foreground first, then, from Android 10 on, background. The grant is
 * recorded in LoginManager once tracking may run.
 */
object PermissionManager {

    const val foregroundRequestCode = 1001
    const val backgroundRequestCode = 1002
    const val notificationRequestCode = 1003
    const val backgroundMinSdk = Build.VERSION_CODES.Q

    fun handleResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) return
        if (requestCode == foregroundRequestCode && Build.VERSION.SDK_INT >= backgroundMinSdk) {
            ActivityCompat.requestPermissions(activity,
                                              arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                                              backgroundRequestCode)
        } else {
            App.instance.loginManager.setPermissionGranted(true)
        }
    }
}
