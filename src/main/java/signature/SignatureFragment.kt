/*
 * Collects a signer's typed name and drawn signature, and reports each change to the hosting
 * activity through SignListener. The listener is taken from the activity in onAttach. onCreateView
 * inflates the binding and installs the name filters. onViewCreated reads the signer type from the
 * arguments, prefills the name from the login state and starts watching edits. The signature
 * view's callbacks update the shared `signed` flag and notify the listener, and every name edit
 * reports that flag back to the activity.
 */
package signature

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.SignatureFormBinding
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.LoginManager
import com.lanmenia.app.custom.signature.SignatureView
import localisation.Strings
import utils.tint
import animation.EditTextAnimator
import java.util.NoSuchElementException

open class SignatureFragment : Fragment(), SignatureView.OnSignedListener {
    /**
     * Stays DRIVER until onViewCreated reads the signer type code from the fragment arguments.
     */
    private var signerType: SignerType = SignerType.DRIVER
    private lateinit var binding: SignatureFormBinding
    var listener: SignListener? = null
        private set

    /**
     * True after onSignatureCompleted and false after a clear, a view re-creation or markUnsigned;
     * each name edit sends it to the listener.
     */
    private var signed = false

    private fun initNameFilter() {
        // Rejects input containing surrogates, certain symbols or combining-mark sequences
        val validCharFilter: InputFilter = object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int,
            ): CharSequence? {
                // Scans only the inserted range source[start, end); returning "" discards the
                // whole insertion, and returning null accepts it as typed.
                var i: Int = start
                while (i < end) {
                    when (Character.getType(source!![i])) {
                        Character.SURROGATE.toInt(),
                        Character.OTHER_SYMBOL.toInt(),
                        42,
                        -> {
                            return ""
                        }

                        Character.LOWERCASE_LETTER.toInt(),
                        Character.OTHER_PUNCTUATION.toInt(),
                        Character.MATH_SYMBOL.toInt(),
                        -> {
                            // A letter, punctuation mark or math symbol directly followed by a
                            // non-spacing mark is refused, e.g. "e" followed by U+0301 (combining
                            // acute accent).
                            if (i + 1 < end && Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt()) return ""
                        }

                        Character.DECIMAL_DIGIT_NUMBER.toInt(),
                        -> {
                            // A digit followed by a non-spacing mark and then an enclosing mark is
                            // refused; the i + 2 < end check already implies i + 1 < end.
                            if (i + 1 < end && i + 2 < end && Character.getType(
                                    source.get(
                                        i + 1
                                    )
                                ) == Character.NON_SPACING_MARK.toInt() && Character.getType(source.get(i + 2)) == Character.ENCLOSING_MARK.toInt()
                            ) return ""
                        }
                    }

                    i++
                }
                return null
            }
        }
        // The character filter runs first, then the length filter caps the field at 40 characters.
        binding.editText.filters = arrayOf(validCharFilter, InputFilter.LengthFilter(40))
    }

    private fun attachListener() {
        // The hosting activity must implement SignListener, otherwise this cast throws
        // ClassCastException while the fragment attaches.
        listener = requireActivity() as SignListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pans the window when the soft keyboard opens instead of resizing the layout.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signature, container, false)

        binding.lifecycleOwner = activity
        initNameFilter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key gives code 0, which maps to DRIVER. requireArguments throws if the
        // fragment has no arguments, and fromCode throws for an unknown code.
        signerType = SignerType.fromCode(requireArguments().getInt(signatureTypeKey, 0))

        signed = false
        val signatureText = if (signerType == SignerType.DRIVER) {
            "driver_signature"
        } else {
            "client_signature"
        }

        binding.signatureLabel.text = Strings.translate(signatureText)

        binding.signatureView.setOnSignedListener(this)

        // Only the DRIVER signer is prefilled: a driver login uses the user name, and a vehicle
        // login uses the driver name when it is not empty.
        if (App.instance.loginManager.getLoginType() == LoginManager.LoginType.DRIVER && signerType == SignerType.DRIVER
        ) {
            binding.editText.setText(App.instance.loginManager.getUserName())
        } else if (App.instance.loginManager.getLoginType() == LoginManager.LoginType.VEHICLE && signerType == SignerType
                .DRIVER && App.instance.loginManager.getDriverName().isNotEmpty()
        ) {
            binding.editText.setText(App.instance.loginManager.getDriverName())
        }
        binding.editText.hint = Strings.translate("name_surname")
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, start: Int, count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Detached so that setText below does not trigger this callback again recursively;
                // it is re-attached at the end.
                binding.editText.removeTextChangedListener(this)

                val name = editable.toString()

                val nameTrimmed = name.trim()

                var res = nameTrimmed
                // Only text that is blank after trimming is rewritten. For example, "  \n" loses
                // its spaces and newline, so the field is cleared and hasName is reported as
                // false. Text with content is left in the field as typed.
                if (nameTrimmed.isEmpty()) {
                    res = name.replace(" ".toRegex(), "")

                    res = res.replace("\n".toRegex(), "")

                    binding.editText.setText(res)
                }
                listener!!.onClientNameEdit(
                    signerType, res.isNotEmpty(),
                    signed
                )

                binding.editText.addTextChangedListener(this)
            }
        })

        binding.buttonClear.setOnClickListener { binding.signatureView.clear() }
    }

    interface SignListener {
        fun onClientNameEdit(signerType: SignerType, hasName: Boolean, signed: Boolean)
        fun onClearSign(signerType: SignerType)
        fun onCompleteSign(signerType: SignerType, name: String)
    }

    /**
     * Switches the clear button to the not-ready text, makes the comment layout unclickable, and
     * tells the listener the signature is gone.
     */
    override fun onSignatureCleared() {
        EditTextAnimator.animateText(binding.buttonClear, R.string.ww_o_signature_android_not_ready)
        binding.commentLayout.setClickable(false)
        listener?.onClearSign(signerType)
        signed = false
    }

    override fun onSignatureStarted() {}
    override fun onSignatureCompleted() {
        EditTextAnimator.animateText(binding.buttonClear, R.string.ww_o_signature_android_ready)
        binding.commentLayout.setClickable(true)
        // Sends the raw field text, which is not trimmed.
        listener?.onCompleteSign(signerType, binding.editText.getText().toString())
        signed = true
    }

    /**
     * Resets the flag without clearing the drawing; the next name edit reports signed as false.
     */
    fun markUnsigned() {
        signed = false
    }

    fun getNameText(): String {
        return binding.editText.getText().toString()
    }

    /**
     * Tints the drawn signature with the primary color, fetched through the application context;
     * the view must already be created.
     */
    fun getSignatureBitmapTinted(): Bitmap {
        return binding.signatureView.signatureBitmap.tint(
            App.instance.applicationContext.resources.getColor(
                R.color.p_h_primary, null
            )
        )
    }

    enum class SignerType(private val code: Int) {
        DRIVER(0),
        CLIENT(1);

        fun getCode(): Int {
            return code
        }

        companion object {
            fun fromCode(code: Int): SignerType {
                // Linear search over both entries; for any code other than 0 or 1 the loop falls
                // through to the exception.
                for (type in entries) {
                    if (type.code == code) {
                        return type
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
        }
    }

    companion object {
        /**
         * Arguments key for the signer type code; getKey exposes it so callers can build the
         * arguments bundle.
         */
        private const val signatureTypeKey = "signature_type"

        fun getKey(): String {
            return signatureTypeKey
        }
    }
}
