/*
 * Turns an encoded path string into an ordered list of coordinates.
 */
package rider.map

import com.google.android.gms.maps.model.LatLng

interface PolylineDecoder {
    fun decode(path: String): List<LatLng>
}
