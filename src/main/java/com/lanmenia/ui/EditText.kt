/*
 * Labelled text input whose keyboard type, input filters and masking come from the type XML
 * attribute. A text watcher drives a floating label, clears error styling on each edit, and, once
 * a ChangeListener is set, reports validity for the chosen type. setErrorText and setNormalState
 * switch the label colour, background and helper text between error and normal looks.
 * helperEnabled decides whether a hidden helper keeps its space.
 */
package com.lanmenia.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import bindings.EdittextBinding as EditTextBinding
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.StyleableRes

class EditText
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var changeListener: ChangeListener? = null
    // Decides whether hidden error text stays INVISIBLE, keeping its space, or is GONE; it comes
    // from showHelper and defaults to true.
    private var helperEnabled = true
    var binding: EditTextBinding = EditTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, StyleableRes.EditText, 0, 0).apply {
                // The type attribute is required; without it the first access fails
                lateinit var type: InputType
                if (hasValue(StyleableRes.EditText_type)) {
                    type = InputType.fromValue(getInteger(StyleableRes.EditText_type, 0))
                }
                when (type) {
                    InputType.EMAIL -> {
                        // Email keyboard with no masking, so any transformation set earlier is
                        // cleared.
                        binding.input.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        binding.input.transformationMethod = null
                    }

                    // Password masking plus the layout's visibility toggle icon at the end of the
                    // field.
                    InputType.PASSWORD -> {
                        binding.input.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                        binding.input.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    }

                    InputType.NUMBER_CODE -> {
                        binding.input.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                        // The length filter caps input at 6 characters, matching isCodeValid,
                        // which accepts exactly 6.
                        binding.input.filters = arrayOf(InputFilter.LengthFilter(6))
                        binding.input.transformationMethod = null
                    }
                }
                helperEnabled = getBoolean(StyleableRes.EditText_showHelper, true)
                binding.input.addTextChangedListener(object : TextWatcher {
                    // Every edit resets the error look before the text changes, so an error shown
                    // by setErrorText lasts only until the next keystroke.
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        setNormalState()
                    }

                    override fun onTextChanged(
                        text: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                    }

                    override fun afterTextChanged(text: Editable?) {
                        // The floating label appears only while there is text, since the hint
                        // shows the same wording when the field is empty.
                        binding.label.visibility = if (text.toString().isEmpty()) INVISIBLE else VISIBLE
                        changeListener?.let {
                            // type is captured from init, so validation always uses the XML type.
                            // The null check here is what makes the !! in validate hold on this
                            // path.
                            validate(text.toString(), type)
                        } ?: kotlin.run { Log.d("EditText", "Set edittext listener first") }
                    }
                })
                recycle()
            }
        }
    }

    fun clearText() {
        binding.input.setText("")
    }

    fun setNormalState() {
        // INVISIBLE keeps the helper's space reserved, so the layout does not jump when an error
        // appears.
        binding.errorText.visibility = if (helperEnabled) INVISIBLE else GONE
        binding.label.setTextColor(ContextCompat.getColor(context, ColorRes.label_normal))
        binding.input.setBackgroundResource(DrawableRes.edit_text_normal)
    }

    fun getText(): String = binding.input.text.toString()

    // Reports to the matching listener method. Calling it directly without a listener set throws
    // because of the !! calls.
    fun validate(text: String, type: InputType) {
        when (type) {
            InputType.EMAIL -> changeListener!!.setEmailValid(isUsernameValid(text))
            InputType.PASSWORD -> changeListener!!.setPasswordValid(isPasswordValid(text))
            InputType.NUMBER_CODE -> changeListener!!.setNumberCodeValid(isCodeValid(text))
        }
    }

    @Suppress("unused")
    fun setHint(hint: String, requiredField: Boolean = false) {
        // For "Email" with requiredField true, "*" is appended at index 5 and only the span from 5
        // to 6 gets the accent colour. The same text fills both the hint and the label.
        val label = SpannableStringBuilder(hint)
        if (requiredField) {
            label.append("*")
            label.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.accent)),
                hint.length,
                hint.length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.input.hint = label
        binding.label.text = label
    }

    fun setErrorText(text: String) {
        binding.errorText.text = text
        binding.errorText.visibility = if (helperEnabled) VISIBLE else GONE
        binding.label.setTextColor(ContextCompat.getColor(context, ColorRes.label_error))
        binding.input.setBackgroundResource(DrawableRes.edit_text_error)
    }

    // With done true, the Done action runs imeActionDone. With false, the action becomes Next and
    // no editor listener is set.
    fun setImeAction(done: Boolean, imeActionDone: () -> Unit = {}) {
        if (done) {
            binding.input.imeOptions = EditorInfo.IME_ACTION_DONE
            binding.input.setOnEditorActionListener { view, actionId, event ->
                onEditorDone(
                    imeActionDone, view, actionId, event
                )
            }
        } else {
            binding.input.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
        // The input method is restarted so the keyboard picks up the new imeOptions right away.
        restartInputMethod()
    }

    fun setOnChangeListener(listener: ChangeListener) {
        changeListener = listener
    }

    fun setText(newText: String) {
        binding.input.setText(newText)
    }

    enum class InputType(val value: Int) {
        EMAIL(0), PASSWORD(1), NUMBER_CODE(2);

        companion object {
            fun fromValue(value: Int): InputType {
                // first throws NoSuchElementException for any value other than 0, 1 or 2.
                return values().first { it.value == value }
            }
        }
    }

    interface ChangeListener {
        fun setEmailValid(valid: Boolean)
        fun setNumberCodeValid(valid: Boolean)
        fun setPasswordValid(valid: Boolean)
    }

    // For example "12345" fails and "123456" passes; no digit check is made here.
    private fun isCodeValid(text: String) = text.length == 6
    private fun isPasswordValid(text: String) = text.isNotEmpty()
    private fun isUsernameValid(text: String) = text.isNotEmpty()
    private fun restartInputMethod() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.restartInput(binding.input)
    }

    companion object {
        private fun onEditorDone(
            imeActionDone: () -> Unit, v: TextView?, actionId: Int, event: KeyEvent?
        ): Boolean {
            // Returns true to consume only the Done action; any other action returns false and
            // falls through to default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                imeActionDone()
                return true
            }
            return false
        }
    }
}
