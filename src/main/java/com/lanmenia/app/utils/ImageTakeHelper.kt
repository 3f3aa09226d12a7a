package com.lanmenia.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import app.tracking.FileHelper
import java.io.File
import java.io.IOException

/**
 * Brings an attachment for an activity or a fragment: a photo from the app's camera (request 1001), an image from the
 * gallery (1002), a scanned document (the camera, 1003) or any file (1004). The host hands its results to
 * handleActivityResult; a picked image or file is copied into the app's pictures folder. An activity that attaches
 * itself picks gallery images with openPicker and hands its results to onActivityResult; read permission answers come
 * as requests 102 and 103.
 */
class ImageTakeHelper private constructor(private var activity: Activity?, private val fragment: Fragment?) {

    constructor(fragment: Fragment) : this(null, fragment)

    constructor(activity: Activity) : this(activity, null)

    interface Listener {
        fun onImageTakenFromCamera(uri: Uri?, imageFile: File?)
        fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?)
        fun onNoActivityToResolveIntent()
        fun showStoragePermissionRationale()
        fun onPermissionError(error: String)
        fun onError(error: String)
        fun onContactSelected(contact: String)

        /** A picked file is attached as a picked image is. */
        fun onFileSelected(pickedFile: PickedFile) {
            onImageSelectedFromGallery(pickedFile.uri, pickedFile.file)
        }

        /** A scanned document is attached as a photo is. */
        fun onScannerSelected(pickedFile: PickedFile) {
            onImageTakenFromCamera(pickedFile.uri, pickedFile.file)
        }
    }

    class PickedFile(val uri: Uri?, val file: File?)

    private var listener: Listener? = null
    private var loading = false

    private val context get() = activity ?: fragment!!.requireContext()

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun attach(activity: Activity) {
        this.activity = activity
        listener = activity as? Listener
    }

    fun openPicker() {
        if (loading) return
        try {
            activity!!.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY)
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
            requestCode == CAMERA -> listener?.onImageTakenFromCamera(uri, null)
            requestCode == GALLERY -> listener?.onImageSelectedFromGallery(uri, null)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            openPicker()
        } else {
            listener?.onPermissionError("permission denied")
        }
    }

    fun openCamera() = start(Intent(context, CameraActivity::class.java), CAMERA)

    fun openGallery() = start(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY)

    fun openScanner() = start(Intent(context, CameraActivity::class.java), SCANNER)

    fun openFile() = start(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), FILE)

    private fun start(intent: Intent, requestCode: Int) {
        if (intent.resolveActivity(context.packageManager) == null) {
            listener?.onNoActivityToResolveIntent()
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            activity!!.startActivityForResult(intent, requestCode)
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        val photo = ImageSavedCallback.lastSaved
        when (requestCode) {
            CAMERA -> listener?.onImageTakenFromCamera(photo?.let { Uri.fromFile(it) }, photo)
            SCANNER -> listener?.onScannerSelected(PickedFile(photo?.let { Uri.fromFile(it) }, photo))
            GALLERY -> listener?.onImageSelectedFromGallery(data?.data, copy(data?.data))
            FILE -> listener?.onFileSelected(PickedFile(data?.data, copy(data?.data)))
        }
    }

    /** The picked content copied into the pictures folder under its own name; null (and onError) if it can't be read. */
    private fun copy(uri: Uri?): File? = try {
        val resolver = context.contentResolver
        val name = resolver.query(uri!!, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "attachment"
        File(FileHelper.getImageDirectoryPath(context), name).also { file ->
            resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        }
    } catch (e: IOException) {
        listener?.onError(e.message ?: e.toString())
        null
    }

    companion object {
        const val CAMERA = 1001
        const val GALLERY = 1002
        const val SCANNER = 1003
        const val FILE = 1004
    }
}
