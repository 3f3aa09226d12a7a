package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.dashboard.ui.customforms.newform.NewFormViewModel

/**
 * Creates NewFormViewModel for a form id, a filled form's when formFilled.
 */
class NewFormViewModelFactory(private val formId: Int, private val formFilled: Boolean) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NewFormViewModel(formId, formFilled) as T
}
