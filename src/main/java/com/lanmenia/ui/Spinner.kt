/*
 * Provides a field that holds one selected text and, depending on its SpinnerType, opens a popup
 * list of options, forwards taps to a caller, offers a clear icon, or stays read-only. Taps on the
 * text, the in-field hint and the icon all reach onClick, which decides by type what happens. A
 * popup choice, a clear and outside callers all go through applyText. applyText is the one place
 * that updates the shown text, floating hint, error background and icon image, reading the type,
 * dropDownHidden and the hint label set earlier by setType, hideDropDown and showHint.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import bindings.SpinnerBinding
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.LayoutRes
import app.resources.StyleableRes

class Spinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val binding: SpinnerBinding
    private var type: SpinnerType = SpinnerType.DROPDOWN_CLEANABLE
    private var options: List<String> = listOf()

    /**
     * Callbacks default to no-ops, so they can be called without null checks; onSelectListener
     * fires on every applyText, including a clear with an empty string.
     */
    var onSelectListener = OnSelectListener {}
    var onSpinnerClick = OnSpinnerClickListener {}
    var onSpinnerClean = OnSpinnerCleanListener {}
    /**
     * Set only by hideDropDown and never reset; it takes effect on the next applyText, and only
     * when the clear icon is not due.
     */
    private var dropDownHidden = false

    /**
     * The numbers match the integer read from the type attribute, e.g. 3 gives CLICKABLE.
     */
    enum class SpinnerType(private val value: Int) {
        DROPDOWN_CLEANABLE(0),
        DROPDOWN(1),
        CLICKABLE_CLEANABLE(2),
        CLICKABLE(3),
        IMMUTABLE(4);

        fun getValue(): Int {
            return value
        }
        companion object {
            fun fromValue(value: Int): SpinnerType {
                // first throws NoSuchElementException when no constant has the value, for example
                // an attribute value of 7.
                return values().first{ it.getValue() == value }
            }
        }
    }

    init {
        binding = SpinnerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.spinnerText.setOnClickListener(this)
        binding.spinnerHint.setOnClickListener(this)
        binding.ivDropDown.setOnClickListener(this)

        attrs?.let {
            val customAttributes = context.obtainStyledAttributes(it, StyleableRes.Spinner, 0, 0)
            val typeId = StyleableRes.Spinner_type
            // Without attrs, or without a type attribute, type stays DROPDOWN_CLEANABLE.
            val typeValue = if (customAttributes.hasValue(typeId))
                SpinnerType.fromValue(customAttributes.getInteger(typeId, 0))
            else null
            // setType runs even for the default type so the icon, hint and colours match it.
            this.setType(
                typeValue
                    ?: type
            )

            // The TypedArray must be recycled once its values are read.
            customAttributes.recycle()
        }
    }

    private fun hideKeyboard() {
        val imm: InputMethodManager? =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0);
    }

    private fun showDropDown() {
        // With no options set, taps that reach here do nothing.
        if (options.isEmpty()) return

        val context = binding.spinnerContainer.context

        val popupWindow = createPopup(context)
        popupWindow.showAsDropDown(binding.spinnerContainer, 0, 0)
    }

    /**
     * A new popup is built on every opening, so it shows whatever options list is set at that
     * moment.
     */
    private fun createPopup(ctx: Context): PopupWindow {
        hideKeyboard()

        val popupWindow = PopupWindow(ctx)
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(ctx, ColorRes.popupBackground))
        popupWindow.elevation = 10F
        // The list is as wide as the spinner and as tall as its content.
        popupWindow.width = this.width

        val adapter = ArrayAdapter(ctx, LayoutRes.spinnerItem, options)
        val listView = ListView(ctx)
        listView.divider = null;
        listView.adapter = adapter
        // A choice goes through applyText, which also fires onSelectListener, and then closes the
        // popup.
        listView.setOnItemClickListener { _, _, position, _ ->
            applyText(options[position])
            popupWindow.dismiss()
        }

        // Focusable lets the popup take touch and back input and close on an outside tap.
        popupWindow.isFocusable = true
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = listView
        return popupWindow
    }

    fun hideDropDown() {
        dropDownHidden = true
    }

    /**
     * The required mark is a trailing star coloured by a span: for hint "Name" the label becomes
     * "Name*" with the span over index 4 to 5. The label always goes to the floating hint, but the
     * in-field hint only changes while no text is shown.
     */
    fun showHint(hint: String, requiredField: Boolean) {
        val label = SpannableStringBuilder(hint)
        if (requiredField) {
            label.append("*")
            label.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@Spinner.context,
                        ColorRes.requiredMark
                    )
                ),
                hint.length,
                hint.length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.hint.text = label

        if (binding.spinnerText.text.isNullOrBlank()) {
            binding.spinnerHint.visibility = View.VISIBLE
            binding.spinnerHint.text = label
        }
    }

    fun setHintVisible(show: Boolean) {
        // An immutable spinner never shows the floating hint, whatever show asks.
        if (type == SpinnerType.IMMUTABLE) {
                binding.hint.visibility = View.GONE
        } else {
            if (show) {
                binding.hint.visibility = View.VISIBLE
            } else {
                binding.hint.visibility = View.GONE
            }
        }
    }

    fun setOptions(options: List<String>) {
        this.options = options
    }

    /**
     * Only visibility, colours and backgrounds change here; the icon image is chosen later by
     * applyText.
     */
    fun setType(type: SpinnerType) {
        this.type = type

        binding.ivDropDown.visibility = if (type != SpinnerType.IMMUTABLE) VISIBLE else GONE
        binding.hint.visibility = if (type == SpinnerType.IMMUTABLE) GONE else VISIBLE
        if (type == SpinnerType.IMMUTABLE) {
            binding.spinnerText.setTextColor(context.getColor(ColorRes.textImmutable))
            binding.spinnerText.setBackgroundResource(DrawableRes.bgSpinnerImmutable)
            binding.spinnerHint.setBackgroundResource(DrawableRes.bgSpinnerImmutable)
        } else {
            binding.spinnerText.setTextColor(context.getColor(ColorRes.textDefault))
            binding.spinnerText.setBackgroundResource(DrawableRes.bgSpinner)
            binding.spinnerHint.setBackgroundResource(DrawableRes.bgSpinner)
        }
    }

    /**
     * keepError true leaves the error background from updateErrorBackground(true); the default
     * resets it to the type's normal background.
     */
    fun applyText(newText: String, keepError: Boolean = false) {
        onSelectListener.onSelect(newText)

        this.updateErrorBackground(keepError)
        binding.spinnerText.text = newText
        binding.spinnerText.visibility = if (newText.isBlank()) View.GONE else View.VISIBLE
        // The floating hint is shown only when both the text and the hint label are non-blank.
        if (newText.isNotBlank() && binding.hint.text.isNotBlank()) {
            setHintVisible(true)
        } else {
            setHintVisible(false)
        }
        binding.spinnerHint.visibility = if (newText.isBlank()) View.VISIBLE else View.GONE
        // Icon choice, e.g. DROPDOWN_CLEANABLE with "Red" shows the clear icon; the same type with
        // "" shows the drop-down icon, or nothing after hideDropDown; IMMUTABLE always hides it.
        if (type == SpinnerType.IMMUTABLE) {
            binding.ivDropDown.visibility = View.GONE
        } else if (
            type == SpinnerType.DROPDOWN_CLEANABLE && newText.isNotBlank()
            || type == SpinnerType.CLICKABLE_CLEANABLE && newText.isNotBlank()
        ) {
            binding.ivDropDown.setImageResource(DrawableRes.icClear)
            binding.ivDropDown.visibility = View.VISIBLE
        } else if (dropDownHidden) {
            binding.ivDropDown.visibility = View.GONE
        } else {
            binding.ivDropDown.visibility = View.VISIBLE
            binding.ivDropDown.setImageResource(DrawableRes.icDropDown)
        }
    }

    override fun onClick(view: View?) {
        when (type) {
            SpinnerType.DROPDOWN -> {
                if (view == binding.spinnerText || view == binding.spinnerHint) {
                    // Route the click through the drop-down icon
                    binding.ivDropDown.isPressed = true
                    binding.ivDropDown.isPressed = false
                    // performClick re-enters onClick with the icon as view, so the icon branch
                    // opens the list.
                    binding.ivDropDown.performClick()
                } else if (view == binding.ivDropDown) {
                    showDropDown()
                }
            }

            // Here the icon clears a chosen value while a tap on filled text opens the list; on an
            // empty field every tap ends in showDropDown.
            SpinnerType.DROPDOWN_CLEANABLE -> {
                if (view == binding.spinnerText || view == binding.spinnerHint) {
                    if (binding.spinnerText.text.isNullOrBlank()) {
                        // Route the click through the drop-down icon
                        binding.ivDropDown.isPressed = true
                        binding.ivDropDown.isPressed = false
                        binding.ivDropDown.performClick()
                    } else {
                        showDropDown()
                    }
                } else if (view == binding.ivDropDown) {
                    if (!binding.spinnerText.text.isNullOrBlank()) {
                        applyText("")
                    } else showDropDown()
                }
            }

            // Every tap, from any of the three views, goes to the caller.
            SpinnerType.CLICKABLE -> {
                onSpinnerClick.onClick()
            }

            SpinnerType.CLICKABLE_CLEANABLE -> {
                if (view == binding.spinnerText || view == binding.spinnerHint) {
                    onSpinnerClick.onClick()
                } else if (view == binding.ivDropDown) {
                    if (!binding.spinnerText.text.isNullOrBlank()) {
                        // onClean runs first, then applyText("") also fires onSelectListener with
                        // an empty string.
                        onSpinnerClean.onClean()
                        applyText("")
                    } else onSpinnerClick.onClick()
                }
            }

            else -> {}
        }
    }

    fun interface OnSelectListener {
        fun onSelect(newItem: String)
    }

    fun interface OnSpinnerClickListener {
        fun onClick()
    }

    fun interface OnSpinnerCleanListener {
        fun onClean()
    }

    /**
     * Error state replaces both backgrounds; clearing it restores the immutable or normal
     * background that matches type.
     */
    fun updateErrorBackground(showError: Boolean) {
        if (showError) {
            binding.spinnerHint.setBackgroundResource(DrawableRes.bgSpinnerError)
            binding.spinnerText.setBackgroundResource(DrawableRes.bgSpinnerError)
        } else {
            if (type == SpinnerType.IMMUTABLE) {
                binding.spinnerText.setBackgroundResource(DrawableRes.bgSpinnerImmutable)
                binding.spinnerHint.setBackgroundResource(DrawableRes.bgSpinnerImmutable)
            } else {
                binding.spinnerHint.setBackgroundResource(DrawableRes.bgSpinner)
                binding.spinnerText.setBackgroundResource(DrawableRes.bgSpinner)
            }
        }
    }
}
