package com.lanmenia.app.custom.signature

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Pad on which the driver or the client signs.
 */
open class SignatureView(context: Context, attrs: AttributeSet?) : View(context, attrs)
