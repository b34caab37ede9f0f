/*
 * Forwards each new Boolean to map.j().f(); the scope argument is unused.
 */
package app.maps.compose

import od.c_2

internal class ToggleOptionF(private val map: c_2) : (MapUpdateScope, Boolean) -> Unit {
    override fun invoke(scope: MapUpdateScope, newValue: Boolean) {
        map.j().f(newValue)
    }
}
