package viewmodels

import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.route.header.RouteHeaderViewModel
import viewmodel.SimpleFactory

/**
 * Makes the route header's view model on the app's route repository.
 */
class RouteViewModelFactory : SimpleFactory({ RouteHeaderViewModel(App.instance.repository) })
