package com.lanmenia.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.io.File

/**
 * Picks an image for the activity's listener from the device's gallery (request 1002); a photo taken by a camera
 * app comes back as request 1001. Read permission answers come as requests 102 and 103.
 */
class ImageTakeHelper(private var activity: Activity) {

    private var listener: Listener? = null
    private var loading = false

    fun attach(activity: Activity) {
        this.activity = activity
        listener = activity as? Listener
    }

    fun openPicker() {
        if (loading) return
        try {
            activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1002)
            loading = true
        } catch (e: ActivityNotFoundException) {
            listener?.onNoActivityToResolveIntent()
        }
    }

    fun closePicker() {
        loading = false
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        loading = false
        val uri = data?.data
        when {
            uri == null -> listener?.onError("no image")
            requestCode == 1001 -> listener?.onImageTakenFromCamera(uri, null)
            requestCode == 1002 -> listener?.onImageSelectedFromGallery(uri, null)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            openPicker()
        } else {
            listener?.onPermissionError("permission denied")
        }
    }

    interface Listener {
        fun onImageTakenFromCamera(uri: Uri?, imageFile: File?)
        fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?)
        fun onNoActivityToResolveIntent()
        fun showStoragePermissionRationale()
        fun onPermissionError(error: String)
        fun onError(error: String)
        fun onContactSelected(contact: String)
    }
}
