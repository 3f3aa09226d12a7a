/*
 * Loads the vehicle list from the server when the view is created and uses the same load path when
 * a row is tapped, so the list fetch and the selection both answer with a vehicles response. The
 * search field drives the adapter's filter. The filter's completion callback shows either the list
 * or the empty state, depending on how many rows remain. The progress indicator is shown before
 * each call and hidden when its result arrives, whatever the outcome.
 */
package com.lanmenia.app.dashboard.ui.selectcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import api.ApiResult
import api.VehicleRequest
import api.VehiclesResponse
import app.tracking.hideEmpty
import app.tracking.showEmpty
import app.ui.binding.ActivityAdminCarSelectBinding
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch
import localisation.Strings
import model.CarForSelection
import retrofit2.Response

/**
 * The dashboard's vehicle selection, opened by the home page's select-vehicle action, in the vehicle pick's layout:
 * the account's vehicles filtered as the search is typed (the empty state when none matches), the chosen one marked.
 * A picked vehicle becomes the session's on the server and LoginManager's selected car, and the home page shows again
 * with it.
 */
class SelectVehicleFragment : Fragment(), CarsAdapter.CarSelectListener {

    /**
     * Assigned in onCreateView, so onViewCreated and load rely on that callback having run first.
     */
    private lateinit var binding: ActivityAdminCarSelectBinding
    /**
     * Created with the fragment rather than with its view, so a recreated view attaches the same
     * adapter again in onViewCreated.
     */
    private val adapter = CarsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityAdminCarSelectBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.title.text = "dashboard_select_vehicle"
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.searchBar.root.visibility = View.VISIBLE
        binding.searchBar.searchInput.hint = Strings.get("search")
        // The filter calls back only after it has published its results, so the item count read in
        // the callback is the filtered one; a text that matches no vehicle gives a count of 0,
        // which hides the list and shows the empty state.
        binding.searchBar.searchInput.doAfterTextChanged {
            adapter.filter.filter(it) {
                val empty = adapter.itemCount == 0
                binding.emptyData.visibility = if (empty) View.VISIBLE else View.GONE
                binding.carsList.visibility = if (empty) View.GONE else View.VISIBLE
            }
        }
        binding.searchBar.clearButton.setOnClickListener { binding.searchBar.searchInput.setText("") }
        binding.emptyData.hideEmpty()
        binding.emptyData.showEmpty("No vehicles", Strings.get("dashboard_no_vehicles"))
        binding.carsList.layoutManager = LinearLayoutManager(requireContext())
        binding.carsList.adapter = adapter
        // picked = false sends the response to the adapter as the list, and does not change the
        // selected car.
        load(picked = false) { ApiClient.api.vehicles() }
    }

    /**
     * A tap sends the chosen id to the server; with picked = true, the selected id comes from the
     * server's answer rather than from the tapped item.
     */
    override fun onItemClick(item: CarForSelection) = load(picked = true) {
        ApiClient.api.selectVehicle(VehicleRequest(item.id()))
    }

    private fun load(picked: Boolean, call: suspend () -> Response<VehiclesResponse>) {
        binding.progress.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val result = ApiClient.request(call)
            // Hidden before the branch, so an error also clears the indicator.
            binding.progress.visibility = View.GONE
            when {
                result is ApiResult.Error -> Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                picked -> {
                    // The error case is handled above, so here the result is read as a success.
                    App.instance.loginManager.selectedCarId = (result as ApiResult.Success).data.selectedCarId
                    findNavController().popBackStack()
                }
                else -> with((result as ApiResult.Success).data) {
                    // A vehicle is marked as chosen when its id, narrowed to an Int, equals the
                    // response's selectedCarId; with id 42 and selectedCarId 42, that row is
                    // marked.
                    val items = cars.map { CarForSelection(it, it.id.toInt() == selectedCarId) }
                    adapter.setItems(items, this@SelectVehicleFragment)
                }
            }
        }
    }
}
