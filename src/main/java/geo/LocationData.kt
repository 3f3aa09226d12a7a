package geo

/**
 * Where a form was filled in.
 */
class LocationData {
    var latitude: Float = 0f
    var longitude: Float = 0f
}
