/*
 * Edits the shared NewBookingVM draft in place. The two text fields write straight into the
 * draft's calendarFrom and calendarTo. Choosing a depot sets viewModel.depot and replaces the
 * stops with a START and a FINISH at that depot. Every change calls validate, which casts the host
 * activity to ToNextListener, so the host must implement it. Depots are requested on each view
 * creation, and the spinner is rebuilt every time depots emits.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.destination

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import binding.FragmentCarsharingDestinationBinding
import com.google.android.gms.maps.model.LatLng
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import com.lanmenia.app.carsharing.newbooking.ToNextListener
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import enums.StopType
import helpers.SnackbarHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The time step: the depot where the car is picked up and returned, and the start and end of the booking. The form
 * is filled when a depot is picked and the end is after the start.
 */
class DestinationTimeFragment : Fragment() {

    private val viewModel: NewBookingVM by activityViewModels()
    private lateinit var binding: FragmentCarsharingDestinationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carsharing_destination, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are the draft's own Calendar objects, so a successful parse changes the draft
        // directly.
        initTime(binding.fromInput, viewModel.objectToSend.calendarFrom)
        initTime(binding.toInput, viewModel.objectToSend.calendarTo)

        viewModel.depots.observe(viewLifecycleOwner) { depots ->
            binding.depotSpinner.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, depots)
            // Reselects the depot kept in the view model, for example after coming back from a
            // later step. With none kept, or one not in the list, indexOfFirst gives -1, which is
            // raised to 0, the first depot.
            binding.depotSpinner.setSelection(depots.indexOfFirst { it.id == viewModel.depot?.id }.coerceAtLeast(0))
            binding.depotSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    val depot = depots[position]
                    viewModel.depot = depot
                    val place = DestinationStopItem.StopPlace(depot.address,
                        LatLng(depot.location.latitude, depot.location.longitude))
                    // Pick-up and return share one place, so the draft's polyline has two equal
                    // points and its distance comes out as "0.0 km".
                    viewModel.objectToSend.stops =
                        arrayListOf(DestinationStopItem(StopType.START, place), DestinationStopItem(StopType.FINISH, place))
                    validate()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        viewModel.getDepots()
    }

    private fun initTime(input: EditText, calendar: Calendar) {
        // One parser per field, reused for every change of its text.
        val format = SimpleDateFormat(NewBookingVM.DATE_FORMAT, Locale.getDefault())
        input.setText(SnackbarHelper.formatDate(calendar, NewBookingVM.DATE_FORMAT, Locale.getDefault()))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                try {
                    // On success the draft's calendar takes the parsed time at once. On failure it
                    // keeps its last parsed time, and the field shows the expected pattern as its
                    // error.
                    calendar.time = format.parse(s.toString())!!
                    input.error = null
                } catch (e: ParseException) {
                    input.error = NewBookingVM.DATE_FORMAT
                }
                // Runs after both outcomes, so Next turns off while either field is unparsable.
                validate()
            }
        })
    }

    private fun validate() {
        val draft = viewModel.objectToSend
        // Needs a depot, both fields parsed, and an end strictly after the start. For example,
        // 10:00 to 10:00 fails, while the default draft (next full hour, plus two hours) passes
        // once a depot is chosen.
        val valid = viewModel.depot != null && binding.fromInput.error == null && binding.toInput.error == null &&
            draft.calendarTo.after(draft.calendarFrom)
        (requireActivity() as ToNextListener).formFilled(valid)
    }
}
