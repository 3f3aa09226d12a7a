/*
 * Lets the driver choose which distance a route counts, keyed "tracked", "google" or "custom" by
 * radio button. The GPS label comes from intent extras. The google label, the custom value and
 * which radio is checked come from the view model's items, fetched at the end of onCreate. Save
 * sends the checked key, plus the typed text only for "custom". The saved signal closes the screen
 * with RESULT_OK, and an error appears in a snackbar.
 */
package com.lanmenia.app.dashboard.ui.route.distance

import android.os.Bundle
import androidx.activity.viewModels
import binding.ActivityDistanceChangeTypeBinding
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.Button
import distances.DistanceChangeTypeViewModel
import distances.DistanceChangeTypeViewModelFactory
import helpers.SnackbarHelper
import localisation.Strings

/**
 * Chooses the distance a route counts: the tracked (GPS) one, the directions' one or one the driver types. Saving
 * stores the choice and closes with RESULT_OK; a refused choice shows the server's message and stays open.
 */
class DistanceChangeTypeActivity : BaseActivity<ActivityDistanceChangeTypeBinding>() {

    private val viewModel: DistanceChangeTypeViewModel by viewModels { DistanceChangeTypeViewModelFactory() }

    override fun getViewBinding() = ActivityDistanceChangeTypeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Falls back to 0 when the extra is missing, and 0 is still sent to the view model.
        val routeId = intent.getIntExtra("route_id_for_distance", 0)
        // The keys must match item.type. An item of any other type sets no label and checks no
        // radio.
        val radios = mapOf("tracked" to binding.trackedRadio, "google" to binding.googleRadio,
            "custom" to binding.customRadio)
        binding.trackedRadio.text = "${Strings["gps"]}: ${intent.getStringExtra("route_gps_distance")} " +
            intent.getStringExtra("route_gps_measurement")
        binding.customRadio.text = Strings["distance_other"]
        viewModel.items.observe(this) { items ->
            items?.forEach { item ->
                if (item.type == "google") binding.googleRadio.text = "${Strings["by_google"]}: ${item.distance.orEmpty()} km"
                if (item.type == "custom") binding.customDistance.setText(item.distance)
                // Each item sets its own radio to its selected flag, so if a type repeats, the
                // last item of that type decides.
                radios[item.type]?.isChecked = item.selected
            }
        }
        viewModel.saved.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        viewModel.error.observe(this) { SnackbarHelper.show(binding.root, it, true) }
        binding.saveButton.setText(Strings["save"])
        binding.saveButton.setPrimaryStyle()
        binding.saveButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // first throws if no radio is checked at the time of the tap.
                val type = radios.entries.first { it.value.isChecked }.key
                // Any type other than custom sends null, so text typed in the custom field is
                // dropped.
                viewModel.select(routeId, type, binding.customDistance.text.toString().takeIf { type == "custom" })
            }
        })
        viewModel.fetchDistances(routeId, intent.getStringExtra("route_google_distance"), isEdited = false)
    }
}
