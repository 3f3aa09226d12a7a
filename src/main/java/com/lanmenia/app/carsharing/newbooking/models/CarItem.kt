package com.lanmenia.app.carsharing.newbooking.models

/**
 * A row of the vehicle list: a car free for the booking's time, or a title or message row (text in carNumber).
 */
class CarItem(
    val id: Long? = null,
    val type: TYPE? = TYPE.CAR,
    val carNumber: String? = null,
    val fullTitle: String? = null,
    val shortDescription: String? = null,
    val thumbUrl: String? = null,
    val icon: String? = null,
    var selected: Boolean? = false,
) {
    companion object {
        enum class TYPE { TITLE, MESSAGE, CAR }
    }
}
