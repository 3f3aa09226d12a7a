package polyline

import com.google.android.gms.maps.model.LatLng

/**
 * Decodes a line in the encoded polyline format of map directions: for each point the latitude and longitude deltas
 * (five decimals), each in 5-bit chunks offset by 63.
 */
object PolylineDecoder {

    fun decode(encoded: String): List<LatLng> {
        val points = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            val delta = IntArray(2)
            for (i in 0..1) {
                var shift = 0
                var result = 0
                do {
                    val chunk = encoded[index++].code - 63
                    result = result or ((chunk and 0x1f) shl shift)
                    shift += 5
                } while (chunk >= 0x20)
                delta[i] = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            }
            lat += delta[0]
            lng += delta[1]
            points.add(LatLng(lat / 1e5, lng / 1e5))
        }
        return points
    }
}
