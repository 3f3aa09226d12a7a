package com.lanmenia.app.dashboard.ui.inspections.edit.fragments

/**
 * What an inspection item's fragment tells its host: the item's title, and whether the item is answered.
 */
interface OnEditListener {
    fun onTitleUpdated(title: String)
    fun onEdited(edited: Boolean)
}
