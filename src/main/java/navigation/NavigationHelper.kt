package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates from a page by an action of its destination, once: a second tap, made after the first has left the page,
 * finds no such action and does nothing; so does an action whose destination is not in the graph yet.
 */
object NavigationHelper {

    fun navigate(fragment: Fragment, directions: NavDirections) {
        val controller = fragment.findNavController()
        val action = controller.currentDestination?.getAction(directions.actionId) ?: return
        if (controller.graph.findNode(action.destinationId) != null) controller.navigate(directions)
    }

    fun navigate(fragment: Fragment, actionId: Int) = navigate(fragment, ActionOnlyNavDirections(actionId))
}
