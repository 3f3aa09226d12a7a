/*
 * Shows a plain text value that falls back to a placeholder when empty, with a hint label and a
 * clear button. setValue sets the text and, unless it is told the row is disabled, restyles it and
 * updates the hint; setReadOnly applies the disabled look. Only hideClearButton and
 * showClearButton change whether the clear button is shown.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import animation.EditTextAnimator
import bindings.RowFieldTextBinding
import app.resources.AnimRes

class RowFieldSimple @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    var binding: RowFieldTextBinding

    private var placeholder = ""
    /**
     * Set by setValue; null or empty text counts as empty.
     */
    private var isEmpty = true

    init {
        binding = RowFieldTextBinding.inflate(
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
    }

    private fun updateHintVisibility() {
        binding.hint.visibility = if (isEmpty) GONE else VISIBLE
    }

    private fun updateState() {
    }

    fun hideClearButton() {
        binding.deleteButton.visibility = GONE
    }

    fun setReadOnly() {
        EditTextAnimator.applyStyle(binding.text, AnimRes.disabledStyle)
        setInteractionEnabled(enabled = false)
        // INVISIBLE keeps the hint's space in the layout.
        binding.hint.visibility = INVISIBLE
    }

    /**
     * Takes effect on the next setValue call; the displayed text is not refreshed.
     */
    fun setPlaceholder(placeholderText: String) {
        placeholder = placeholderText
    }

    fun showClearButton() {
        binding.deleteButton.visibility = VISIBLE
    }

    fun setValue(textValue: String?, isDisabled: Boolean?) {
        isEmpty = textValue.isNullOrEmpty()

        binding.text.setText(if (isEmpty) placeholder else textValue)

        // isDisabled must be non-null. When it is true, only the text changes, keeping whatever
        // style and hint setReadOnly applied.
        if (!isDisabled!!) {
            EditTextAnimator.applyStyle(
                binding.text,
                if (isEmpty) AnimRes.placeholderStyle else AnimRes.valueStyle
            )

            binding.hint.text = placeholder

            updateHintVisibility()
            updateState()
        }
    }
}
