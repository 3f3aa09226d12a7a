/*
 * Custom button view that inflates a card holding a label, two icon slots and a progress
 * indicator. It switches between disabled, primary, secondary and inactive looks by recolouring
 * the card and running an animation on the label. XML attributes are read once in init and decide
 * which icon slot is used and the button size. That size then picks the normal or the small
 * animation in every style method. Taps reach the ClickListener only through the container handler
 * that setPrimaryStyle or setSecondaryStyle installs, and only while clickEnabled is true.
 */
package com.lanmenia.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import animation.EditTextAnimator
import bindings.ButtonBinding
import extensions.setup
import app.resources.AnimRes
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.StyleableRes

open class Button @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by setOnClickListener below; it is read only by the companion dispatch functions when
     * the container is tapped.
     */
    private var clickListener: ClickListener? = null
    /**
     * Last non-blank label passed to setText; showProgress(false) puts this value back into the
     * label after the spinner hid it.
     */
    private var text = ""
    /**
     * Gate checked on every tap: setPrimaryStyle, setSecondaryStyle and inactive turn it on, and
     * disable sets it from enableClick.
     */
    private var clickEnabled = false
    /**
     * Chooses the normal or the small animation in each style method; only the Button_size
     * attribute changes it.
     */
    private var size = ButtonSize.BASIC
    /**
     * Colour filters are built once and reused, so icon() and the style methods can tint the
     * active icon slot without allocating.
     */
    private val whiteTint = PorterDuffColorFilter(
        context.getColor(ColorRes.white), PorterDuff.Mode.SRC_IN
    )
    private val grayTint = PorterDuffColorFilter(
        context.getColor(ColorRes.gray), PorterDuff.Mode.SRC_IN
    )
    /**
     * When true, every icon operation targets iconRight instead of icon, so it must be known
     * before showIcon is applied in init.
     */
    private var iconOnRight = false

    var binding: ButtonBinding =
        ButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // All of this runs only for XML inflation, so a Button built in code with no attrs starts
        // without the disabled look.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, StyleableRes.Button, 0, 0)
            // iconRight is read before showIcon because showIcon's visibility goes to whichever
            // slot this flag selects.
            if (typedArray.hasValue(StyleableRes.Button_iconRight)) {
                iconOnRight = typedArray.getBoolean(StyleableRes.Button_iconRight, false)
            }
            if (typedArray.hasValue(StyleableRes.Button_showIcon)) {
                if (iconOnRight) {
                    binding.iconRight.visibility =
                        if (typedArray.getBoolean(StyleableRes.Button_showIcon, false)) View.VISIBLE else View.GONE
                } else {
                    binding.icon.visibility =
                        if (typedArray.getBoolean(StyleableRes.Button_showIcon, false)) View.VISIBLE else View.GONE
                }
            }
            if (typedArray.hasValue(StyleableRes.Button_size)) {
                // fromValue throws if the integer matches neither SMALL (0) nor BASIC (1).
                size = ButtonSize.fromValue(typedArray.getInteger(StyleableRes.Button_size, 0))
            }
            // The typed array is recycled as soon as all three attributes are read; the remaining
            // steps use only fields.
            typedArray.recycle()
            binding.card.setCardBackgroundColor(
                context.resources.getColor(
                    ColorRes.button_disabled, null
                )
            )
            binding.cbButton.let { button ->
                EditTextAnimator.animate(
                    button, if (size == ButtonSize.BASIC) AnimRes.button_to_disabled else AnimRes.button_to_disabled_small
                )
            }
        }
    }

    @Suppress("unused")
    fun disable(hideIcon: Boolean? = false, enableClick: Boolean = false) {
        binding.card.setCardBackgroundColor(
            context.resources.getColor(
                ColorRes.button_disabled, null
            )
        )
        binding.cbButton.let { button ->
            EditTextAnimator.animate(
                button, if (size == ButtonSize.BASIC) AnimRes.button_to_disabled else AnimRes.button_to_disabled_small
            )
        }
        clickEnabled = enableClick
        binding.container.background = if (enableClick) ContextCompat.getDrawable(
            context, DrawableRes.ripple
        ) else null
        // Only hides the icon; passing false leaves the slot's visibility as it was.
        if (hideIcon!!) {
            (if (iconOnRight) binding.iconRight else binding.icon).visibility =
                View.GONE
        }
    }

    @Suppress("unused")
    fun setPrimaryStyle() {
        binding.card.setCardBackgroundColor(
            context.resources.getColor(
                ColorRes.button_primary, null
            )
        )
        binding.cbButton.let { button ->
            EditTextAnimator.animate(
                button, if (size == ButtonSize.BASIC) AnimRes.button_to_primary else AnimRes.button_to_primary_small
            )
        }
        clickEnabled = true
        binding.container.background = ContextCompat.getDrawable(
            context, DrawableRes.ripple
        )
        binding.container.setOnClickListener { dispatchClickFromPrimary(this) }
        (if (iconOnRight) binding.iconRight else binding.icon).setColorFilter(whiteTint)
    }

    /**
     * Loads the drawable into the active slot, tints it white or gray, and shows it. showText
     * controls whether the label stays visible.
     */
    fun icon(drawableId: Int, isWhite: Boolean = true, showText: Boolean = true) {
        val iconView = (if (iconOnRight) binding.iconRight else binding.icon)
        iconView.setImageDrawable(
            ContextCompat.getDrawable(
                context, drawableId
            )
        )
        iconView.setColorFilter(if (isWhite) whiteTint else grayTint)
        iconView.visibility = View.VISIBLE
        binding.cbButton.visibility = if (showText) View.VISIBLE else View.GONE
        // A blank stored label gets marginEnd 0f so the icon sits alone; otherwise 12f leaves a
        // gap before the text.
        if (text.isBlank()) {
            iconView.setup(marginEnd = 0f)
        } else {
            iconView.setup(marginEnd = 12f)
        }
    }

    @Suppress("unused")
    fun inactive(showOutline: Boolean = false) {
        if (showOutline) {
            binding.card.background = ContextCompat.getDrawable(
                context, DrawableRes.outline
            )
        } else {
            binding.card.setCardBackgroundColor(
                context.resources.getColor(
                    ColorRes.button_inactive, null
                )
            )
        }
        binding.cbButton.let { button ->
            EditTextAnimator.animate(
                button, if (size == ButtonSize.BASIC) AnimRes.button_to_inactive else AnimRes.button_to_inactive_small
            )
        }
        clickEnabled = true
    }

    /**
     * Same steps as setPrimaryStyle but with the accent card colour. It reuses the primary
     * animation and routes taps through dispatchClickFromSecondary.
     */
    fun setSecondaryStyle() {
        binding.card.setCardBackgroundColor(
            context.resources.getColor(
                ColorRes.accent, null
            )
        )
        binding.cbButton.let { button ->
            EditTextAnimator.animate(
                button, if (size == ButtonSize.BASIC) AnimRes.button_to_primary else AnimRes.button_to_primary_small
            )
        }
        clickEnabled = true
        binding.container.background = ContextCompat.getDrawable(
            context, DrawableRes.ripple
        )
        binding.container.setOnClickListener { dispatchClickFromSecondary(this) }
        (if (iconOnRight) binding.iconRight else binding.icon).setColorFilter(whiteTint)
    }

    @Suppress("unused")
    fun setColors(background: Int?, isColor: Boolean?, newTextColor: Int?) {
        isColor.let { colorofDraw ->
            if (colorofDraw == null)
                return@let
            background?.let { color ->
                if (colorofDraw) {
                    binding.card.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context, color
                        )
                    )
                } else {
                    binding.card.background = ContextCompat.getDrawable(
                        context, color
                    )
                }
            }
        }
        newTextColor?.let { tColor ->
            binding.cbButton.setTextColor(
                ContextCompat.getColor(
                    context, tColor
                )
            )
        }
    }

    /**
     * While shown, the spinner is tinted with the given colour resource and the label is emptied.
     * Hiding the spinner restores the label from the stored text field.
     */
    fun showProgress(show: Boolean, color: Int = ColorRes.white) {
        if (show) {
            binding.progress.indeterminateTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, color
                )
            )
            binding.progress.visibility = VISIBLE
            binding.cbButton.text = ""
        } else {
            binding.progress.visibility = GONE
            binding.cbButton.text = text
        }
    }

    /**
     * Overloads View.setOnClickListener with the custom interface and only stores the listener.
     * Registration on the container happens in setPrimaryStyle or setSecondaryStyle.
     */
    fun setOnClickListener(listener: ClickListener) {
        clickListener = listener
    }

    fun setText(s: String) {
        // A blank string hides the label and drops the icon margin, but leaves the stored text
        // unchanged. A later showProgress(false) therefore restores the previous non-blank text.
        if (s.isBlank()) {
            binding.cbButton.visibility = GONE
            if (iconOnRight)
                binding.iconRight.setup(marginEnd = 0f)
            else
                binding.icon.setup(marginEnd = 0f)
        } else {
            (if (iconOnRight) binding.iconRight else binding.icon).setup(marginEnd = 12f)
            binding.cbButton.visibility = VISIBLE
            text = s
            binding.cbButton.text = s
        }

    }

    companion object {
        /**
         * If no listener is stored, it logs at debug level. If a listener exists but clickEnabled
         * is false, the tap is ignored silently.
         */
        private fun dispatchClickFromPrimary(view: Button) {
            view.clickListener?.let {
                if (view.clickEnabled) {
                    it.onClick()
                }
            } ?: kotlin.run { Log.d("Button", "Set button listener first") }
        }

        private fun dispatchClickFromSecondary(view: Button) {
            view.clickListener?.let {
                if (view.clickEnabled) {
                    it.onClick()
                }
            } ?: kotlin.run { Log.d("Button", "Set button listener first") }
        }
    }

    enum class ButtonSize(val value: Int) {
        SMALL(0), BASIC(1);

        companion object {
            fun fromValue(value: Int): ButtonSize {
                // first throws NoSuchElementException for any value other than 0 or 1.
                return values().first { it.value == value }
            }
        }
    }

    interface ClickListener {

        fun onClick()
    }
}
