package com.lanmenia.app.custom

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import localisation.Strings

/**
 * Text view of the app's layouts whose text can be given by a translation key: plain text set on it shows its
 * translation, or itself when it is no key.
 */
open class TextViewTranslatable(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(if (text is String && text.isNotEmpty()) Strings[text] else text, type)
    }

    /**
     * Shows the text with its highlighted part as a link that opens the URL; a highlight not found in the text
     * leaves the text without a link.
     */
    fun setLinkText(text: String, highlighted: String, url: String) {
        val spannable = SpannableString(text)
        val start = text.indexOf(highlighted)
        if (highlighted.isNotEmpty() && start >= 0) {
            spannable.setSpan(URLSpan(url), start, start + highlighted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(spannable)
        movementMethod = LinkMovementMethod.getInstance()
    }
}
