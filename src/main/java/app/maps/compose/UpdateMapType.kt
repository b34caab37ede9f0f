/*
 * Singleton setter that writes each new t_2 value into scope.mapType.
 */
package app.maps.compose

import z1.t_2

internal object UpdateMapType : (MapUpdateScope, t_2) -> Unit {
    override fun invoke(scope: MapUpdateScope, newValue: t_2) {
        scope.mapType = newValue
    }
}
