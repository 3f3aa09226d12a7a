/*
 * Shows a selectable value row that falls back to a placeholder when empty. setValue decides from
 * the text whether the placeholder is shown, then styles the text and shows or hides the hint
 * label and the delete button. showFilled, showEmptyPlaceholder and showDisabled restyle the row
 * without changing its text. setPlaceholder only stores the text, so it takes effect on the next
 * setValue call.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import animation.EditTextAnimator
import bindings.RowFieldSpinnerBinding
import app.resources.AnimRes

class RowField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    var binding: RowFieldSpinnerBinding

    private var placeholder = ""
    /**
     * True while the row displays the placeholder instead of a value; only setValue changes it.
     */
    private var showPlaceholder = true
    /**
     * When false, setValue and showFilled leave the delete button at its current visibility.
     */
    private var showDelete = true

    init {
        binding = RowFieldSpinnerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun setInteractionEnabled(enabled: Boolean) {
        binding.text.isEnabled = enabled
        binding.text.isClickable = enabled

        binding.deleteButton.isEnabled = enabled
        binding.deleteButton.isClickable = enabled

        binding.iconView.isEnabled = enabled
        binding.iconView.isClickable = enabled
    }

    private fun updateDeleteVisibility() {
        // Delete is offered only when there is a real value to clear.
        binding.deleteButton.visibility = if (showPlaceholder) GONE else VISIBLE
    }

    private fun updateHintVisibility() {
        binding.hint.visibility = if (showPlaceholder) GONE else VISIBLE
    }

    private fun updateState() {
    }

    fun showFilled() {
        EditTextAnimator.applyStyle(
            binding.text,
            if (showPlaceholder) AnimRes.placeholderStyle else AnimRes.filledStyle
        )

        setInteractionEnabled(true)
        if (showDelete) updateDeleteVisibility()
        updateHintVisibility()
        updateState()
    }

    /**
     * Changes only the style and the hint; the text and showPlaceholder stay as the last setValue
     * left them.
     */
    fun showEmptyPlaceholder() {
        binding.hint.visibility = GONE

        EditTextAnimator.applyStyle(
            binding.text,
            AnimRes.placeholderStyle
        )
    }

    fun showDisabled() {
        EditTextAnimator.applyStyle(
            binding.text,
            AnimRes.disabledStyle
        )

        setInteractionEnabled(false)
        // INVISIBLE keeps the hint's space in the layout, unlike the GONE used elsewhere.
        binding.hint.visibility = INVISIBLE
        binding.deleteButton.visibility = GONE
    }

    fun setPlaceholder(
        placeholderText: String,
        deleteVisible: Boolean = true,
    ) {
        showDelete = deleteVisible
        binding.deleteButton.visibility = GONE
        placeholder = placeholderText
    }

    fun setValue(textValue: String?) {
        // Null and empty both count as no value; for example, "" shows the placeholder text with
        // no delete button and no hint.
        showPlaceholder = textValue.isNullOrEmpty()

        binding.text.setText(if (showPlaceholder) placeholder else textValue)

        EditTextAnimator.applyStyle(
            binding.text,
            if (showPlaceholder) AnimRes.placeholderStyle else AnimRes.filledStyle
        )

        // The placeholder doubles as the label above a filled value.
        binding.hint.text = placeholder

        if (showDelete) updateDeleteVisibility()
        updateHintVisibility()
        updateState()
    }
}
