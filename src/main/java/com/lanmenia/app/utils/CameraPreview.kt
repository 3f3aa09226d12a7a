/*
 * Shows one image full-screen and reports the user's choice back to the caller. onCreate reads the
 * by-uri extra, loads either the Uri or the URL string into the image view with Glide, and keeps
 * the choice in useUri so onConfigurationChanged can reload the same source. Confirm finishes with
 * RESULT_OK and cancel with RESULT_CANCELED. URL mode offers only a back button.
 */
package com.lanmenia.app.utils

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.tracking.applyCustomFonts
import binding.ActivityImageFullscreenBinding
import com.bumptech.glide.Glide
import com.lanmenia.app.app.BaseActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CameraPreview : BaseActivity<ActivityImageFullscreenBinding>() {
    private var uri: Uri? = null
    private var url: String? = null
    private var useUri = true

    companion object {
        /**
         * CameraActivity.onActivityResult matches on this code. RESULT_OK makes it return
         * RESULT_OK and finish, and any other result makes it resolve a new output location.
         */
        val requestCodeValue = 543
        val extraUrlKey = "intent_url"
        val extraUriKey = "intent_uri"
        /**
         * Key of the boolean extra that picks the image source. When it is absent the source
         * defaults to true, which means the Uri is used.
         */
        val extraByUriKey = "intent_by_uri"

        @JvmStatic
        private fun onConfirmClicked(preview: CameraPreview, view: View) {
            preview.setResult(Activity.RESULT_OK)
            preview.finish()
        }

        @JvmStatic
        private fun onCancelClicked(preview: CameraPreview, view: View) {
            preview.setResult(Activity.RESULT_CANCELED)
            preview.finish()
        }

        @JvmStatic
        private fun onBackClicked(preview: CameraPreview, view: View) {
            // No result is set here, so the caller receives the activity's default result.
            preview.finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloads from whichever field onCreate filled. Unlike onCreate, this load sets no disk
        // cache strategy.
        if (useUri) {
            Glide.with(this)
                    .load(uri)
                    .into(binding.imagePreview)
        } else {
            Glide.with(this)
                    .load(url)
                    .into(binding.imagePreview)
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

        // Must be read before loading, because it decides whether the Uri or the URL extra is
        // used.
        useUri = intent.getBooleanExtra(extraByUriKey, true)
        if (useUri) {
            uri = intent.getParcelableExtra(extraUriKey)
            Glide.with(binding.imagePreview)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.imagePreview)
        } else {
            url = intent.getStringExtra(extraUrlKey)
            Glide.with(binding.imagePreview)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.imagePreview)

            with(binding) {
                // In URL mode the confirm and cancel buttons are hidden, so back is the only
                // visible action.
                confirmButton.visibility = View.GONE
                cancelButton.visibility = View.GONE
                backButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener { onBackClicked(this@CameraPreview, it) }
                }
            }
        }

        // These listeners are set in both modes, even when their buttons are hidden.
        with(binding) {
            confirmButton.setOnClickListener { onConfirmClicked(this@CameraPreview, it) }
            cancelButton.setOnClickListener { onCancelClicked(this@CameraPreview, it) }
        }
    }

    override fun getViewBinding() = ActivityImageFullscreenBinding.inflate(layoutInflater)


}
