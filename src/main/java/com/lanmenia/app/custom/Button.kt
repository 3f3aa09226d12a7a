package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The app's button in its dialogs and empty states.
 */
open class Button(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
