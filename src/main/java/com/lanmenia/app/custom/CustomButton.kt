package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Action button of a route place card.
 */
open class CustomButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
