package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.planning.RoutePlace

/**
 * Image of a route place's status: grey while pending, orange in progress, green once completed.
 */
open class PlaceStatusImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun setup(status: String) {
        setImageResource(R.drawable.place_dot)
        val color = when (status) {
            "completed" -> R.color.c882_green
            "started", "loading" -> R.color.ui_accent
            else -> R.color.half_gray
        }
        imageTintList = ContextCompat.getColorStateList(context, color)
    }

    /**
     * A status given by its code, as a route's is: 1 to 4 for the stop statuses in their order.
     */
    fun setup(status: Int) = setup(RoutePlace.STATUSES.getOrElse(status - 1) { "" })
}
