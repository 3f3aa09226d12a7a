package com.lanmenia.app.carsharing.newbooking

/**
 * The host of a wizard's step: told whether the step's form is filled in well enough to go on.
 */
interface ToNextListener {
    fun formFilled(isFormValid: Boolean)
}
