/*
 * Card view that inflates its own layout into itself and exposes the binding so callers can reach
 * the child views.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import bindings.ButtonWithBgBinding as ButtonWithBGBinding

class ButtonWithBG @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    var binding: ButtonWithBGBinding = ButtonWithBGBinding.inflate(LayoutInflater.from(context), this, true)
}
