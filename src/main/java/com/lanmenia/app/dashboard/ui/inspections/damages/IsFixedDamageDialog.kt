/*
 * Shows one checkbox for whether a damage is fixed, starting from the state given to
 * setOnFixedDialogClickListener. Pressing OK passes the checked state to the listener; with no
 * listener set, OK only closes the dialog.
 */
package com.lanmenia.app.dashboard.ui.inspections.damages

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import localisation.Strings

/**
 * Asks whether a known damage is fixed now; OK reports the answer.
 */
class IsFixedDamageDialog : DialogFragment() {

    interface FixedDialogListener {
        fun onOk(isFixed: Boolean)
    }

    private var listener: FixedDialogListener? = null
    /**
     * A one-element array, because setMultiChoiceItems takes the checked states as an array and
     * the handler updates it in place.
     */
    private var fixed = booleanArrayOf(false)

    fun setOnFixedDialogClickListener(listener: FixedDialogListener, isFixed: Boolean) {
        this.listener = listener
        fixed = booleanArrayOf(isFixed)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMultiChoiceItems(arrayOf(Strings["damage_fixed"]), fixed) { _, _, checked -> fixed[0] = checked }
            .setPositiveButton(Strings["ok"]) { _, _ -> listener?.onOk(fixed[0]) }
            .create()
}
