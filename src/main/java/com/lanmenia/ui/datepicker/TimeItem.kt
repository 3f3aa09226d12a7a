/*
 * Keeps the shown time in a Calendar. setTime writes both the Calendar and the HH:mm label and
 * resets the colour that showError changed. A tap passes the row id and that same Calendar to the
 * listener, which typically answers by calling setTime.
 */
package com.lanmenia.ui.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanmenia.app.R
import java.util.Calendar

/**
 * A time row: its title and time (HH:mm); a tap asks the listener to change the time.
 */
class TimeItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The listener receives this instance itself, not a copy.
     */
    val calendar: Calendar = Calendar.getInstance()
    private val title = TextView(context)
    private val time = TextView(context)
    /**
     * Captured before any change so that setTime can undo the error colour.
     */
    private val timeColor = time.currentTextColor
    private var listener: Listener? = null
    /**
     * Returned on tap so one listener can tell several rows apart.
     */
    private var itemId = 0

    init {
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(time)
        setPadding(0, 24, 0, 24)
        // Before setup there is no listener, so taps do nothing.
        setOnClickListener { listener?.onTimeItemChanged(itemId, calendar) }
    }

    fun setup(title: String, timeMillis: Long, listener: Listener, id: Int) {
        this.title.text = title
        this.listener = listener
        itemId = id
        setTime(timeMillis)
    }

    fun setTime(millis: Long) {
        calendar.timeInMillis = millis
        // 24-hour format with zero padding: 9:05 shows as "09:05".
        time.text = "%02d:%02d".format(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        time.setTextColor(timeColor)
    }

    fun showError() = time.setTextColor(ContextCompat.getColor(context, R.color.ui_error))

    fun enable() {
        isEnabled = true
        alpha = 1f
    }

    fun disable() {
        isEnabled = false
        // A disabled view does not fire its click listener; half opacity marks the row as
        // inactive.
        alpha = 0.5f
    }

    interface Listener {
        fun onTimeItemChanged(id: Int, calendar: Calendar)
    }
}
