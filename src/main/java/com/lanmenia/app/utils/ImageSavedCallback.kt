package com.lanmenia.app.utils

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

/**
 * When the camera has saved the photo to the file, shows it in CameraPreview for the user to confirm (request 543,
 * which CameraActivity answers). The confirmed photo is the one the camera's caller receives.
 */
class ImageSavedCallback(private val file: File, private val activity: CameraActivity) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        lastSaved = file
        val intent = Intent(activity, CameraPreview::class.java)
        intent.putExtra(CameraPreview.extraUriKey, Uri.fromFile(file))
        intent.putExtra(CameraPreview.extraByUriKey, true)
        activity.startActivityForResult(intent, CameraPreview.requestCodeValue)
    }

    override fun onError(exception: ImageCaptureException) {
        Log.e("CameraXExample", "Photo capture failed", exception)
    }

    companion object {
        /** The photo saved last, which ImageTakeHelper hands on when the camera returns RESULT_OK. */
        var lastSaved: File? = null
    }
}
