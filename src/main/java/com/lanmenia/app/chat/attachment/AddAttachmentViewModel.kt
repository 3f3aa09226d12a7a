/*
 * Holds only the enum whose names key the picker's labels.
 */
package com.lanmenia.app.chat.attachment

import androidx.lifecycle.ViewModel

/**
 * The attachment picker's choices.
 */
class AddAttachmentViewModel : ViewModel() {

    enum class CLICKED { CAMERA, GALLERY, FILE, SCANNER }
}
