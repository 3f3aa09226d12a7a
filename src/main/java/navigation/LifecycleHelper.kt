package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController

/**
 * Gives DashboardNavigation the nav controller of a registered page while the page is resumed.
 */
class LifecycleHelper {

    fun register(fragment: Fragment) {
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                DashboardNavigation.navController = fragment.findNavController()
            }

            override fun onPause(owner: LifecycleOwner) {
                DashboardNavigation.navController = null
            }
        })
    }
}
