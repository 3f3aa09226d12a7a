/*
 * Runs a multi-step fuel refill entry flow inside a NavHostFragment: a form, an optional signature
 * step and a summary, paged by a bottom navigation bar. The ViewModel decides whether the
 * signature step exists through signatureRequired and drives progress by emitting events
 * (NextStep, ValidationErrors, Error, Finished), which onCreate collects while the activity is
 * started. Button presses call into the ViewModel, and destination changes then reset the toolbar,
 * search bar and pager state. Image picking and file downloads are delegated to helpers that
 * report back through listener callbacks implemented here. The navigation host is hidden behind an
 * empty view whenever no driver is selected, and this is checked again on every resume.
 */
package com.lanmenia.app.fuel.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.carsharing.newbooking.ToNextListener
import com.lanmenia.app.dashboard.ui.selectdriver.SelectDriverActivity
import com.lanmenia.app.fuel.create.form.FormItem
import com.lanmenia.app.utils.CameraPreview
import com.lanmenia.app.utils.ImageTakeHelper
import com.lanmenia.ui.Button
import com.lanmenia.ui.PagesBottomNavigation
import binding.ActivityFuelCreateBinding
import app.tracking.AnalyticsTracker
import app.tracking.FileDownloadHelper
import app.tracking.KeyboardUtils
import helpers.readExtra
import extensions.setupEmptyView
import extensions.setEmptyMessage
import model.ImageModel
import signature.SignatureFragment
import helpers.showSnackbar
import localisation.Strings

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.io.File

/**
 * Acts as the listener for the pager buttons, image picking, signature input and file downloads,
 * and its public methods let other code open the picker or start an image download.
 */
class FuelCreateActivity : BaseActivity<ActivityFuelCreateBinding>(),
    PagesBottomNavigation.NavigationListener, ToNextListener, ImageTakeHelper.Listener,
    SignatureFragment.SignListener, FileDownloadHelper.Listener {

    /**
     * Chosen from whether the login manager has a selected driver; NO_DRIVER swaps the navigation
     * host for an empty view with a driver selection button.
     */
    private enum class DriverState {
        NO_DRIVER, DATA
    }

    private lateinit var viewModel: FuelCreateViewModel
    private lateinit var navController: NavController
    /**
     * Created along with the activity and attached to it in onCreate; camera and gallery results
     * reach it only through onActivityResult and onRequestPermissionsResult below.
     */
    private val attachmentHelper = ImageTakeHelper(this)
    private lateinit var downloadHelper: FileDownloadHelper
    /**
     * Id of the most recently started download, recorded in onFileDownloadStarted and handed back
     * to the helper through getLastDownloadFileId.
     */
    private var lastDownloadFileId: Long? = null

    /**
     * URL of the image last passed to downloadImage, read later by openImageAndroidQ; it is empty
     * when the image had no URL.
     */
    private var imageUrl: String = ""
    /**
     * Kept so that a later setSearchVisible(true) can remove the previous watcher before adding a
     * new one.
     */
    private var searchWatcher: TextWatcher? = null

    override fun getViewBinding(): ActivityFuelCreateBinding =
        ActivityFuelCreateBinding.inflate(layoutInflater)

    /**
     * Stores the URL before downloading so that openImageAndroidQ, called later through the
     * download listener, previews the same image.
     */
    fun downloadImage(image: ImageModel) {
        imageUrl = image.url ?: ""

        downloadHelper.download(image.url, image.fileName, image.mimeType)
    }

    fun openAttachmentPicker() {
        attachmentHelper.openPicker()
    }

    fun closeAttachmentPicker() {
        attachmentHelper.closePicker()
    }

    /**
     * Assigns navController and downloadHelper, so navigation handlers and downloadImage depend on
     * this having run; it also reads viewModel through setupBottomNavigation, so the ViewModel
     * must already exist.
     */
    fun initNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        downloadHelper = FileDownloadHelper(this, this)
        navController = navHostFragment.navController
        setupBottomNavigation()

        // Observe navigation changes
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            onNavDestinationChanged(destination, arguments)
        }

        // Handle back button
        binding.appBar.btnBack.visibility = View.VISIBLE
        // The toolbar back arrow takes the same path as the system back callback registered in
        // registerBackHandler.
        binding.appBar.btnBack.setOnClickListener {
            onBackClick(this)
        }
    }

    /**
     * Only successful camera or gallery results reach the helper; cancelled results and other
     * request codes go only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ImageTakeHelper.CAMERA, ImageTakeHelper.GALLERY -> {
                    attachmentHelper.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only these two request codes are forwarded to the attachment helper; any other
        // permission result is handled by super alone.
        if (requestCode == 102 || requestCode == 103) {
            attachmentHelper.onRequestPermissionsResult(requestCode, grantResults)
        }
    }

    /**
     * Sets the title, search button and pager visibility for a destination. On the selector
     * screen, extraType picks the title; for example, "carId" shows the "unit" string.
     */
    private fun updateToolbar(id: Int, extraType: String? = null) {
        when (id) {
            R.id.fuel_selector -> {
                setSearchVisible(true)
                binding.navigation.visibility = View.GONE
                // A null extraType becomes the text "null" here and falls through to else, so the
                // title is left empty until a call with the real view type.
                binding.appBar.tvTitle.text = when (extraType.toString()) {
                    "fuelType" -> {
                        Strings.get("fuel_type")
                    }
                    "fuelCard" -> {
                        Strings.get("fuel_card")
                    }
                    "carId" -> {
                        Strings.get("unit")
                    }
                    "refillFromCarId" -> {
                        Strings.get("refill_from_unit")
                    }
                    "total" -> {
                        Strings.get("select_currency")
                    }
                    "address" -> {
                        Strings.get("address")
                    }
                    "project" -> {
                        Strings.get("project_title")
                    }
                    "client" -> {
                        Strings.get("client_title")
                    }
                    "paymentType" -> {
                        Strings.get("payment_type")
                    }
                    else -> ""
                }
            }
            // The add_refill screen hides the pager but leaves the search button as it was.
            R.id.add_refill -> {
                binding.appBar.tvTitle.text = Strings.get("add_refill")
                binding.navigation.visibility = View.GONE
            }
            else -> {
                setSearchVisible(false)
                binding.appBar.tvTitle.text = Strings.get("add_refill")
                binding.navigation.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The callback is enabled from the start and tied to this activity's lifecycle, so the
     * dispatcher removes it when the activity is destroyed.
     */
    private fun registerBackHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }

        onBackPressedDispatcher.addCallback(this, callback)
    }


    /**
     * The pager has three pages (form, signature, summary) when a signature is required and two
     * otherwise; a null value counts as not required.
     */
    private fun setupBottomNavigation() {
        if (viewModel.signatureRequired == true) {
            binding.navigation.setTotalNavigationScreens(3)
        } else {
            binding.navigation.setTotalNavigationScreens(2)
        }
        binding.navigation.setOnItemClickListener(this)
    }

    private fun onNavDestinationChanged(destination: NavDestination, arguments: Bundle?) {
        val id = destination.id

        // The first call uses no view type, so the selector title starts empty; the selector
        // branch below then calls it again with the argument.
        updateToolbar(id)

        when (id) {

            R.id.fuel_refill_create -> {
                binding.navigation.setTitle(Strings.get("details"))
                binding.navigation.setCurrentPage(0)
                binding.navigation.setPrevEnabled(false)
            }

            R.id.fuel_selector -> {
                // The "viewtype" navigation argument selects the title; for example, "fuelCard"
                // yields the fuel_card string.
                updateToolbar(id, arguments?.readExtra("viewtype") as String?)
            }

            R.id.fuel_refill_signature -> {
                binding.navigation.setTitle(Strings.get("signature"))
                binding.navigation.setCurrentPage(1)
                binding.navigation.setPrevEnabled(true)
                // Next stays disabled on arrival until onCompleteSign or onClientNameEdit enables
                // it.
                binding.navigation.setNextEnabled(false)
            }

            // The summary index follows the page count set in setupBottomNavigation: 2 of 0..2
            // with a signature step, 1 of 0..1 without.
            R.id.fuel_refill_summary -> {
                if (viewModel.signatureRequired == true) {
                    binding.navigation.setCurrentPage(2)
                } else {
                    binding.navigation.setCurrentPage(1)
                }
                binding.navigation.setPrevEnabled(true)
                binding.navigation.binding.submitButton.setText(Strings.get("submit"))
                binding.navigation.setSubmitEnabled(true)
                // On the summary page the submit button's listener is replaced so that it submits
                // the refill. onNext therefore has no summary branch.
                binding.navigation.binding.submitButton.setOnClickListener(object : Button.ClickListener {
                    override fun onClick() {
                        onSubmitClick()
                    }
                })
            }
        }
    }

    // ToNextListener
    override fun formFilled(isFormValid: Boolean) {}

    override fun onContactSelected(contact: String) {}

    override fun onError(error: String) {}

    override fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?) {
        addImageIfRoom(uri, imageFile)
    }

    override fun onImageTakenFromCamera(uri: Uri?, imageFile: File?) {
        addImageIfRoom(uri, imageFile)
    }

    /**
     * Looks up the "imagesFileIds" form item. With 0 to 3 images the new one is added; with 4, or
     * when that item or its list is missing, nothing is added and the limit message is shown.
     */
    private fun addImageIfRoom(uri: Uri?, imageFile: File?) {
        val formItems = viewModel.formItems.value
        val imagesField = formItems?.firstOrNull { it.key == "imagesFileIds" }

        val totalPhotos = when (imagesField) {
            is FormItem.ImagesItem -> imagesField.images?.size
            else -> null
        }

        if (totalPhotos != null && totalPhotos < 4) {
            viewModel.addImage(uri, imageFile)
            return
        }

        // Loading is turned off here because no image was handed to the ViewModel.
        attachmentHelper.setLoading(false)
        binding.root.showSnackbar(
            String.format(Strings.get("error_max_attachments"), 4),
            true
        )
    }

    /**
     * A name that is empty or whitespace only, such as "  ", leaves Next disabled.
     */
    override fun onCompleteSign(type: SignatureFragment.SignerType, name: String) {
        val enabled = name.isNotBlank()
        binding.navigation.setNextEnabled(enabled)
    }

    override fun openImageAndroidQ() {
        val intent = Intent(this, CameraPreview::class.java)
        intent.putExtra(CameraPreview.extraUrlKey, imageUrl)
        intent.putExtra(CameraPreview.extraByUriKey, false)
        startActivity(intent)
    }

    override fun getLastDownloadFileId(): Long? {
        return lastDownloadFileId
    }

    override fun onFileDownloadStarted(
        fileName: String,
        downloadFileId: Long
    ) {
        lastDownloadFileId = downloadFileId
    }

    override fun onFileDownloadCompleted(filePath: String) {}

    override fun failedToFindApp() {
        Toast.makeText(this, Strings.get("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    }

    override fun onNoActivityToResolveIntent() {
        Toast.makeText(this, Strings.get("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    }

    override fun showStoragePermissionRationale() {}

    override fun onPermissionError(error: String) {}

    /**
     * Has the same outcome as the Finished event: the caller receives RESULT_OK and the activity
     * closes.
     */
    override fun onSubmit() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onClientNameEdit(
        type: SignatureFragment.SignerType,
        nameFieldContainsText: Boolean,
        isSigned: Boolean
    ) {
        // Next needs both a typed name and a signature; clearing the signature disables it again
        // through onClearSign.
        val nextEnabled = nameFieldContainsText && isSigned
        binding.navigation.setNextEnabled(nextEnabled)
    }

    override fun onClearSign(type: SignatureFragment.SignerType) {
        binding.navigation.setNextEnabled(false)
    }

    private fun onSubmitClick() {
        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.FUEL_REFILL_SUMMARY_SUBMIT)

        viewModel.submit()
    }

    /**
     * Logs an event only on the signature and summary pages, but steps back one destination from
     * any page.
     */
    override fun onPrev(currentIndex: Int) {
        val destinationId = navController.currentDestination?.id

        when (destinationId) {
            R.id.fuel_refill_signature -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.FUEL_REFILL_SIGNATURE_BACK)
            }

            R.id.fuel_refill_summary -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.FUEL_REFILL_SUMMARY_BACK)
            }

            else -> {}
        }

        navController.navigateUp()
    }


    /**
     * On the form page, Next does not navigate itself: validateForm leads to a NextStep or
     * ValidationErrors event that onCreate handles. The signature page confirms the signature in
     * the same way.
     */
    override fun onNext(currentIndex: Int) {
        val destinationId = navController.currentDestination?.id

        when (destinationId) {
            R.id.fuel_refill_create -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.FUEL_REFILL_FORM_NEXT)

                viewModel.validateForm()
            }

            R.id.fuel_refill_signature -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.FUEL_REFILL_SIGNATURE_NEXT)

                viewModel.confirmSignature()
            }
        }
    }

    /**
     * Showing search rebinds the open, close and clear buttons and replaces the text watcher.
     * Hiding it restores the app bar but leaves the current watcher attached.
     */
    private fun setSearchVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.searchBar.searchInput.hint = Strings.get("search")
            binding.appBar.btnSearch.visibility = View.VISIBLE
            binding.appBar.btnSearch.setOnClickListener {
                onSearchOpenClick(this)
            }
            binding.searchBar.btnClose.setOnClickListener {
                onSearchCloseClick(this)
            }
            binding.searchBar.btnClear.setOnClickListener {
                onSearchClearClick(this)
            }

            // Puts the ViewModel's current query back into the input when the selector screen
            // opens.
            binding.searchBar.searchInput.text = viewModel.searchQuery.value?.toString()
            // The watcher of an earlier visit is taken off, so each change is handled once.
            binding.searchBar.searchInput.removeTextChangedListener(searchWatcher)
            searchWatcher = object : TextWatcher {
                private val handler = Handler(Looper.getMainLooper())

                private var runnable: Runnable? = null

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Apply the query 500 ms after the text changes
                    runnable = Runnable{
                        // The clear button is shown for non-blank text such as "abc" and hidden
                        // for "" or "   ".
                        if (s.isNullOrBlank().not()){
                            binding.searchBar.btnClear.visibility = View.VISIBLE
                        } else{
                            binding.searchBar.btnClear.visibility = View.INVISIBLE
                        }

                        viewModel.searchQuery.value = s.toString().trim()
                        viewModel.searchQuery.value = null
                    }

                    // Each text change posts its own runnable on the main looper, so view updates
                    // inside it run on the main thread.
                    handler.postDelayed(runnable!!, 500)
                }
            }
            binding.searchBar.searchInput.addTextChangedListener(searchWatcher)
        } else {
            binding.searchBar.root.visibility = View.GONE
            binding.appBar.root.visibility = View.VISIBLE
            binding.appBar.btnSearch.visibility = View.GONE
        }
    }

    private fun onSearchOpenClick(activity: FuelCreateActivity) {
        binding.appBar.root.visibility = View.GONE
        binding.searchBar.root.visibility = View.VISIBLE
    }

    private fun onSearchCloseClick(activity: FuelCreateActivity) {
        binding.searchBar.searchInput.setText("")
        KeyboardUtils.hideKeyboard(activity)
        binding.searchBar.root.visibility = View.GONE
        binding.appBar.root.visibility = View.VISIBLE
    }

    private fun onSearchClearClick(activity: FuelCreateActivity) {
        binding.searchBar.searchInput.setText("")
    }

    private fun onBackClick(activity: FuelCreateActivity) {
        handleBackNavigation()
    }

    private fun onCloseClick(activity: FuelCreateActivity) {
        activity.finish()
    }

    /**
     * On the main flow pages, back closes the whole activity rather than stepping back a page; on
     * the selector it returns to the previous page. Any other destination, or none, does nothing.
     */
    fun handleBackNavigation() {
        val currentDestination = navController.currentDestination

        if (currentDestination != null) {
            when (currentDestination.id) {
                R.id.add_refill, R.id.fuel_refill_create, R.id.fuel_refill_signature, R.id.fuel_refill_summary -> {
                    finish()
                }
                // The search text is cleared after leaving the selector; if a watcher is attached,
                // this change also reaches it.
                R.id.fuel_selector -> navController.navigateUp().also {
                    binding.searchBar.searchInput.setText("")
                }
            }
        }
    }

    /**
     * A back key press finishes the activity at once and returns true, so the default handling in
     * super does not run for this key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Prepares the empty view once; its message is filled in by updateDriverState when no
        // driver is selected.
        binding.noDriverAnim.setupEmptyView()

        binding.btnSelectDriver.let {
            it.setText(Strings.get("select_driver_title"))
            it.setPrimaryStyle()
            it.setOnClickListener(object : Button.ClickListener {
                override fun onClick() {
                    Intent(this@FuelCreateActivity, SelectDriverActivity::class.java).apply {
                        startActivity(this)
                    }
                }
            })
        }

        // The ViewModel is obtained before initNavigation because setupBottomNavigation and the
        // destination handlers read signatureRequired.
        viewModel = ViewModelProvider(this)[FuelCreateViewModel::class.java]

        attachmentHelper.attach(this)
        registerBackHandler()

        // When signatureRequired is null, the pager and destination listener are not set up, and
        // the back arrow just finishes the activity.
        if (viewModel.signatureRequired != null) {
            initNavigation()
        } else {
            binding.appBar.tvTitle.text = Strings.get("add_refill")
            binding.appBar.btnBack.visibility = View.VISIBLE
            binding.appBar.btnBack.setOnClickListener {
                onCloseClick(this)
            }
        }

        // Events are collected only while the activity is at least STARTED; collection is
        // cancelled when it stops and starts again on the next start.
        lifecycleScope.launch {
            this@FuelCreateActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event ->
                    when (event) {
                        FuelCreateViewModel.Event.Finished -> {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        is FuelCreateViewModel.Event.Error -> {
                            if (event.message.isNotBlank()) {
                                binding.root.showSnackbar(event.message, true)
                            }
                        }

                        FuelCreateViewModel.Event.NextStep -> {
                            // The signature step follows the form, opened for the driver as signer.
                            if (viewModel.signatureRequired == true && navController.currentDestination?.id == R.id.fuel_refill_create) {
                                // Tells the signature screen which signer it serves by passing the
                                // driver's signer code under the fragment's own key.
                                val bundle = Bundle()
                                bundle.putInt(
                                    SignatureFragment.getKey(),
                                    SignatureFragment.SignerType.DRIVER.getCode()
                                )
                                navController.navigate(R.id.action_fuel_refill_create_to_fuel_refill_signature, bundle)
                            } else {
                                // Without a signature step, or when the form is not the current
                                // page, the flow goes straight to the summary.
                                navController.navigate(R.id.action_fuel_refill_create_to_fuel_refill_summary)
                            }
                        }

                        is FuelCreateViewModel.Event.ValidationErrors -> {
                            // Worked cases: ["imagesFileIds", "subtype"] shows the add-images
                            // message, ["subtype"] alone shows the subtype message, and an empty
                            // list shows nothing.
                            val fields = event.errors.map { it.field }
                            if (fields.isNotEmpty()) {
                                // Errors on other fields show the first error's own message
                                if (fields.any { it != "imagesFileIds" && it != "subtype" }) {
                                    binding.root.showSnackbar(event.errors.first().message, true)
                                } else if (fields.contains("imagesFileIds")) {
                                    binding.root.showSnackbar(Strings.get("error_add_images"), true)
                                } else {
                                    binding.root.showSnackbar(Strings.get("error_add_subtype"), true)
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun refreshDriverState() {
        // Asks the login manager each time, so the state reflects a driver chosen since the last
        // check.
        val driverState = if (App.instance.loginManager.hasSelectedDriver()) {
            DriverState.DATA
        } else {
            DriverState.NO_DRIVER
        }
        updateDriverState(driverState)
    }

    private fun updateDriverState(driverState: DriverState) {
        when (driverState) {
            DriverState.NO_DRIVER -> {
                binding.noDriverL.visibility = View.VISIBLE
                binding.navHostFragment.visibility = View.GONE
                binding.btnSelectDriver.visibility = View.VISIBLE

                binding.noDriverAnim.setEmptyMessage(
                    "No Receipts",
                    Strings.get("please_select_driver")
                )
            }
            DriverState.DATA -> {
                binding.noDriverL.visibility = View.GONE
                binding.navHostFragment.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rechecking on resume lets the screen switch to the form after a driver is picked in
     * SelectDriverActivity and the user returns.
     */
    override fun onResume() {
        super.onResume()
        refreshDriverState()
    }
}
