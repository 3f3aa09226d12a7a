/*
 * Collects the optional extras of a new car-sharing booking: seat count, transmission, car type
 * and free-text notes. Each control is first filled from viewModel.objectToSend.additionalInfo,
 * which the activity-scoped NewBookingVM shares across the booking steps. Every user change is
 * then written straight back into that same object. Car types arrive through the vehicleTypes
 * LiveData and are shown by CarTypeAdapter, which calls back into onItemClick. The host must be a
 * CarSharingCreateActivity, because it is cast to ToNextListener and told that the step is filled.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.additional_information

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.carsharing.newbooking.CarSharingCreateActivity
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import com.lanmenia.app.carsharing.newbooking.ToNextListener
import com.lanmenia.app.carsharing.newbooking.models.AdditionalInfo
import com.lanmenia.app.carsharing.newbooking.models.CarType
import binding.FragmentAdditionalInfoBinding
import localisation.Strings
import java.util.Locale

class AdditionalInfoFragment : Fragment(), CarTypeAdapter.OnItemClickListener {


    private val viewModel: NewBookingVM by this.activityViewModels()

    private lateinit var binding: FragmentAdditionalInfoBinding
    private lateinit var listener: ToNextListener

    /**
     * Seat choices by spinner position: index 0 holds the translated "any" label and indexes 1 to
     * 30 hold the numbers as text, so position 4 maps to "4". The selected string itself is what
     * gets stored as seats.
     */
    val values :Array<String> = generateSeatsItems()

    private fun generateSeatsItems(): Array<String> {
        val items = Array(31) {
            when (it){
                0-> Strings.translate("any")
                else -> it.toString()
            }
        }
        return items
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_additional_info, container, false)

        binding.lifecycleOwner = activity

        binding.notesInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Typing three spaces trims to empty, so the spaces and newlines are stripped and the
            // field is reset. That setText also fires the notes watcher added in initNotes, which
            // then stores null for the emptied text.
            override fun afterTextChanged(s: Editable?) {
                var notesText = s.toString()
                // now remove whitespace
                if (notesText.trim().isEmpty()) {
                    // Removed only around its own change: removing it shifts the watchers the text
                    // view is calling, so the one after it would be skipped.
                    binding.notesInput.removeTextChangedListener(this)
                    notesText = notesText.replace(" ".toRegex(), "")
                    notesText = notesText.replace("\n".toRegex(), "")
                    binding.notesInput.setText(notesText)
                    binding.notesInput.addTextChangedListener(this)
                }
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the formFilled call at the end, because that call uses the lateinit
        // listener.
        setListener()

        initSeatsSpinner()
        // This runs before the checked-change listener below is attached, so checking the saved
        // button writes nothing back. When transmission is unset, ANY is checked on screen but the
        // model keeps its own value.
        initTransmission()
        initCarTypeRecycler()
        initNotes()


        // This replaces the listener set in initSeatsSpinner with one that stores the same value,
        // values[position].
        binding.seatsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.objectToSend.additionalInfo.seats = values[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // The checked radio id is mapped to the enum. An id that matches none of the three buttons
        // leaves transmission unchanged.
        binding.transmissionGroup.setOnCheckedChangeListener { group, checkedId ->
            when {
                checkedId == binding.anyTransmissionButton.id -> {
                    viewModel.objectToSend.additionalInfo.transmission = AdditionalInfo.TRANSMISSION.ANY
                }
                checkedId == binding.manualTransmissionButton.id -> {
                    viewModel.objectToSend.additionalInfo.transmission = AdditionalInfo.TRANSMISSION.MANUAL

                }
                checkedId == binding.automaticTransmissionButton.id -> {
                    viewModel.objectToSend.additionalInfo.transmission = AdditionalInfo.TRANSMISSION.AUTOMATIC

                }
            }
        }

        // The step is reported as filled on every view creation, whatever the controls hold.
        listener.formFilled(true)
    }

    /**
     * Saved notes are restored, then every edit is mirrored into the model, which stores null
     * rather than an empty string once the field is cleared.
     */
    private fun initNotes() {
        binding.notesInput.hint = Strings.translate("notes")
        if (viewModel.objectToSend.additionalInfo.notes != null && viewModel.objectToSend.additionalInfo.notes!!.isNotEmpty()){
            binding.notesInput.setText(viewModel.objectToSend.additionalInfo.notes)
        }

        binding.notesInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()){
                    viewModel.objectToSend.additionalInfo.notes = s.toString()
                }else{
                    viewModel.objectToSend.additionalInfo.notes = null
                }

            }
        })
    }

    /**
     * The adapter is built only on the first emission, and later emissions of vehicleTypes are
     * ignored while it exists. Fetching starts only after the observer is registered.
     */
    private fun initCarTypeRecycler() {
        viewModel.vehicleTypes.observe(viewLifecycleOwner, {types ->
            if (binding.carTypeRecycler.adapter == null){

                binding.carTypeRecycler.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

                val adapter = CarTypeAdapter()
                (binding.carTypeRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter.setItems(types, this)
                binding.carTypeRecycler.adapter = adapter

                // This re-marks the car type saved on an earlier visit. updateSelected matches it
                // by key, so a different instance with the same key still works.
                if (viewModel.objectToSend.additionalInfo.carType != null) {
                    adapter.updateSelected( viewModel.objectToSend.additionalInfo.carType!!)
                }
            }

        })

        viewModel.getVehicleTypes()
    }

    /**
     * The ViewHolder has already flipped item.selected before calling here. A true value means the
     * card was just chosen and false means it was just deselected. updateSelected then syncs the
     * adapter's entry and clears any other selection.
     */
    override fun onItemClick(item: CarType) {
        viewModel.objectToSend.additionalInfo.carType = if (item.selected!!) item else null

        if (binding.carTypeRecycler.adapter != null) {
            (binding.carTypeRecycler.adapter as CarTypeAdapter).updateSelected( item)
        }
    }

    private fun initTransmission() {
        binding.anyTransmissionButton.text = Strings.translate("any").uppercase(Locale.getDefault())
        binding.manualTransmissionButton.text = Strings.translate("manual").uppercase(Locale.getDefault())
        binding.automaticTransmissionButton.text = Strings.translate("automatic").uppercase(Locale.getDefault())

        when(viewModel.objectToSend.additionalInfo.transmission){
            AdditionalInfo.TRANSMISSION.MANUAL ->{
                binding.manualTransmissionButton.isChecked = true
            }
            AdditionalInfo.TRANSMISSION.AUTOMATIC ->{
                binding.automaticTransmissionButton.isChecked = true
            }
            else -> {
                binding.anyTransmissionButton.isChecked = true
            }
        }
    }

    private fun initSeatsSpinner() {
        binding.seatsLabel.text = Strings.translate("seats")

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            App.instance.applicationContext,
            R.layout.item_spinner, values)
        binding.seatsSpinner.adapter = adapter

        binding.seatsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, view: View?, position: Int, id: Long) {
                viewModel.objectToSend.additionalInfo.seats = values[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }


        // find returns the stored seats string if it is in values, otherwise null, and indexOf
        // then gives its position or -1. For example, a saved "4" selects position 4.
        binding.seatsSpinner.setSelection(values.indexOf(values.find { seats->
            seats == viewModel.objectToSend.additionalInfo.seats
        }))
    }

    private fun setListener() {
        // Any other host activity makes this cast throw ClassCastException.
        listener = requireActivity() as CarSharingCreateActivity
    }

}
