/*
 * Lets the user mark an item as passed or failed with two check marks and reports each choice to a
 * SwitcherListener set through setState. Fail is one-way: once chosen, the fail area stops
 * accepting taps and a pass tap only triggers unableChange, until reset re-enables it. Callbacks
 * are skipped while no listener has been set.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import bindings.SwitcherBinding

open class Switcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: SwitcherBinding
    private lateinit var listener: SwitcherListener

    init {
        binding = SwitcherBinding.inflate(LayoutInflater.from(context), this, true)

        binding.passLayout.setOnClickListener {
            // Pass can be chosen only while fail is unchecked; otherwise the listener hears
            // unableChange and neither check mark changes.
            if (!binding.failCheck.isChecked) {
                binding.passCheck.isChecked = true
                binding.failCheck.isChecked = false
                if (::listener.isInitialized) {
                    listener.onPass()
                }
            } else {
                if (::listener.isInitialized) {
                    listener.unableChange()
                }

            }
        }

        binding.failLayout.setOnClickListener {
            // The clickable flag is cleared below, so a repeated fail selection does not call
            // onFail again.
            if (binding.failLayout.isClickable) {
                binding.failCheck.isChecked = true
                binding.passCheck.isChecked = false
                setFailClickable(false)
                if (::listener.isInitialized) {
                    listener.onFail()
                }
            }
        }
    }

    private fun setFailClickable(clickable: Boolean) {
        binding.failLayout.isClickable = clickable
    }

    fun reset() {
        binding.failCheck.isChecked = false
        binding.passCheck.isChecked = false
        setFailClickable(true)
    }

    fun markFailed() {
        binding.failCheck.isChecked = true
        binding.passCheck.isChecked = false
        setFailClickable(false)
    }

    /**
     * A null flag keeps that check mark as it is; unlike markFailed, this does not change whether
     * the fail area is clickable.
     */
    fun setState(listener: SwitcherListener, failed: Boolean?, passed: Boolean?) {
        this.listener = listener
        failed?.let { binding.failCheck.isChecked = failed }
        passed?.let { binding.passCheck.isChecked = passed }
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setCaption(title: String) {
        binding.captionText.text = title
    }

    interface SwitcherListener {
        fun onPass()
        fun onFail()
        fun unableChange()
    }
}
