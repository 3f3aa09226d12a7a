/*
 * Builds the car sharing page from a data-bound layout: a list fed by the view model's bookings,
 * and a button that starts a new booking. onCreateView inflates the binding and onViewCreated
 * wires the list and the button. onResume asks the view model to load the bookings, and the
 * observer passes them to the adapter.
 */
package carsharing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentOpenCarsharingBinding
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.CarSharingPlaceActivity
import com.lanmenia.app.carsharing.newbooking.CarSharingCreateActivity
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import com.lanmenia.app.carsharing.newbooking.NewBookingVMFactory
import com.lanmenia.ui.Button
import localisation.Strings

/**
 * The home page's car sharing: the account's bookings, each opening its details, and the new-booking button. The
 * list is loaded again each time the page shows, so a booking just made is in it.
 */
class CarsharingFragment : Fragment() {

    private val viewModel: NewBookingVM by viewModels { NewBookingVMFactory() }
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentOpenCarsharingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_carsharing, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, and a tapped booking opens CarSharingPlaceActivity
        // with it.
        val adapter = BookingsAdapter { CarSharingPlaceActivity.open(requireContext(), it) }
        binding.bookingsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.bookingsRecycler.adapter = adapter
        // The observer is tied to the view's lifecycle, so it goes when the view does, and a
        // recreated view gets a fresh observer for its new adapter.
        viewModel.bookings.observe(viewLifecycleOwner) { adapter.setItems(it) }

        binding.newBookingButton.setPrimaryStyle()
        binding.newBookingButton.setText(Strings["new_booking"])
        binding.newBookingButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                startActivity(Intent(requireContext(), CarSharingCreateActivity::class.java))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, after the observer is already in place.
        viewModel.getBookings()
    }

    companion object {
        fun newInstance() = CarsharingFragment()
    }
}
