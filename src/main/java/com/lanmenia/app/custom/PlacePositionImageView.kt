package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lanmenia.app.R

/**
 * Image of a route place's position in the route (first, between, last): the route's ends are drawn larger, a
 * selected place green.
 */
open class PlacePositionImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun setup(position: Int, isLast: Boolean, selected: Boolean) {
        setImageResource(R.drawable.place_dot)
        val scale = if (position == 0 || isLast) 1f else 0.6f
        scaleX = scale
        scaleY = scale
        val color = if (selected) R.color.c882_green else R.color.half_gray
        imageTintList = ContextCompat.getColorStateList(context, color)
    }
}
