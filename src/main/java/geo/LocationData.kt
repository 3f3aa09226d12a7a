package geo

/**
 * The device's location: where a form was filled in, or where a shift started or ended.
 */
class LocationData {
    var latitude: Float = 0f
    var longitude: Float = 0f
}
