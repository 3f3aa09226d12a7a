/*
 * Creates a new AttachmentsViewModel for the ViewModelProvider, whatever class it asks for.
 */
package app.attachments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates AttachmentsViewModel.
 */
class AttachmentsViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AttachmentsViewModel() as T
}
