/*
 * Gives a ViewModelProvider a new NewClientViewModel for any requested class.
 */
package clients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates NewClientViewModel.
 */
class NewClientViewModelFactory : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so a request for another class fails at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NewClientViewModel() as T
}
