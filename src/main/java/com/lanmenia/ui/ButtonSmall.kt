/*
 * Compact button view with three fixed looks: disabled, active and neutral. Each one sets the card
 * colour, runs a label animation, and sets the label's enabled and clickable flags together with
 * clickEnabled. When inflated from XML, init applies the disabled look and wires label taps to
 * dispatchClick. dispatchClick forwards a tap to the stored SmallClickListener only while
 * clickEnabled is true.
 */
package com.lanmenia.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import animation.EditTextAnimator
import bindings.ButtonSmallBinding
import app.resources.AnimRes
import app.resources.ColorRes

class ButtonSmall @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var clickListener: SmallClickListener? = null
    private var text = ""
    /**
     * Starts false, so taps are ignored until setActive or setNeutral runs, even after a listener
     * is set.
     */
    private var clickEnabled = false

    var binding: ButtonSmallBinding =
        ButtonSmallBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The label click handler is attached only here, so a ButtonSmall built in code without
        // attrs never dispatches taps.
        attrs?.let {
            binding.card.setCardBackgroundColor(
                context.resources.getColor(
                    ColorRes.button_small, null
                )
            )
            binding.cbButton.let { button ->
                EditTextAnimator.animate(
                    button, AnimRes.button_to_disabled
                )
            }
            binding.cbButton.setOnClickListener { dispatchClick(this) }
        }
    }

    @Suppress("unused")
    fun setDisabled() {
        binding.card.setCardBackgroundColor(
            context.resources.getColor(
                ColorRes.button_small, null
            )
        )
        binding.cbButton.let { button ->
            EditTextAnimator.animate(
                button, AnimRes.button_small_disabled
            )
        }
        binding.cbButton.isEnabled = false
        binding.cbButton.isClickable = false
        clickEnabled = false
    }

    @Suppress("unused")
    fun setActive() {
        binding.card.setCardBackgroundColor(
            context.resources.getColor(
                ColorRes.button_primary, null
            )
        )
        binding.cbButton.let { button ->
            EditTextAnimator.animate(
                button, AnimRes.button_small_active
            )
        }
        binding.cbButton.isEnabled = true
        binding.cbButton.isClickable = true
        clickEnabled = true
    }

    @Suppress("unused")
    fun setNeutral() {
        binding.card.setCardBackgroundColor(
            context.resources.getColor(
                ColorRes.button_small, null
            )
        )
        binding.cbButton.let { button ->
            EditTextAnimator.animate(
                button, AnimRes.button_small_neutral
            )
        }
        binding.cbButton.isEnabled = true
        binding.cbButton.isClickable = true
        clickEnabled = true
    }

    fun setOnClickListener(listener: SmallClickListener) {
        clickListener = listener
    }

    fun setText(s: String) {
        text = s
        binding.cbButton.text = s
    }

    /**
     * true makes the label single-line and truncates with an ellipsis at the end; false allows
     * multiple lines and removes ellipsizing.
     */
    fun setTextOneLineEllipsize(setOneLine: Boolean) {
        binding.cbButton.apply {
            isSingleLine = setOneLine
            setOneLine?.let { if (it) this.setEllipsize(TextUtils.TruncateAt.END) }
            if (!setOneLine) this.setEllipsize(null)
        }
    }

    interface SmallClickListener {
        fun onClick()
    }

    companion object {
        /**
         * Logs at debug level when no listener is stored; otherwise calls onClick only if
         * clickEnabled is true.
         */
        private fun dispatchClick(view: ButtonSmall) {
            view.clickListener?.let {
                if (view.clickEnabled) {
                    it.onClick()
                }
            } ?: kotlin.run { Log.d("Button", "Set button listener first") }
        }
    }
}
