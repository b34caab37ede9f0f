package rider.map

import app.maps.geometry.PolylineCodec
import com.google.android.gms.maps.model.LatLng

/**
 * Stateless: each call delegates straight to PolylineCodec.decode with no caching.
 */
class DefaultPolylineDecoder : PolylineDecoder {
    override fun decode(path: String): List<LatLng> = PolylineCodec.decode(path)
}
