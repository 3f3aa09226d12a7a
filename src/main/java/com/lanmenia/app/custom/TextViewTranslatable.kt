package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view of the app's layouts whose text can be given by a translation key.
 */
open class TextViewTranslatable(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
