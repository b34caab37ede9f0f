/*
 * Declares the route destinations for the developer settings screens as shared constants, which
 * DevSettingsNavGraph binds to composables. Only the two log routes declare navigation arguments,
 * both typed as strings.
 */
package app.devsettings

import androidx.navigation.NavType
import app.navigation4.Destination

object DevSettingsItems {
    val experimentalFeatures = Destination("experimentalFeatures")
    val appOverrides = Destination("appOverrides")
    val sampleUi = Destination("sampleUi")
    val webviews = Destination("webviews")
    val logs = Destination("logs")
    val logsSession = Destination("logsSession", Destination.RiderNavigationParam("sessions_key", NavType.StringType))
    /**
     * This route repeats the sessions_key argument from logsSession and adds id_key, so navigating
     * here needs both values.
     */
    val logSessionsDetails = Destination("logSessionsDetails", Destination.RiderNavigationParam("sessions_key", NavType.StringType), Destination.RiderNavigationParam("id_key", NavType.StringType))
    val events = Destination("events")
    val dangerZone = Destination("dangerZone")
    val careWebView = Destination("careWebView")
}
