/*
 * A title above a page indicator, built from an inflated layout. Callers set the title, the total
 * page count and the current index, or hide the indicator container.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import bindings.PageIndicatorBinding

class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: PageIndicatorBinding = PageIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    fun hideIndicator() {
        binding.indicatorContainer.visibility = GONE
    }

    fun setTitle(text: String) {
        binding.titleText.text = text
    }

    fun setTotalScreenCount(maxScreenCount: Int) {
        binding.indicator.apply {
            h(maxScreenCount)
            // The fading dot count is fixed at 4, whatever the total.
            setFadingDotCount(4)
        }
    }

    fun setCurrentIndex(index: Int) {
        binding.indicator.i(index)
    }

}
