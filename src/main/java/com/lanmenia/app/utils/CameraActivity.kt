package com.lanmenia.app.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.google.common.util.concurrent.ListenableFuture
import app.tracking.FileHelper
import app.tracking.PermissionHelper
import app.tracking.applyCustomFonts
import app.ui.binding.CameraOverlayBaseBinding
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.utils.CameraFlashViewModel.FlashMode
import localisation.Strings
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import helpers.SnackbarHelper
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

/** A single-screen camera activity. */
class CameraActivity : BaseActivity<CameraOverlayBaseBinding>(), EasyPermissions.PermissionCallbacks {
    /**
     * A reference to the [ExecutorService] instance.
     * Use this executor instance when you want to execute stuff with the CameraX api.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Use a property delegate to instantiate [CameraFlashViewModel].
     * This is because we need to pass a custom view model factory that expects a boolean parameter.
     * That parameter will depend on whether the device's camera has a flash unit,
     * and [PackageManager.hasSystemFeature] will check for its existence.
     */
    private val viewModel: CameraFlashViewModel by ViewModelLazy(CameraFlashViewModel::class,
            { viewModelStore },
            { CameraFlashViewModel.FlashViewModelFactory(packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) },
            { defaultViewModelCreationExtras })

    /** A reference to the [ImageAnalysis] instance. */
    val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder().build()

    /** A reference to the [ImageCapture] instance. */
    private var imageCapture: ImageCapture = ImageCapture.Builder().build()

    /**
     * A reference to a custom [OrientationEventListener] instance that we can keep track of
     * the device's current orientation.
     */
    private val orientationListener by lazy {
        object : OrientationEventListener(this@CameraActivity) {
            override fun onOrientationChanged(orientation: Int) {
                // ORIENTATION_UNKNOWN is reported when the device lies flat. Returning here keeps
                // the last rotation instead of falling into the else branch and forcing
                // ROTATION_0.
                if (orientation == ORIENTATION_UNKNOWN) return
                // Maps the clockwise device angle to the opposite surface rotation, in 90-degree
                // bands centred on 90, 180 and 270. For example, 100 gives ROTATION_270, 200 gives
                // ROTATION_180, and both 350 and 20 give ROTATION_0.
                val rotation = when (orientation) {
                    in 45 until 135 -> Surface.ROTATION_270
                    in 135 until 225 -> Surface.ROTATION_180
                    in 225 until 315 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                imageAnalysis.setTargetRotation(rotation)
                // Reads the imageCapture property on each event, so it also reaches the instance
                // that bindCameraUseCases installs later.
                imageCapture.setTargetRotation(rotation)
            }
        }
    }

    /**
     * A reference to the directory where the photos will be saved. It's basically a reference to
     * a directory on the device's file system.
     */
    private lateinit var outputDirectory: File

    /** A reference to the selected camera, set in [onCreate] and switched by the switch-camera button. */
    private var cameraSelector: CameraSelector? = null

    override fun getViewBinding() = CameraOverlayBaseBinding.inflate(layoutInflater)

    /**
     * A helper method to decide the path where the photos will be saved: on Android Q and above
     * a directory inside the external media directory (or the internal files directory if that is
     * not available), below Android Q a newly created temporary image file.
     *
     * @return the location where the photos will be saved.
     */
    private fun resolveOutputDirectory(): File {
        // The return type differs by version: a directory on Q and above, a single image file
        // below Q. takePhoto relies on this split.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // externalMediaDirs may be empty and mkdirs may fail. The exists check below falls
            // back to filesDir in either case.
            val mediaDir = externalMediaDirs.firstOrNull()?.let {
                File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            if (mediaDir != null && mediaDir.exists())
                mediaDir
            else
                filesDir
        } else {
            createImageFile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(window) {
            // Transparent status bar
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }

        applyCustomFonts(this)

        // If permission is already granted, this starts the camera before cameraSelector and
        // cameraExecutor are assigned below. bindCameraUseCases still sees them set, because it is
        // posted through the main-thread executor and runs after onCreate returns.
        requestCameraPermission()
        // Initialize the Flash Mode Observer
        with(viewModel.flashMode) {
            observe(this@CameraActivity, Observer {
                // Null values are ignored.
                it ?: return@Observer
                with(binding.flashButton) {
                    when (it) {
                        FlashMode.ON -> {
                            setImageResource(R.drawable.ic_baseline_flash_on_24)
                            // The listener is replaced on every change, so each tap flips the
                            // button to the opposite mode.
                            setOnClickListener { viewModel.setFlashMode(FlashMode.OFF) }
                        }
                        FlashMode.OFF -> {
                            setImageResource(R.drawable.ic_baseline_flash_off_24)
                            setOnClickListener { viewModel.setFlashMode(FlashMode.ON) }
                        }
                        FlashMode.DISABLED -> {
                            setImageResource(R.drawable.ic_flash_disabled)
                            // In DISABLED mode the button only shows a message and never changes
                            // the mode.
                            setOnClickListener {
                                binding.rootLayout.apply {
                                    SnackbarHelper.show(this, Strings.get("flash_not_working"))
                                }
                            }
                        }
                        else -> {}
                    }
                }
            })
        }

        // Click-listeners for close-button and capture-button
        binding.captureButton.setOnClickListener { onCaptureClicked(this, it) }
        binding.imageIcon.setOnClickListener { onCloseClicked(this, it) }

        // Default camera lens
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        binding.dayNightButton.setOnClickListener { onSwitchCameraClicked(this, it) }
        // Output directory for captured photos
        outputDirectory = resolveOutputDirectory()

        // Use a new single thread executor
        cameraExecutor = Executors.newSingleThreadExecutor()

    }

    /**
     * Starts the camera if the camera permission is granted,
     * otherwise asks the user for the camera permission.
     */
    private fun requestCameraPermission() {
        return when {
            PermissionHelper.hasCameraPermission(this) -> startCamera()
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                EasyPermissions.requestPermissions(
                        this,
                        "You need to accept the camera permission to use this app",
                        0,
                        Manifest.permission.CAMERA
                )
            }
            else -> {
                EasyPermissions.requestPermissions(
                        this,
                        "You need to accept the camera permission to use this app",
                        0,
                        Manifest.permission.CAMERA
                )
            }
        }
    }


    /** Initialize CameraX, and prepare to bind the camera use cases */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.apply {
            // Binds the use cases on the main thread once the provider future completes. Each call
            // rebinds with the current cameraSelector.
            addListener({ bindCameraUseCases(this@apply, this@CameraActivity) }, ContextCompat.getMainExecutor(this@CameraActivity))
        }
    }

    /** Capture a photo and save it to the predefined [outputDirectory] */
    private fun takePhoto() {

        // Inserting the date in the image file name is optional
        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Each shot on Android Q and above gets its own file, named by the capture time down
            // to milliseconds. Locale.US keeps the digits ASCII whatever the device language.
            File(outputDirectory, SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                    .format(System.currentTimeMillis()) + ".jpg")
        } else {
            // Below Android Q, outputDirectory is already the temp file made by createImageFile,
            // so the photo is written there. onActivityResult swaps in a fresh file after a non-OK
            // result.
            outputDirectory
        }
        // Because we want to save the captured photo to an explicit location,
        // we must specify the file object along with other metadata.
        // Thus, we must instantiate our own set of options using OutputFileOptions
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        // Update the proper orientation before taking the picture
        imageCapture.apply {
            // Copies the rotation that the orientation listener last stored, so the saved JPEG
            // matches how the device is held.
            setTargetRotation(imageAnalysis.targetRotation)
            // Only ON turns the flash on. OFF, DISABLED and a null value all capture without
            // flash.
            setFlashMode(
                    when (viewModel.flashMode.value) {
                        FlashMode.ON -> {
                            ImageCapture.FLASH_MODE_ON
                        }
                        else -> {
                            ImageCapture.FLASH_MODE_OFF
                        }
                    }
            )
        }

        // Configure a callback which is called when the recorded photo is available
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), ImageSavedCallback(file, this))
    }


    /**
     * Starts the camera whatever the request code is.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        startCamera()
    }

    /**
     * If some permission is permanently denied, this opens the app settings screen. Otherwise it asks for the
     * permission again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            requestCameraPermission() // if the user hasn't accepted the camera permission, keep asking!
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the raw result to EasyPermissions, with this activity as the receiver of its callbacks.
        EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this
        )
    }

    override fun onResume() {
        super.onResume()
        orientationListener.enable()
    }

    override fun onPause() {
        super.onPause()
        orientationListener.disable()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets a frame analysis that is already queued finish; it does not interrupt it.
        cameraExecutor.shutdown()
    }

    private fun createImageFile(): File {
        val timeStamp = createTimestampName()
        val directory = File(FileHelper.getImageDirectoryPath(this)).apply {
            if (!exists()) {
                mkdirs()
            }
        }
        // createTempFile inserts random digits between the prefix and ".jpg", so two calls within
        // the same second still get distinct files.
        return File.createTempFile(timeStamp, ".jpg", directory)
    }

    private fun createTimestampName(): String {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
        )
        // Produces "JPEG_", then the yyyyMMdd_HHmmss stamp, then "_2".
        return "JPEG_${timeStamp}_2"
    }

    /**
     * [onActivityResult] will receive data back once the [CameraPreview] activity finishes.
     *
     * By passing back [RESULT_OK], the [CameraActivity] will pass [RESULT_OK] to the initiating
     * activity which started this whole process.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // RESULT_OK is passed through to this activity's caller, which then closes. Any other
            // result keeps the camera open and prepares a new output location.
            CameraPreview.requestCodeValue -> when (resultCode) {
                RESULT_OK -> {
                    setResult(RESULT_OK)
                    finish()
                }
                else -> {
                    // Below Q this creates a new temp file for the next shot. On Q and above it
                    // resolves the same directory again.
                    outputDirectory = resolveOutputDirectory()
                }
            }
        }
    }

    /** A [ImageAnalysis.Analyzer] implementation which also accepts a lambda function. */
    private class LuminosityAnalyzer(private val listener: (Double) -> Unit) :
            ImageAnalysis.Analyzer {
        /** Helper to extract byteArray from our image buffer. */
        private fun ByteBuffer.toByteArray(): ByteArray {
            // Rewinds first, so the whole plane is read whatever the buffer's previous position
            // was.
            rewind()
            return ByteArray(remaining()).also { get(it) }
        }

        /**
         * In our implementation, we must make sure to close the image after we're done with it.
         */
        override fun analyze(image: ImageProxy) {
            val buffer = image.planes[0].buffer // planes: Y, U, V.
            // Masking with 0xFF turns the signed bytes into 0..255, so byte -1 becomes 255.
            val pixels = buffer.toByteArray().map { it.toInt() and 0xFF }
            // This is the mean of the Y (brightness) plane, in the range 0..255. An empty buffer
            // gives NaN.
            val luminosity = pixels.average()
            listener(luminosity) // invoke the listener lambda with the luminosity value
            // The image must be closed, or CameraX stops delivering further frames to this
            // analyzer.
            image.close()
        }
    }

    companion object {
        @JvmStatic
        private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, activity: CameraActivity) {
            // get() does not block here, because this only runs from the completion listener.
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // Preview use-case
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(activity.binding.viewFinder.surfaceProvider)

            // ImageCapture use-case
            activity.imageCapture = ImageCapture.Builder().build()

            // ImageAnalysis use-case
            val imageAnalyzer = ImageAnalysis.Builder().build().apply {
                // Frames are analysed on the single background cameraExecutor, off the main
                // thread.
                setAnalyzer(activity.cameraExecutor, LuminosityAnalyzer { luma ->
                    Timber.tag("CameraXExample").d("Average luminosity: $luma")
                })
            }

            // A binding failure is only logged and is not rethrown.
            try {
                // Unbind all use cases before binding them again
                cameraProvider.unbindAll()
                // A variable number of use-cases can be passed here! e.g: analyzer
                cameraProvider.bindToLifecycle(
                        activity,
                        activity.cameraSelector!!,
                        preview,
                        activity.imageCapture,
                        imageAnalyzer
                )
            } catch (exception: Exception) {
                Log.e("CameraXExample", "Use case binding failed", exception)
            }
        }

        @JvmStatic
        private fun onCaptureClicked(activity: CameraActivity, view: View) {
            activity.takePhoto()
        }

        @JvmStatic
        private fun onCloseClicked(activity: CameraActivity, view: View) {
            // No result is set, so the caller receives RESULT_CANCELED.
            activity.finish()
        }

        @JvmStatic
        private fun onSwitchCameraClicked(activity: CameraActivity, view: View) {
            activity.apply {
                // Toggles between the back and the front camera. Any other value, including null,
                // resets to the back camera.
                cameraSelector = when (cameraSelector) {
                    CameraSelector.DEFAULT_BACK_CAMERA -> CameraSelector.DEFAULT_FRONT_CAMERA
                    CameraSelector.DEFAULT_FRONT_CAMERA -> CameraSelector.DEFAULT_BACK_CAMERA
                    else -> CameraSelector.DEFAULT_BACK_CAMERA
                }
                // Rebinds all use cases so the new selector takes effect.
                startCamera()
            }
        }
    }
}
