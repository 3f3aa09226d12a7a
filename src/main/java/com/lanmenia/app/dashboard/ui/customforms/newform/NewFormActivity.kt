/*
 * Hosts a multi-page form flow: the form itself, an overview, and one or two signature pages, all
 * swapped in and out of one fragment container. Paging through the bottom navigation goes through
 * navigateToScreen, which records the page in NewFormViewModel and reuses or creates the matching
 * fragment. LiveData from the view model drives the page count, progress bar, errors, form items
 * and the final RESULT_OK. Fragment callbacks enable or disable the Next and Submit buttons as
 * signatures and names change. In parallel, the device position is looked up once and stored into
 * formData.location before submission.
 */
package com.lanmenia.app.dashboard.ui.customforms.newform

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.attachments.AttachmentsViewModel
import app.attachments.AttachmentsViewModelFactory
import forms.FormFragment
import forms.OverviewFragment
import app.tracking.AnalyticsTracker
import app.tracking.AnalyticsTracker.Companion.Event
import tracking.LocationPermissionHelper
import tracking.LocationPermissions
import binding.ActivityNewFormBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.PagesBottomNavigation
import model.FormData
import viewmodel.NewFormViewModelFactory
import localisation.Strings
import geo.LocationData
import logging.Logger
import signature.SignatureFragment

/**
 * Acts as the navigation listener for page changes and as the listener for both the form fragment
 * and the signature fragments.
 */
class NewFormActivity : BaseActivity<ActivityNewFormBinding>(), PagesBottomNavigation.NavigationListener,
    FormFragment.FormListener, SignatureFragment.SignListener {
    /**
     * The code values are the page indexes that the navigation bar and the view model use, so they
     * must stay 0 to 3 in this order.
     */
    enum class Screen(val code: Int) {
        FORM(0),
        OVERVIEW(1),
        DRIVER_SIGN(2),
        CLIENT_SIGN(3);

    }

    override fun getViewBinding() = ActivityNewFormBinding.inflate(layoutInflater)

    private lateinit var viewModel: NewFormViewModel
    private lateinit var optionsViewModel: AttachmentsViewModel
    /**
     * Becomes true once a form id is chosen in the selectedFormId observer and is passed to the
     * form fragment, so a rebuilt fragment shows the filled state.
     */
    private var formFilled = false

    /**
     * Cached so that moving back and forth reuses the same instance and keeps its input. Setting
     * one to null forces a fresh fragment on the next visit.
     */
    private var formFragment: FormFragment? = null
    private var overviewFragment: OverviewFragment? = null
    private var driverSignFragment: SignatureFragment? = null
    private var clientSignFragment: SignatureFragment? = null

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Holds 0.0 until a fix arrives, so a form stored before any fix carries 0,0 as its position.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Counts the pages in the flow. It starts as form plus overview and grows by each
     * totalScreensChange delta. With 2 pages, Submit belongs to the overview; with 3, it belongs
     * to the first signature page.
     */
    private var totalScreens: Int = 2
    /**
     * -1 means no form id was passed or selected yet.
     */
    private var formId: Int = -1
    private var selectedFormId: Int = -1
    /**
     * Compared with 1 and 2 in onCreate to decide whether the flow opens directly on an already
     * chosen form.
     */
    private var formStatus: Int = -1
    private var formTitle: String = ""
    /**
     * Collects the items, the location and the ids that are handed to the view model.
     * onFormDataChanged may replace the whole object.
     */
    private var formData: FormData = FormData()

    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var locationPermissionGranted = false

    private var locationPermissionHelper = LocationPermissionHelper()

    /**
     * Keys for the intent extras that onCreate reads.
     */
    companion object {
        val formFilledKey = "form_filled"
        val formTitleKey = "form_title"
        val formIdKey = "form_data"
        val formStatusKey = "form_status"
        val permissionRequestCode = 888
    }

    private fun hasLocationPermission(): Boolean {
        return LocationPermissions.hasPermission(this)
    }

    /**
     * Passes the CLIENT signer code to the new fragment, so it reports back with
     * SignerType.CLIENT.
     */
    private fun showClientSignFragment() {
        AnalyticsTracker().logEvent(Event.FORMS_NEW_FORM_SIGNATURE_CLIENT)
        val args = Bundle()
        args.putInt(SignatureFragment.getKey(), SignatureFragment.SignerType.CLIENT.getCode())
        clientSignFragment = SignatureFragment()
        clientSignFragment!!.arguments = args
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, clientSignFragment!!).commit()
    }

    /**
     * Unlike the client page, the caller disables Next right after this, so the flow cannot move
     * on until onCompleteSign or onClientNameEdit reports a valid driver signature.
     */
    private fun showDriverSignFragment() {
        AnalyticsTracker().logEvent(Event.FORMS_NEW_FORM_SIGNATURE_DRIVER)
        val args = Bundle()
        args.putInt(SignatureFragment.getKey(), SignatureFragment.SignerType.DRIVER.getCode())
        driverSignFragment = SignatureFragment()
        driverSignFragment!!.arguments = args
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, driverSignFragment!!).commit()
    }

    /**
     * The literal keys here are the ones the form fragment reads. They differ from the companion
     * keys, which apply only to the activity intent.
     */
    private fun showFormFragment() {
        val args = Bundle()
        args.putInt("form_id", formId)
        args.putBoolean("form_filled", formFilled)
        formFragment = FormFragment()
        formFragment!!.arguments = args
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, formFragment!!).commit()
    }

    /**
     * With only two pages the overview is the last step, so Submit is enabled as soon as it is
     * shown.
     */
    private fun showOverviewFragment() {
        overviewFragment = OverviewFragment()
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, overviewFragment!!).commit()
        if (totalScreens == 2) {
            binding.navigation.setSubmitEnabled(true)
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment).commit()
    }

    /**
     * Builds a new LocationData from the stored doubles, narrowed to floats, and attaches it to
     * the current formData.
     */
    private fun updateLocationData() {
        var location = LocationData()
        location.latitude = this.latitude.toFloat()
        location.longitude = this.longitude.toFloat()
        formData.location = location
    }

    /**
     * The view model is updated first, so observers and a rebuilt activity see the page that is
     * about to be shown.
     */
    private fun navigateToScreen(screenIndex: Int) {
        viewModel.setCurrentScreen(screenIndex)

        if (screenIndex == Screen.FORM.code) {
            if (formFragment == null) {
                showFormFragment()
            } else {
                showFragment(formFragment!!)
                // Leaving for the form drops the cached overview, so the overview is rebuilt from
                // the possibly edited form on the next visit.
                overviewFragment = null
            }
            binding.navigation.setTitle(Strings.get("form"))
        } else if (screenIndex == Screen.OVERVIEW.code) {
            if (overviewFragment == null) {
                showOverviewFragment()
            } else {
                showFragment(overviewFragment!!)
                // Returning to the overview discards the signature page that follows it: the
                // driver page when a driver name exists, otherwise the client page.
                if (viewModel.driverName != null) {
                    driverSignFragment = null
                } else {
                    clientSignFragment = null
                }
            }
            binding.navigation.setTitle(Strings.get("overview"))
        } else if (screenIndex == Screen.DRIVER_SIGN.code) {
            // Page index 2 is the driver page only when the view model has a driver name.
            // Otherwise the client signature takes index 2, as in a three-page flow.
            if (viewModel.driverName != null) {
                if (driverSignFragment == null) {
                    showDriverSignFragment()
                    binding.navigation.setNextEnabled(false)
                } else {
                    // A reused signature fragment is reset to unsigned, so a signature must be
                    // drawn again after going back.
                    driverSignFragment!!.markUnsigned()
                    showFragment(driverSignFragment!!)
                }
                binding.navigation.setTitle(Strings.get("driver"))
            } else {
                if (clientSignFragment == null) {
                    showClientSignFragment()
                } else {
                    clientSignFragment!!.markUnsigned()
                }
                showFragment(clientSignFragment!!);
            }
        } else if (screenIndex == Screen.CLIENT_SIGN.code) {
            // Page 3 appears only when both driver and client sign. It always shows the client
            // fragment.
            if (clientSignFragment == null) {
                showClientSignFragment()
            } else {
                clientSignFragment!!.markUnsigned()
            }
            showFragment(clientSignFragment!!)
        }
    }

    /**
     * When the permission flag is false, this only asks for permission and does not look up the
     * position. A later call is needed once permission is granted.
     */
    private fun getDeviceLocation() {
        try {
            if (locationPermissionGranted) {
                if (hasLocationPermission()) {

                    // Tries the cached last position first. When that is null, one-off updates are
                    // requested, and locationCallback removes itself after the first fix.
                    var locationResult = fusedLocationProviderClient.lastLocation
                    locationResult.addOnSuccessListener(this) { location ->
                        if (location != null) {
                            latitude = location.latitude;
                            longitude = location.longitude;
                            updateLocationData()
                        } else {
                            fusedLocationProviderClient.requestLocationUpdates(
                                locationRequest!!,
                                locationCallback!!,
                                null
                            );
                        }
                    }
                }
            } else {
                // The listener only stores the result. No lookup is started from here.
                locationPermissionHelper.requestPermission(object : LocationPermissionHelper.PermissionListener {
                    override fun onPermissionResult(granted: Boolean) {
                        locationPermissionGranted = granted;
                    }
                }, this)
            }
        } catch (e: SecurityException) {
            // A SecurityException from the location client is logged and the position stays
            // unchanged.
            Logger.log("Exception: %s", e.message)
        }
    }

    /**
     * The back button finishes the activity directly, without going through the pages.
     */
    private fun initAppbar(title: String) {
        binding.appBar.setTitle(title)
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener { finish() }
    }

    /**
     * Called after the initial navigation in onCreate. LiveData then delivers current values once
     * the activity starts, including the selectedFormId set in onCreate.
     */
    private fun initObservables() {
        viewModel.selectedFormId.observe(this, Observer { selectedFormId ->
            if (selectedFormId != -1) {
                this.selectedFormId = selectedFormId!!
                formId = selectedFormId
                formFilled = true;
                formFragment?.bindForm(formId, formFilled)

                // Jumps straight to the overview when the form is already complete, or when the
                // saved page was the overview, as after recreation.
                if (viewModel.isFormComplete || viewModel.currentScreen == Screen.OVERVIEW.code) {
                    binding.navigation.setCurrentPage(Screen.OVERVIEW.code)
                    navigateToScreen(Screen.OVERVIEW.code)
                    // Clears the selected flag so the jump is not repeated on a later emission.
                    viewModel.setFormSelected(false);
                }
            }
        })
        viewModel.progress.observe(this, Observer { shouldShow ->
            binding.progressBar.visibility = if (shouldShow) View.VISIBLE else View.GONE
        })

        viewModel.error.observe(this, Observer { error ->
            if (error != null) {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                // Resetting to null stops the same message from showing again when the observer is
                // re-attached, since LiveData redelivers its last value.
                viewModel.error.value = null
            }
        })

        // The emitted value is a change in page count, not a total. For example, 2 plus an
        // emission of 1 gives 3 pages.
        viewModel.totalScreensChange.observe(this, Observer {
            totalScreens += it
            binding.navigation.setTotalNavigationScreens(totalScreens)
            // The extra argument is false while on either signature page and null otherwise. It is
            // passed as-is to the navigation bar.
            binding.navigation.setCurrentPage(
                viewModel.currentScreen,
                if (viewModel.currentScreen == Screen.DRIVER_SIGN.code ||
                    viewModel.currentScreen == Screen.CLIENT_SIGN.code
                ) false else null
            )
        })

        // Incoming items are appended to the current formData's list, never replacing it. An empty
        // or null list adds nothing.
        viewModel.formItems.observe(this) {
            if (it != null && it.isNotEmpty()) {
                val items = formData.items
                items.addAll(it)
            }

            // Runs on every emission, even an empty one, so the view model always holds the
            // current formData object.
            viewModel.setFormData(formData)
        }

        // A successful submit closes the screen with RESULT_OK and an empty intent.
        viewModel.submitted.observe(this) {
            if (it) {
                val returnIntent = Intent()
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * Clearing a signature disables the button that would leave its page. With 3 pages the driver
     * page is last, so its Submit is disabled too.
     */
    override fun onClearSign(type: SignatureFragment.SignerType) {
        when (type) {
            SignatureFragment.SignerType.DRIVER -> {
                binding.navigation.setNextEnabled(false)
                if (totalScreens == 3) {
                    binding.navigation.setSubmitEnabled(false)
                }
            }

            SignatureFragment.SignerType.CLIENT -> {
                binding.navigation.setSubmitEnabled(false)
            }
        }
    }

    /**
     * Both an edited name and a drawn signature are required. Either one missing disables the
     * driver page's Next and Submit.
     */
    override fun onClientNameEdit(type: SignatureFragment.SignerType, edited: Boolean, signed: Boolean) {
        if (type == SignatureFragment.SignerType.CLIENT) {
            if (edited && signed) {
                binding.navigation.setSubmitEnabled(true)
            } else {
                binding.navigation.setSubmitEnabled(false)
            }
        } else {
            // With 3 pages the driver is the last signer and gets Submit; otherwise Next leads on
            // to the client page.
            if (edited && signed) {
                if (totalScreens == 3) {
                    binding.navigation.setSubmitEnabled(true)
                } else {
                    binding.navigation.setNextEnabled(true)
                }
            } else {
                binding.navigation.setSubmitEnabled(false)
                binding.navigation.setNextEnabled(false)
            }
        }
    }

    /**
     * An empty name leaves the buttons unchanged, so a signature without a name does not unlock
     * the next step.
     */
    override fun onCompleteSign(type: SignatureFragment.SignerType, name: String) {
        when (type) {
            SignatureFragment.SignerType.DRIVER -> {
                // Mirrors onClientNameEdit: Next is enabled, and Submit only when the driver page
                // is the last page.
                if (name.length > 0) {
                    binding.navigation.setNextEnabled(true)
                    if (totalScreens == 3) {
                        binding.navigation.setSubmitEnabled(true)
                    }
                }
            }

            SignatureFragment.SignerType.CLIENT -> {
                if (name.length > 0) {
                    binding.navigation.setSubmitEnabled(true)
                }
            }
        }
    }

    /**
     * Reads the launch extras, builds both view models, chooses the first page, starts the
     * permission request and the location lookup, and wires the observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        // The form id is read under formIdKey. -1 means no form was passed.
        formId = intent.getIntExtra(formIdKey, -1)
        formFilled = intent.getBooleanExtra(formFilledKey, false)
        formStatus = intent.getIntExtra(formStatusKey, -1)

        try {
            // A missing title throws on the non-null assertion and falls back to the "new_form"
            // title.
            formTitle = intent.getStringExtra(formTitleKey)!!
            initAppbar(formTitle)
        } catch (e: Exception) {
            initAppbar("new_form")
        }

        // The factory gets the launch id and filled flag. ViewModelProvider returns the same
        // instance after recreation, so currentScreen survives rotation.
        viewModel =
            ViewModelProvider(this, NewFormViewModelFactory(formId, formFilled)).get(
                NewFormViewModel::class.java
            )
        optionsViewModel = ViewModelProvider(this, AttachmentsViewModelFactory()).get(
            AttachmentsViewModel::class.java
        )

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        locationPermissionHelper.initialize(App.instance.applicationContext);
        locationRequest = locationPermissionHelper.createLocationRequest();
        // A filled form with status 1, or any form with status 2, opens through the selectedFormId
        // observer and has no page indicator. Note that the navigation click listener is set only
        // in the other branch.
        if ((formFilled && formStatus == 1) || formStatus == 2) {
            binding.navigation.hideIndicator()
            selectedFormId = formId
            viewModel.selectedFormId.setValue(selectedFormId);
            viewModel.setFormSelected(true)
        } else {
            binding.navigation.setOnItemClickListener(this)
            binding.navigation.setCurrentPage(viewModel.currentScreen)
            // Restores the page stored in the view model, which is 0 for a new screen if the view
            // model starts there.
            navigateToScreen(viewModel.currentScreen)
        }

        hasLocationPermission()
        // The grant arrives through the listener, possibly after onCreate returns, so the check
        // below may still see false on first launch.
        locationPermissionHelper.requestPermission(object : LocationPermissionHelper.PermissionListener {
            override fun onPermissionResult(granted: Boolean) {
                locationPermissionGranted = granted;
            }
        }, this)

        // Must exist before any lookup, because both lookup paths pass it with a non-null
        // assertion.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    if (location != null) {
                        latitude = location.latitude;
                        longitude = location.longitude;
                        updateLocationData()
                        // Stops updates after the first non-null fix, so the position is taken
                        // once.
                        fusedLocationProviderClient.removeLocationUpdates(locationCallback!!);
                    }
                }
            }
        }
        // The lookup starts with the screen, so the position is known before the form is submitted.
        if (locationPermissionGranted) getDeviceLocation()

        // Registered after the first page is chosen, so observers see the view model in its
        // restored state.
        initObservables()
        binding.navigation.binding.submitButton.setText(Strings.get("submit"))
    }

    /**
     * currentItem is the page being left.
     */
    override fun onNext(currentItem: Int) {

        // Leaving the form page only validates it and does not change the page here. A thrown
        // exception means the form is incomplete and shows a toast.
        if (currentItem + 1 == 1) {
            try {
                formFragment!!.validate()
            } catch (e: Exception) {
                Toast.makeText(
                    this,
                    Strings.get("error_form_not_filled"), Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // The bar's page is set before the fragment changes, with false passed when the target
            // is the driver page.
            binding.navigation.setCurrentPage(
                currentItem + 1,
                if (currentItem + 1 == Screen.DRIVER_SIGN.code) false else null
            )
            navigateToScreen(currentItem + 1)
        }
    }

    /**
     * Same as onNext but one page back, with no validation.
     */
    override fun onPrev(currentItem: Int) {
        binding.navigation.setCurrentPage(
            currentItem - 1,
            if (currentItem - 1 == Screen.DRIVER_SIGN.code) false else null
        )
        navigateToScreen(currentItem - 1)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1722) { // If user interaction was interrupted, the permission request
            // is cancelled and you receive empty arrays.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Same lookup as in getDeviceLocation: the last known position first, otherwise
                // one-off updates through locationCallback.
                val locationResult = fusedLocationProviderClient.lastLocation
                locationResult.addOnSuccessListener(this) { location ->
                    if (location != null) {
                        latitude = location.latitude
                        longitude = location.longitude
                        updateLocationData()
                    } else {
                        fusedLocationProviderClient.requestLocationUpdates(
                            locationRequest!!,
                            locationCallback!!,
                            null
                        )
                    }
                }
            } else {
                // On denial or a cancelled request, the form keeps the 0,0 default position.
                Toast.makeText(
                    this,
                    Strings.get("location_access_restricted"), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Fills in the final ids and status, gathers both signatures with their names, and hands them
     * to the view model. The result arrives through the submitted observer.
     */
    override fun onSubmit() {
        AnalyticsTracker().logEvent(Event.FORMS_NEW_FORM_SUBMIT)

        // The lookup answers through listeners that run after this method returns, so any fix from
        // this call lands in formData.location only afterwards.
        getDeviceLocation()
        formData.formId = selectedFormId
        formData.status = 1



        // A signer whose page was never created, or was dropped on returning to the overview, is
        // sent as a null bitmap and an empty name.
        var driverBitmap = if (driverSignFragment != null) driverSignFragment!!.getSignatureBitmapTinted() else null
        var clientBitmap = if (clientSignFragment != null) clientSignFragment!!.getSignatureBitmapTinted() else null
        val clientName = if (clientSignFragment != null) clientSignFragment!!.getNameText() else ""
        val driverName = if (driverSignFragment != null) driverSignFragment!!.getNameText() else ""

        viewModel.submit(
            driverBitmap, clientBitmap,
            clientName, driverName
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // A lookup still waiting for its first fix ends with the screen.
        locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
    }

    /**
     * Called by the form fragment with its current data.
     */
    override fun onFormDataChanged(formData: FormData) {
        // The reference is replaced, so later formItems emissions append to this object, not the
        // previous one. The position already found stays with the form.
        formData.location = this.formData.location
        this.formData = formData
        viewModel.updateFormData(formData)
    }
}
