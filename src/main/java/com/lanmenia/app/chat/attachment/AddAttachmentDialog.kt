/*
 * Shows a list dialog of attachment sources built from the choices enum and passes the tapped one
 * to the listener. The setters must run before the dialog is created, because onCreateDialog reads
 * the inspection flag and the title at that point.
 */
package com.lanmenia.app.chat.attachment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import localisation.Strings

/**
 * Asks where an attachment comes from: the camera, the gallery, a file, or (except for an inspection) the scanner.
 */
class AddAttachmentDialog : DialogFragment() {

    interface DialogListener {
        fun onItemClick(type: AddAttachmentViewModel.CLICKED)
    }

    private var inspection = false
    private var title = ""
    private var listener: DialogListener? = null

    fun setIsInspectionAttachment() {
        inspection = true
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setOnDialogItemClickListener(listener: DialogListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With the inspection flag set, SCANNER is dropped, so the tapped index is looked up in
        // this filtered list rather than in values().
        val choices = AddAttachmentViewModel.CLICKED.values()
            .filter { !inspection || it != AddAttachmentViewModel.CLICKED.SCANNER }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(choices.map { Strings[it.name.lowercase()] }.toTypedArray()) { _, which ->
                listener?.onItemClick(choices[which])
            }
            .create()
    }
}
