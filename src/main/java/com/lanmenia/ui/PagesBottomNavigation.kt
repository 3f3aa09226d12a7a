/*
 * Drives a paged flow's bottom bar: previous and next arrows, a step indicator, and a submit
 * button that replaces next on the last page. Callers set the listener and the page count, then
 * call setCurrentPage on each page change. That call stores the index, moves the indicator and
 * chooses which controls are enabled or shown. Clicks report the stored currentIndex through
 * NavigationListener, so the host decides the new page and calls setCurrentPage itself.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import bindings.PagesBottomNavigationBinding
import app.resources.DrawableRes

class PagesBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    var binding: PagesBottomNavigationBinding

    /**
     * The last page index is totalScreens - 1; this starts at 2 until setTotalNavigationScreens
     * changes it.
     */
    private var totalScreens = 2
    private var currentIndex = 0
    private val defaultCount = 2
    /**
     * Must be set through setOnItemClickListener before any button is tapped, since every click
     * handler reads this lateinit.
     */
    private lateinit var mListener: NavigationListener

    init {
        binding = PagesBottomNavigationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.submitButton.setPrimaryStyle()

        // The bar starts on page 0, so previous begins disabled.
        setNavButtonEnabled(binding.prevButton, false)

        binding.prevButton.setOnClickListener {
            mListener.onPrev(currentIndex)
        }

        binding.nextButton.setOnClickListener {
            mListener.onNext(currentIndex)
        }

        // Submit is disabled before the listener runs, so it stays off until the host calls
        // setSubmitEnabled(true).
        binding.submitButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                val listener = mListener
                binding.submitButton.disable()
                listener.onSubmit()
            }
        })
    }

    private fun setNavButtonEnabled(
        navButton: AppCompatImageView,
        enabled: Boolean,
    ) {
        // Only the two arrows get an image swap; any other view passed in just has its enabled and
        // clickable flags set.
        when (navButton) {
            binding.nextButton -> binding.nextButton.setImageResource(
                if (enabled) DrawableRes.nextEnabled else DrawableRes.nextDisabled
            )

            binding.prevButton -> binding.prevButton.setImageResource(
                if (enabled) DrawableRes.prevEnabled else DrawableRes.prevDisabled
            )
        }

        navButton.isClickable = enabled
        navButton.isEnabled = enabled
    }

    private fun setSubmitVisible(visible: Boolean) {
        binding.submitButton.visibility = if (visible) VISIBLE else INVISIBLE
        binding.nextButton.visibility = if (visible) INVISIBLE else VISIBLE
        binding.stepIndicator.visibility = if (visible) INVISIBLE else VISIBLE

        // Submit always arrives disabled here, whether it is being shown or hidden.
        binding.submitButton.disable()
    }

    fun setNextEnabled(enable: Boolean) {
        setNavButtonEnabled(binding.nextButton, enable)
    }

    fun setPrevEnabled(enable: Boolean) {
        setNavButtonEnabled(binding.prevButton, enable)
    }

    fun setSubmitEnabled(enable: Boolean) {
        if (enable) binding.submitButton.setPrimaryStyle()
        else binding.submitButton.disable()
    }

    fun hideIndicator() {
        binding.indicatorLayout.visibility = GONE
    }

    /**
     * Resets only the indicator; currentIndex and the button states are left as they were.
     */
    fun clearSteps() {
        binding.stepIndicator.setCurrentIndex(0)
    }

    fun setCurrentPage(index: Int, enableNext: Boolean? = null) {
        currentIndex = index
        binding.stepIndicator.setCurrentIndex(index)

        // The last-page branch is tested first, so with totalScreens of 1, page 0 shows submit and
        // enables previous. With 3 screens, index 1 enables both arrows, and index 2 hides next
        // and shows submit.
        when (index) {
            totalScreens - 1 -> {
                setNavButtonEnabled(binding.nextButton, false)
                setNavButtonEnabled(binding.prevButton, true)
                setSubmitVisible(true)
            }

            0 -> {
                setNavButtonEnabled(binding.prevButton, false)
                setNavButtonEnabled(binding.nextButton, true)
                setSubmitVisible(false)
            }

            else -> {
                setNavButtonEnabled(binding.nextButton, true)
                setNavButtonEnabled(binding.prevButton, true)
                setSubmitVisible(false)
            }
        }

        // A non-null value sets the next button's state
        if (enableNext != null) setNavButtonEnabled(binding.nextButton, enableNext)
    }

    fun setOnItemClickListener(listener: NavigationListener) {
        this.mListener = listener
    }

    fun setTitle(title: String) {
        binding.stepIndicator.setTitle(title)
    }

    fun setTotalNavigationScreens(totalScreens: Int) {
        this.totalScreens = totalScreens
        binding.stepIndicator.setTotalScreenCount(totalScreens)
        // Changing the count returns the bar to the first page.
        setCurrentPage(0)
    }

    interface NavigationListener {
        fun onNext(index: Int)
        fun onPrev(index: Int)
        fun onSubmit() {}
    }
}
