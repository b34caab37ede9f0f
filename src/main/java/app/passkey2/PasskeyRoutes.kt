/*
 * Holds the two passkey destinations. Each is built lazily on first access and then reused, so
 * both routes always carry the same fixed strings.
 */
package app.passkey2

import app.navigation4.Destination

object PasskeyRoutes {
    // Main screen route
    val mainRoute: Destination by lazy { createMainRoute() }

    // Success screen route
    val successRoute: Destination by lazy { createSuccessRoute() }

    private fun createMainRoute(): Destination = Destination("create_passkey_main_screen")

    private fun createSuccessRoute(): Destination = Destination("create_passkey_success_screen")
}
