/*
 * Lists the fixed unit keys for one UnitType as radio buttons and passes a checked key to the
 * activity's MeasurementsViewModel through selectUnit. Title, type and starting key are read from
 * the arguments bundle each time they are used. onCreateView builds one RadioButton per key and
 * checks the one equal to the starting key. onCreate sets the full-screen dialog style before the
 * dialog is built, and onViewCreated then adjusts its window.
 */
package com.lanmenia.app.dashboard.ui.menu.measurements

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import binding.DialogChooseMeasurementBinding as UnitDialogBinding
import localisation.Strings

/**
 * Shows the options for one unit type. Checking an option updates the screen's viewModel at once;
 * there is no confirm step. The title, type and key live in the arguments, so the dialog is made
 * again after a rotation.
 */
class UnitDialogFragment() : DialogFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * The no-argument constructor stays for the framework, which rebuilds the fragment and finds
     * everything it needs in these arguments.
     */
    constructor(title: String, type: UnitType, selectedKey: String) : this() {
        arguments = bundleOf("title" to title, "type" to type, "selectedKey" to selectedKey)
    }

    /**
     * These getters read the bundle on each access; a missing entry throws, from requireArguments
     * or from the non-null assertion.
     */
    private val title get() = requireArguments().getString("title")!!
    private val type get() = requireArguments().getSerializable("type") as UnitType
    private val selectedKey get() = requireArguments().getString("selectedKey")!!
    private val viewModel: MeasurementsViewModel by activityViewModels { MeasurementsViewModel.Factory() }

    companion object {
        enum class UnitType {
            DISTANCE,
            VOLUME,
            TEMPERATURE,
            WEIGHT,
            CONSUMPTION
        }
    }

    private lateinit var binding: UnitDialogBinding

    /**
     * Each key serves both as the Strings lookup for the option label and as the tag sent to
     * selectUnit.
     */
    private fun addOptionsFor(unitType: UnitType, key: String) {
        when (unitType) {
            UnitType.CONSUMPTION -> {
                addOptions(arrayOf("km_l", "l_100_km", "mpg_uk", "mpg_us"), key)
            }
            UnitType.DISTANCE -> {
                addOptions(arrayOf("kilometer", "mile"), key)
            }
            UnitType.VOLUME -> {
                addOptions(arrayOf("imperial_gallon", "litre", "us_liquid_gallon"), key)
            }
            UnitType.TEMPERATURE -> {
                addOptions(arrayOf("celsius", "fahrenheit"), key)
            }
            UnitType.WEIGHT -> {
                addOptions(arrayOf("kilogram", "pound"), key)
            }
        }
    }

    // Radio button ids start at 1
    private fun addOptions(options: Array<String>, selectedKey: String) {
        // For CONSUMPTION, indexes 0 to 3 give ids 1 to 4, so "l_100_km" gets id 2.
        options.forEachIndexed {i, key ->
            binding.optionsContainer.addView(createOption(key, key == selectedKey, i + 1))
        }
    }

    private fun createOption(key: String, selected: Boolean, id: Int): RadioButton {
        var button = RadioButton(requireContext())
        button.text = Strings.get(key)
        // Checked before the listener is attached, so the starting option does not call selectUnit
        // or mark the screen changed.
        button.isChecked = selected
        button.tag = key
        button.id = id
        button.setOnCheckedChangeListener(this)
        return button
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Uncheck events are ignored; only a check sends the button's tag key as the new unit for
        // this dialog's type.
        if (isChecked) {
            this.viewModel.selectUnit(type, button!!.tag.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, com.lanmenia.app.R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = UnitDialogBinding.inflate(inflater, container, false)
        binding.titleView.text = Strings.get(title)
        addOptionsFor(type, selectedKey)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the dialog window's animation style and a transparent background so only the
        // inflated layout is drawn.
        this.dialog!!.window!!.attributes.windowAnimations = com.lanmenia.app.R.style.DialogAnimation
        this.dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
