package com.lanmenia.app.carsharing.newbooking.models

import localisation.Strings

/**
 * What the user asks of the car: seats (a number, or the translated "any" the seats list starts with), transmission,
 * type, and notes for the booking.
 */
class AdditionalInfo {
    var seats: String? = Strings.translate("any")
    var transmission: TRANSMISSION? = null
    var notes: String? = null
    var carType: CarType? = null

    enum class TRANSMISSION { ANY, MANUAL, AUTOMATIC }
}
