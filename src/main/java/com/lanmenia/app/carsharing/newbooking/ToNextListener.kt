package com.lanmenia.app.carsharing.newbooking

/**
 * The host of a wizard's steps: a step tells it whether its form lets the user go on.
 */
interface ToNextListener {
    fun formFilled(isFormValid: Boolean)
}
