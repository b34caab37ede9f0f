/*
 * Callbacks for origin events; four pass the affected origin string, and reset passes nothing.
 */
package app.navigation.origin

@Suppress("TooManyFunctions")
interface OriginListener {

    fun onOriginChanged(origin: String)

    fun onOriginSelected(origin: String)

    fun onOriginCleared(origin: String)

    fun onOriginReset()

    fun onOriginUpdated(origin: String)
}
