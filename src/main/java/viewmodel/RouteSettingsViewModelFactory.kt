/*
 * Returns a new RouteSettingsViewModel, built with no arguments, for whatever class is requested;
 * the cast to T is unchecked.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.dashboard.ui.route.settings.RouteSettingsViewModel

/**
 * Creates RouteSettingsViewModel.
 */
class RouteSettingsViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RouteSettingsViewModel() as T
}
