package geo

/**
 * A point on the map, as the server gives it.
 */
class GeoPoint(val latitude: Double, val longitude: Double)
