/*
 * Returns a new VehicleRemovalViewModel whatever class is asked for; the cast to T is unchecked.
 */
package vehicleremoval

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VehicleRemovalViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VehicleRemovalViewModel() as T
}
