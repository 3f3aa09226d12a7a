/*
 * Shows a titled confirmation dialog whose texts and options travel in the fragment arguments
 * written by create and read back in onViewCreated. A press on OK is reported through the
 * companion resultLiveData, not a callback, and dismisses the dialog only when auto-dismiss was
 * requested; Cancel just dismisses. The optional listener gets onReady once the views are filled,
 * so setListener has to be called before the view is created. showProgress locks the buttons while
 * the caller works and later restores them.
 */
package com.lanmenia.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.resources.AnimRes
import app.resources.ColorRes
import app.resources.LayoutRes
import bindings.DialogActionBinding as ConfirmDialogBinding

class ConfirmDialog() : DialogFragment() {
    private var listener: ConfirmDialogListener? = null
    private lateinit var binding: ConfirmDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for the no-title style and theme
        // to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, AnimRes.confirmDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialogConfirm, container, false)
        return binding.root
    }

    companion object {
        /**
         * Lives in the companion, so every ConfirmDialog instance writes to the same LiveData and
         * an observer hears OK presses from all of them.
         */
        val resultLiveData = MutableLiveData<Boolean>()

        var lastResult = ""
        /**
         * A dialog made without this factory has no arguments, so the !! reads in onViewCreated
         * would throw.
         */
        fun create(title: String, ok: String, cancel: String, isRemove: Boolean, autoHide: Boolean = false, description: String = ""): ConfirmDialog {
            val dialog = ConfirmDialog()
            val args = Bundle()
            args.putString("dialog_title", title)
            args.putString("dialog_ok", ok)
            args.putString("dialog_cancel", cancel)
            args.putBoolean("dialog_is_remove", isRemove)
            args.putBoolean("dialog_auto_dismiss", autoHide)
            args.putString("description", description)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the fragment to be shown as a dialog, since both the dialog and its window are
        // force-unwrapped here.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(ColorRes.dialogBackground, null)))

        setTitle(arguments?.getString("dialog_title", null))
        setOkText(arguments?.getString("dialog_ok")!!)
        setCancelText(arguments?.getString("dialog_cancel")!!)
        setDescription(arguments?.getString("description")!!)

        binding.ok.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // Pulse the result so observers get a one-shot confirmation
                resultLiveData.value = true
                // setValue dispatches synchronously, so active observers see true then false,
                // while an observer that starts later only receives false.
                resultLiveData.value = false

                if (arguments?.getBoolean("dialog_auto_dismiss") == true) {
                    this@ConfirmDialog.dismiss()
                }
            }
        })

        binding.cancel.setOnClickListener {
            this.dismiss()
        }

        // A removal dialog gives OK the secondary style and any other dialog the primary one;
        // showProgress(false) repeats this choice.
        if (arguments?.getBoolean("dialog_is_remove")!!) {
            binding.ok.setSecondaryStyle()
        } else {
            binding.ok.setPrimaryStyle()
        }


        binding.cancel.apply {
            inactive(true)
        }

        listener?.onReady()
    }

    fun setTitle(title: String?) {
        if (title != null) binding.title.text = title
    }

    fun setOkText(text: String) {
        binding.ok.setText(text)
    }

    fun setDescription(description: String?) {
        // Null or empty leaves the description container untouched.
        if (description != null && description.isNotEmpty()) {
            binding.descriptionText.text = description
            binding.descriptionContainer.visibility = View.VISIBLE
        }
    }

    fun setCancelText(text: String) {
        binding.cancel.setText(text)
    }

    fun setListener(listener: ConfirmDialogListener) {
        this.listener = listener
    }

    /**
     * While show is true, both buttons are disabled, Cancel loses its click listener and the
     * dialog cannot be cancelled by back or outside taps. False restores OK's style, makes Cancel
     * dismiss again and allows cancelling. The progress view follows show.
     */
    fun showProgress(show: Boolean) {
        binding.apply {
            val onClickListener: View.OnClickListener?
            if (show) {
                ok.disable()
                cancel.disable()

                onClickListener = null
                this@ConfirmDialog.isCancelable = false
            } else {
                // OK returns to the style that dialog_is_remove chose.
                if (arguments?.getBoolean("dialog_is_remove") == true) ok.setSecondaryStyle() else ok.setPrimaryStyle()
                cancel.inactive(true)

                onClickListener = View.OnClickListener { this@ConfirmDialog.dismiss() }
                this@ConfirmDialog.isCancelable = true
            }

            cancel.setOnClickListener(onClickListener)

            progress.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    interface ConfirmDialogListener {
        fun onReady()
    }
}
