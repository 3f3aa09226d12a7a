package app.attachments

import androidx.lifecycle.ViewModel

/**
 * State of a screen's attachments; the new-form screen only holds it.
 */
class CheckboxViewModel : ViewModel()
