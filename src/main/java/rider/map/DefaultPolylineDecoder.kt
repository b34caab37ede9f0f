package rider.map

import com.google.maps.android.PolyUtil
import com.google.android.gms.maps.model.LatLng

/**
 * Stateless: each call delegates straight to PolyUtil.decode with no caching.
 */
class DefaultPolylineDecoder : PolylineDecoder {
    override fun decode(path: String): List<LatLng> = PolyUtil.decode(path)
}
