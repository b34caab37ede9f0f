/*
 * Pairs a polygon outline with a composable that supplies its color when composed.
 */
package rider.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import com.google.android.gms.maps.model.LatLng

data class RiderMapZoneDemandPolygon(
    val data: ImmutableList<LatLng>,
    val color: @Composable () -> Color
)
