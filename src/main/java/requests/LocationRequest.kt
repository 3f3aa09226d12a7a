package requests

/**
 * The device's location sent with a shift's start or end.
 */
class LocationRequest {
    var latitude: Float = 0f
    var longitude: Float = 0f
}
