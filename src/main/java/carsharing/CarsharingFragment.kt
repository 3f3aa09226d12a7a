package carsharing

import androidx.fragment.app.Fragment

/**
 * The home page's car-sharing card; its issue gives it its content.
 */
class CarsharingFragment : Fragment() {

    companion object {
        fun newInstance() = CarsharingFragment()
    }
}
