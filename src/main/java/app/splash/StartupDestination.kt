/*
 * The two places the startup flow can send the app: login or splash.
 */
package app.splash

sealed class StartupDestination {
    data object Login : StartupDestination()
    data object Splash : StartupDestination()
}
