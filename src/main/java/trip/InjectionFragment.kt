package trip

import androidx.fragment.app.Fragment

/**
 * The home page's inspection card of the selected vehicle; its issue gives it its content.
 */
class InjectionFragment : Fragment()
