/*
 * Singleton setter that copies each title, null included, into scope.title.
 */
package app.maps.compose

internal object UpdateMapTitle : (MapUpdateScope, String?) -> Unit {
    override fun invoke(scope: MapUpdateScope, newValue: String?) {
        scope.title = newValue
    }
}
