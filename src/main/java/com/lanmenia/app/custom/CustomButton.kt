package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import localisation.Strings

/**
 * Action button of a route place card: a translated text, an icon before it, or the icon alone.
 */
open class CustomButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    private var textKey = ""

    fun setTextKey(key: String): CustomButton = apply {
        textKey = key
        text = Strings[key]
    }

    fun setIcon(drawableRes: Int): CustomButton = apply {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

    fun setIconOnly(iconOnly: Boolean) {
        text = if (iconOnly) "" else Strings[textKey]
    }
}
