/*
 * Supplies the "cydeVan" destination, built once on first read and then reused.
 */
package app.navigation.compose

import app.navigation4.Destination

object CydeVanRoute {
    val route: Destination by lazy { createRoute() }

    private fun createRoute(): Destination = Destination("cydeVan")
}
