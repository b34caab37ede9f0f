/*
 * Singleton setter that writes each new d_2 value into scope.options.
 */
package app.maps.compose

import z1.d_2

internal object UpdateMapOptions : (MapUpdateScope, d_2) -> Unit {
    override fun invoke(scope: MapUpdateScope, newValue: d_2) {
        scope.options = newValue
    }
}
