package trip

import androidx.lifecycle.ViewModel
import viewmodel.SimpleFactory

/**
 * The home page's trip data; the issue of the routes gives it its content.
 */
class TripViewModel : ViewModel() {

    class Factory : SimpleFactory(::TripViewModel)

    fun refresh() {
    }
}
