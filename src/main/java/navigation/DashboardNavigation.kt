package navigation

import androidx.navigation.NavController
import com.lanmenia.app.R

/**
 * Opens the dashboard page that a tapped view stands for: the shift badge the worktime page, the driver card's
 * button the driver pick, the inspections' view-all button the inspections page. A page whose destination is not in
 * the graph yet opens nothing. navigate uses the nav controller of the page LifecycleHelper registered.
 */
object DashboardNavigation {

    private val destinations = mapOf(
        R.id.shiftButton to R.id.worktimePage,
        R.id.buttonActionButton to R.id.selectDriverPage,
        R.id.viewAllButton to R.id.inspectionsPage,
    )

    internal var navController: NavController? = null

    fun open(viewId: Int, navController: NavController) {
        val destination = destinations[viewId] ?: return
        if (navController.graph.findNode(destination) != null) navController.navigate(destination)
    }

    fun navigate(viewId: Int) {
        navController?.let { open(viewId, it) }
    }
}
