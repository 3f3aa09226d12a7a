package app.tracking

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * The icon of an attached file's type, and a searched text's matches in bold.
 */
object IconMapper {

    fun getIcon(type: String): Int = when (type.substringBefore('/')) {
        "image" -> android.R.drawable.ic_menu_gallery
        else -> android.R.drawable.ic_menu_save
    }

    /**
     * The text with each occurrence of the query (ignoring case) in bold.
     */
    fun highlight(text: String, query: String): CharSequence {
        val spannable = SpannableString(text)
        var start = text.indexOf(query, ignoreCase = true)
        while (query.isNotEmpty() && start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(query, start + query.length, ignoreCase = true)
        }
        return spannable
    }
}
