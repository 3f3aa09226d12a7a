package com.lanmenia.ui.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources.StyleableRes
import localisation.Strings

/**
 * An action of a screen (call, message), labelled with the translation of its name; a tap hands its type to the
 * listener.
 */
class ButtonAction(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val type: Type

    init {
        val values = context.obtainStyledAttributes(attrs, StyleableRes.ButtonAction)
        type = Type.entries[values.getInt(StyleableRes.ButtonAction_actionType, 0)]
        values.recycle()
        text = Strings[type.name.lowercase()]
    }

    fun setOnActionButtonClick(listener: Listener) = setOnClickListener { listener.onAction(type) }

    interface Listener {
        fun onAction(type: Type)
    }

    enum class Type { CALL, MESSAGE }
}
