package com.lanmenia.app.dashboard.ui.selectdriver

import com.lanmenia.ui.Button

/**
 * The add-driver button of a vehicle without a driver: opens the search for the driver to put on it.
 */
class AddDriverClickListener(private val activity: SelectDriverActivity) : Button.ClickListener {

    override fun onClick() {
        activity.binding.appbar.searchButton.performClick()
    }
}
