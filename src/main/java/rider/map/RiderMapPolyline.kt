/*
 * Route line data for RiderPolylines; both caps default to flat butt caps, and empty point lists
 * draw nothing.
 */
package rider.map

import com.google.android.gms.maps.model.ButtCap
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.ImmutableList

public data class RiderMapPolyline(
    val startCap: Cap = ButtCap(),
    val endCap: Cap = ButtCap(),
    val isLightColor: Boolean,
    val points: ImmutableList<LatLng>,
)
