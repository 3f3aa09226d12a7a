/*
 * Shows a labelled date or time held in a Calendar and reports taps so a picker can be opened
 * elsewhere. setup must run first: it stores the hint, type, listener, zone, locale, request id
 * and clock format, then builds a fresh Calendar at the current moment and renders it. setDateTime
 * later moves that calendar to a given instant and toggles error styling. Taps pass the listener
 * the live calendar together with the current type and requestId.
 */
package com.lanmenia.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import bindings.RowFieldDatetimeBinding as RowFieldDateTimeBinding
import helpers.SnackbarHelper
import app.resources.ColorRes
import app.resources.DrawableRes
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class RowFieldDateTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private var binding: RowFieldDateTimeBinding

    /**
     * Created by setup; reading or setting it through getCalendar or setDateTime before then
     * throws.
     */
    private lateinit var calendar: Calendar

    private var type: DateTimeType? = null
    /**
     * Echoed back on click so the listener can tell rows apart; it must be non-null by then.
     */
    private var requestId: Int? = -1
    private var isTimeFormat24 = true

    private var locale: Locale? = null
    private var timeZone: TimeZone? = null

    private var clickListener: DateTimeClickListener? = null

    interface DateTimeClickListener {
        fun onDateTimeClick(
            type: DateTimeType,
            requestId: Int,
            calendar: Calendar,
        )
    }

    enum class DateTimeType {
        Date,
        Time
    }

    init {
        binding = RowFieldDateTimeBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * A null zone or locale falls back to the device default, which also satisfies the locale!! in
     * updateText.
     */
    private fun initCalendar() {
        if (timeZone == null) timeZone = TimeZone.getDefault()
        if (locale == null) locale = Locale.getDefault()
        calendar = Calendar.getInstance(timeZone, locale)
    }

    private fun updateText() {
        // Any type other than Date, including Time, uses a time pattern; for example, Time with
        // isTimeFormat24 false uses "h:mm a".
        val pattern = when (type) {
            DateTimeType.Date -> "dd.MM.yyyy"
            else -> if (isTimeFormat24) "HH:mm" else "h:mm a"
        }

        binding.valueText.text =
            SnackbarHelper.formatDate(calendar, pattern, locale!!)
    }

    private fun setHint(hint: String, isRequiredField: Boolean) {
        val builder = SpannableStringBuilder(hint)

        if (isRequiredField) {
            builder.append("*")
            // Colours only the appended asterisk: for the hint "Date" the span covers index 4 to
            // 5.
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.requiredColor)),
                hint.length,
                hint.length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.hintText.text = builder
    }

    fun getCalendar(): Calendar {
        return calendar
    }

    fun getType(): DateTimeType {
        return type!!
    }

    fun setDateTime(
        millis: Long,
        showError: Boolean = false,
    ) {
        if (showError) {
            binding.valueText.setBackgroundResource(DrawableRes.errorBackground)
            binding.hintText.setTextColor(ContextCompat.getColor(context, ColorRes.errorColor))
        } else {
            binding.valueText.setBackgroundResource(DrawableRes.defaultBackground)
            binding.hintText.setTextColor(ContextCompat.getColor(context, ColorRes.defaultTextColor))
        }

        // The calendar keeps its zone and locale; only the instant changes.
        calendar.timeInMillis = millis
        updateText()
    }

    fun setup(
        hint: String,
        type: DateTimeType? = DateTimeType.Date,
        listener: DateTimeClickListener? = null,
        timeZone: TimeZone? = null,
        locale: Locale? = null,
        id: Int? = -1,
        isTimeFormat24: Boolean? = true,
        isRequired: Boolean = false,
    ) {
        setHint(hint, isRequired)
        // Passing null for type throws here.
        this.type = type!!

        // Null arguments keep the values from an earlier setup call instead of clearing them.
        if (listener != null) this.clickListener = listener
        if (timeZone != null) this.timeZone = timeZone
        if (locale != null) this.locale = locale

        // The lambda reads type and requestId when tapped, so a later setup call changes what is
        // reported.
        binding.root.setOnClickListener {
            clickListener?.onDateTimeClick(
                type = this.type!!,
                requestId = this.requestId!!,
                calendar = getCalendar()
            )
        }

        // Set before updateText below, which reads it to choose the time pattern.
        this.isTimeFormat24 = isTimeFormat24!!
        this.requestId = id

        initCalendar()
        updateText()
    }
}
