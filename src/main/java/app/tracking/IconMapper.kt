package app.tracking

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * The icon of an attached file's type, and the search text highlighted in a list row's text.
 */
object IconMapper {

    /**
     * The text with each place that holds the search (ignoring case) in bold.
     */
    fun highlight(text: String, search: String): CharSequence {
        val spannable = SpannableString(text)
        var start = text.indexOf(search, ignoreCase = true)
        while (search.isNotEmpty() && start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + search.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(search, start + search.length, ignoreCase = true)
        }
        return spannable
    }

    fun getIcon(type: String): Int = when (type.substringBefore('/')) {
        "image" -> android.R.drawable.ic_menu_gallery
        else -> android.R.drawable.ic_menu_save
    }
}
