/*
 * Declares the three route destinations of the substitute nav graph. Each is built lazily on first
 * access and cached per instance, and only the browser route takes an argument.
 */
package app.substitute

import androidx.navigation.NavType
import app.navigation4.Destination

class SubstituteRoutes {
    val zalmeRixRoute: Destination by lazy { createZalmeRixRoute() }
    val homeRoute: Destination by lazy { createHomeRoute() }
    val launchExternalBrowserRoute: Destination by lazy { createLaunchExternalBrowserRoute() }

    companion object {
        private fun createZalmeRixRoute(): Destination =
            Destination("substituteZalmeRixZalmeRix")

        private fun createHomeRoute(): Destination =
            Destination("substituteZalmeRixHome")

        private fun createLaunchExternalBrowserRoute(): Destination =
            Destination(
                "substituteZalmeRixLaunchExternalBrowser",
                Destination.RiderNavigationParam("external_url", NavType.StringType),
            )
    }
}
