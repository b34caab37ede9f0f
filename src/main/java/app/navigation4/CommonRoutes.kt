/*
 * Holds three shared destinations, each built on first read and then reused, with distinct route
 * strings.
 */
package app.navigation4

object CommonRoutes {
    val debugRoute: Destination by lazy { buildDebugRoute() }

    private fun buildDebugRoute(): Destination = Destination("common_debug")

    val settingsRoute: Destination by lazy { buildCloseRoute() }

    private fun buildCloseRoute(): Destination = Destination("common_app_settings")

    val closeRoute: Destination by lazy { buildCloseRouteAlt() }

    private fun buildCloseRouteAlt(): Destination = Destination("common_close")
}
