package com.lanmenia.app.carsharing.newbooking.models

/**
 * A kind of car the user may ask for, with its animation; selected while the user has picked it.
 */
class CarType(val key: String?, val title: String?, val animUrl: String?, var selected: Boolean? = false)
