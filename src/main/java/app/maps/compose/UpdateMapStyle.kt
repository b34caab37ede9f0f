/*
 * Singleton setter that writes each new MapStyle into scope.style.
 */
package app.maps.compose

internal object UpdateMapStyle : (MapUpdateScope, MapStyle) -> Unit {
    override fun invoke(scope: MapUpdateScope, newValue: MapStyle) {
        scope.style = newValue
    }
}
