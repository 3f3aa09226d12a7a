package app.sos

import androidx.fragment.app.Fragment

/**
 * Stand-in for app/sos/SosFragment.kt (the home page's SOS button), which is not built yet: the SOS issue brings
 * that file in and deletes this one.
 */
class SosFragment : Fragment() {

    companion object {
        fun newInstance() = SosFragment()
    }
}
