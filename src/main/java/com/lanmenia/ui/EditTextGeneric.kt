/*
 * A framed input field built from an inflated layout: an edit box with a label above it, plus an
 * optional length counter, trailing text and an error line. Styled attributes are read once in
 * init and fix the type, line mode, counter and default-number behaviour. A single text watcher
 * then keeps the counter, label visibility, error state and decimal trimming in step with each
 * edit before passing the text to onTextChanged. setTextInternal shares the ignoreChanges flag
 * with that watcher so a programmatic write can skip the listener. type must be initialized before
 * setHint or any edit, since both read it.
 */
package com.lanmenia.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import animation.ConstraintAnimator
import animation.EditTextAnimator
import bindings.EditTextGenericBinding
import com.lanmenia.app.R

class EditTextGeneric @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each value is matched against the integer read from the type attribute; fromValue uses
     * first, so any other number throws NoSuchElementException.
     */
    enum class InputType(val value: Int) {
        NUMBER(0),
        DECIMAL(1),
        TEXT(2),
        NONE(3);

        companion object {
            fun fromValue(value: Int) = values().first { it.value == value }
        }
    }

    private val binding: EditTextGenericBinding = EditTextGenericBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True only during a setTextInternal call that asks for it; the watcher then skips the
     * listener, error reset and label update, but the counter and decimal trimming still run.
     */
    private var ignoreChanges = false
    private var showCounter = false
    private var maxLength = 0
    private var multiline = false
    private var showDefaultNumber = true
    private var showError = true
    /**
     * Defaults to a no-op so the watcher can call it before any listener is assigned.
     */
    var onTextChanged: OnTextChangedListener = OnTextChangedListener { ignoreValue(it) }
    /**
     * Number of digits kept after the point once setDecimalLimit turns decimalLimited on; it has
     * no effect before that.
     */
    private var decimalCount: Int = 2
    private var decimalLimited: Boolean = false

    lateinit var type: InputType

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.EditTextGeneric, 0, 0)
            if (typedArray.hasValue(R.styleable.EditTextGeneric_type)) {
                type = InputType.fromValue(typedArray.getInteger(R.styleable.EditTextGeneric_type, 0))
            }
            showError = typedArray.getBoolean(R.styleable.EditTextGeneric_showError, false)
            showCounter = typedArray.getBoolean(R.styleable.EditTextGeneric_showCounter, false)
            maxLength = typedArray.getInteger(R.styleable.EditTextGeneric_maxLength, 0)
            multiline = typedArray.getBoolean(R.styleable.EditTextGeneric_multiline, false)
            showDefaultNumber = typedArray.getBoolean(R.styleable.EditTextGeneric_showDefaultNumber, true)

            // Runs after multiline is read because the TEXT case chooses its flags from it.
            applyInputType(type)

            if (!multiline) {
                binding.edit.apply {
                    setSingleLine(true)
                    setMaxLines(1)
                    setLines(1)
                    setHorizontallyScrolling(true)
                }
            } else {
                binding.edit.apply {
                    setSingleLine(false)
                    setHorizontallyScrolling(false)
                }
            }

            //show counter and set max length
            if (showCounter && maxLength > 0) {
                binding.counterText.visibility = View.VISIBLE
                binding.counterText.text = "0/$maxLength"
                binding.edit.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }

            binding.edit.addTextChangedListener(object : TextWatcher {
                // Index just past the text inserted by the current edit, used to restore the
                // cursor after trimming.
                private var cursorEnd: Int = 0

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Typing '5' at index 4 gives start 4 and count 1, so the cursor belongs at 5.
                    cursorEnd = start + count
                }

                override fun afterTextChanged(s: Editable?) {
                    val oldCursorPosition = cursorEnd

                    // The counter and the listener see the trimmed text, even before the field
                    // itself is rewritten.
                    val updatedText = if (decimalLimited) limitDecimals(s.toString(), decimalCount) else s?.toString() ?: ""

                    //Update counter
                    if (showCounter && maxLength > 0) {
                        binding.counterText.text = "${updatedText.length}/$maxLength"
                    }

                    if (!ignoreChanges) {
                        onTextChanged.onTextChanged(updatedText)

                        resetErrorState()

                        // An empty numeric field keeps its label when showDefaultNumber holds,
                        // because the edit shows a '0' hint below it; otherwise the label is
                        // INVISIBLE, so it keeps its space.
                        binding.hintText.visibility = if (updatedText.isEmpty()) {
                            if ((type == InputType.DECIMAL || type == InputType.NUMBER) && showDefaultNumber) VISIBLE else INVISIBLE
                        } else {
                            VISIBLE
                        }
                    }

                    // Rewriting re-enters this watcher, and the second pass finds the text already
                    // within the limit, so no further rewrite follows. With two decimals, typing
                    // '3' after '1.25' gives '1.253' and cursorEnd 5; the field becomes '1.25' and
                    // the cursor is clamped to 4.
                    if (decimalLimited && s.toString() != updatedText) {
                        setTextInternal(updatedText)

                        val updatedCursor = if (oldCursorPosition > updatedText.length) updatedText.length else oldCursorPosition
                        binding.edit.setSelection(updatedCursor)
                    }
                }
            })
            typedArray.recycle()
        }
    }

    // Sets the text; the change listener is skipped while ignoreListener is true
    fun setTextInternal(newText: String, ignoreListener: Boolean = false) {
        // ignoreChanges is cleared again right after setText, so only this one write is silenced.
        ignoreChanges = ignoreListener
        // Label visibility is set here because the watcher skips that step when the listener is
        // ignored.
        binding.hintText.visibility = if (newText.isEmpty()) {
            if ((type == InputType.DECIMAL || type == InputType.NUMBER) && showDefaultNumber) VISIBLE else INVISIBLE
        } else {
            VISIBLE
        }
        binding.edit.setText(newText)
        ignoreChanges = false
    }

    // Cuts the text after the allowed number of digits behind the decimal point
    private fun limitDecimals(text: String?, allowedDecimals: Int): String {
        // Empty, blank or literal 'null' text, in any letter case, becomes an empty string.
        if (text.isNullOrEmpty() || text.isBlank() || text.lowercase() == "null") return ""
        if (!text.contains(".")) return text

        // The length is measured on the part after the last point, but the cut starts from the
        // first point. '12.3456' with 2 allowed cuts at 2 + 2 + 1 and gives '12.34'; with 0
        // allowed, '12.5' gives '12.', keeping the point.
        val decimals = text.split(".").last()

        return if (decimals.length > allowedDecimals) {
            try {
                text.substring(0, text.indexOf(".") + allowedDecimals + 1)
            } catch (e: Exception) {
                text
            }
        } else {
            text
        }
    }

    /**
     * Makes the keyboard reload the field's editor settings, so changed imeOptions take effect on
     * a field that already has focus.
     */
    private fun restartInputMethod() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.restartInput(binding.edit)
    }

    fun interface OnTextChangedListener {
        fun onTextChanged(newValue: String)
    }

    /**
     * Only NONE touches isEnabled; the other types leave the enabled state as it is, so a field
     * switched away from NONE stays disabled until enableField is called.
     */
    private fun applyInputType(type: InputType) {
        this.type = type

        when (type) {
            InputType.NUMBER -> binding.edit.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            InputType.DECIMAL -> binding.edit.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
            InputType.TEXT -> {
                binding.edit.inputType = android.text.InputType.TYPE_CLASS_TEXT or if (multiline) {
                    android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                        android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                } else {
                    android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                }
            }
            InputType.NONE -> binding.edit.isEnabled = false
        }
    }

    fun updateType(type: InputType) {
        applyInputType(type)
    }

    fun enableField() {
        ConstraintAnimator.animate(binding.rootL, R.anim.enabled_edit_field_transition)
        EditTextAnimator.animate(binding.edit, R.anim.enabled_edit_field_hint_transition)
        binding.edit.isEnabled = true
    }

    fun setDecimalLimit(decimalCount: Int) {
        this.decimalCount = decimalCount
        decimalLimited = true
    }

    /**
     * The watcher calls this on every edit that isn't ignored, so an error shown by showError
     * clears as soon as the user types.
     */
    fun resetErrorState() {
        binding.errorText.apply {
            visibility = GONE
            text = ""
        }
        binding.hintText.setTextColor(ContextCompat.getColor(context, R.color.edit_field_hint))
        binding.rootL.setBackgroundResource(R.drawable.edit_field_border_selector)
    }

    fun disableField() {
        ConstraintAnimator.animate(binding.rootL, R.anim.disabled_edit_field_transition)
        EditTextAnimator.animate(binding.edit, R.anim.disabled_edit_field_hint_transition)
        binding.edit.isEnabled = false
    }

    fun getText(): String = binding.edit.text.toString()

    fun setHint(hint: String, requiredField: Boolean = false) {
        if (hint.isBlank()) {
            binding.hintText.text = ""
            binding.hintText.visibility = INVISIBLE
        }
        val builder = SpannableStringBuilder(hint)

        //If required field, cover it with asterix and color
        if (requiredField) {
            // For the hint 'Name', the asterisk lands at index 4 and the span covers 4 to 5, so
            // only the asterisk is coloured.
            builder.append("*")
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.edit_field_required)),
                hint.length,
                hint.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        //Override hint if number inside edit text
        binding.edit.hint = if ((type != InputType.DECIMAL && type != InputType.NUMBER) || !showDefaultNumber) builder else "0"
        // The label always receives the formatted hint; for numeric types with showDefaultNumber,
        // the edit's own placeholder is '0' instead.
        binding.hintText.text = builder
        // Without showDefaultNumber, the label's visibility is left as it was.
        if (showDefaultNumber) binding.hintText.visibility = VISIBLE
    }

    /**
     * Replaces all existing filters; the counter text still uses the maxLength read from the
     * attributes.
     */
    fun setMaxLength(maxLength: Int) {
        binding.edit.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Nothing is refreshed here; the value is read at the next label-visibility update and by
     * setHint.
     */
    fun setShowDefaultNumber(showDefaultNumber: Boolean) {
        this.showDefaultNumber = showDefaultNumber
    }

    fun setShowErrorMode(showError: Boolean) {
        this.showError = showError
    }

    fun setTextColor(@ColorRes newColor: Int) {
        binding.edit.setTextColor(context.getColor(newColor))
    }

    fun setTrailingText(text: String?) {
        binding.trailingText.apply {
            when {
                text.isNullOrEmpty() -> isVisible = false
                else -> {
                    isVisible = true
                    this.text = text
                }
            }
        }
    }

    /**
     * Error colours and border are applied even when the message stays hidden, either because text
     * is null or because showError is off.
     */
    fun showError(text: String? = null) {
        binding.errorText.apply {
            setText(text ?: "")
            visibility = if (showError && text != null) VISIBLE else GONE
        }
        binding.hintText.setTextColor(ContextCompat.getColor(context, R.color.edit_field_error))
        binding.rootL.setBackgroundResource(R.drawable.edit_field_border_error)
    }

    fun setImeDoneAction(
        done: Boolean,
        imeActionDone: () -> Unit,
    ) {
        // The listener consumes only the Done action; any other action returns false and keeps its
        // default handling.
        if (done) {
            binding.edit.imeOptions = EditorInfo.IME_ACTION_DONE
            binding.edit.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        imeActionDone()
                        true
                    }
                    else -> false
                }
            }
        } else {
            // Choosing Next leaves in place any listener set by an earlier Done call.
            binding.edit.setImeOptions(EditorInfo.IME_ACTION_NEXT)
        }
        restartInputMethod()
    }

    private fun ignoreValue(ignored: String) {

    }
}
