package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image of a route place's status.
 */
open class PlaceStatusImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
