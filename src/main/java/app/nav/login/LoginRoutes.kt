/*
 * Defines the login graph's destinations. Each is a Destination named by a fixed route string and
 * built on first access through a lazy delegate. Only the passcode route declares an argument.
 */
package app.nav.login

import app.navigation4.Destination
import androidx.navigation.NavType

internal object LoginRoutes {

    /**
     * The lazy delegate defers building each Destination until it is first read. By default it
     * synchronizes, so every reader sees one shared instance.
     */
    internal val welcomeRoute: Destination by lazy { buildWelcomeRoute() }

    private fun buildWelcomeRoute(): Destination = Destination(
        destination = "login_welcome",
    )

    internal val enterUuidRoute: Destination by lazy { buildEnterUuidRoute() }

    private fun buildEnterUuidRoute(): Destination = Destination(
        destination = "login_enter_uuid",
    )

    internal val passcodeRoute: Destination by lazy { buildPasscodeRoute() }

    private fun buildPasscodeRoute(): Destination = Destination(
        destination = "login_passcode",
        Destination.RiderNavigationParam("uuid", NavType.StringType)
    )

    internal val successRoute: Destination by lazy { buildSuccessRoute() }

    private fun buildSuccessRoute(): Destination = Destination(
        destination = "login_success",
    )

    internal val supportRoute: Destination by lazy { buildSupportRoute() }

    private fun buildSupportRoute(): Destination = Destination(
        destination = "login_support",
    )

    internal val backToWelcomeRoute: Destination by lazy { buildBackToWelcomeRoute() }

    private fun buildBackToWelcomeRoute(): Destination = Destination(
        destination = "login_back_to_welcome",
    )

    internal val riderNotFoundRoute: Destination by lazy { buildRiderNotFoundRoute() }

    private fun buildRiderNotFoundRoute(): Destination = Destination(
        destination = "login_rider_not_found",
    )
}
