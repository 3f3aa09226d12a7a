package model

/**
 * The account's measurement units, each a unit key that is also its translation key (for example kilometer or mile).
 */
class Measurements {
    var fuelConsUnit: String? = null
    var distanceUnit: String? = null
    var temperatureUnit: String? = null
    var volumeUnit: String? = null
    var weightUnit: String? = null
}
