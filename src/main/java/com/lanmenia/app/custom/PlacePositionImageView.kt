package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image of a route place's position in the route (first, between, last).
 */
open class PlacePositionImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
