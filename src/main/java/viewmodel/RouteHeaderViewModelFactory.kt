package viewmodel

import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.route.header.RouteHeaderViewModel

/**
 * Makes the route header's view model on the app's route repository.
 */
class RouteHeaderViewModelFactory : SimpleFactory({ RouteHeaderViewModel(App.instance.repository) })
