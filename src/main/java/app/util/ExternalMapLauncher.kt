/*
 * Opens navigation to a coordinate in an outside map app. It builds a Google Maps web URI with the
 * travel mode saved in RoutePreferences, plus a waze URI. It then offers both view intents through
 * startChooser, and starts the Google Maps intent directly when startChooser reports false. Any
 * failure along the way is logged instead of thrown.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import driver.storage.RoutePreferences
import driver.storage.RoutePreferences.TravelMode
import logging2.logNonFatalWithAttributes

class ExternalMapLauncher(private val driverappPreferences: RoutePreferences) {

    private fun launchFailureMessage(): String = "Unable to launch external map intent"

    /**
     * The when has no else branch, so a new TravelMode constant will not compile until it is
     * mapped here.
     */
    private fun travelModeParam(travelMode: TravelMode): String = when (travelMode) {
        TravelMode.DRIVING -> "driving"
        TravelMode.CYCLING -> "bicycling"
        TravelMode.WALKING -> "walking"
    }

    private fun buildGoogleMapsUri(destination: LatLng, travelMode: TravelMode): Uri {
        return Uri.Builder()
            .scheme("https")
            .authority("www.google.com")
            .path("maps/dir/")
            .appendQueryParameter("api", "1")
            .appendQueryParameter("destination", "${destination.latitude},${destination.longitude}")
            .appendQueryParameter("travelmode", travelModeParam(travelMode))
            .build()
    }

    private fun buildWazeUri(destination: LatLng): Uri {
        return Uri.Builder()
            .scheme("waze")
            .authority("")
            .appendQueryParameter("ll", "${destination.latitude},${destination.longitude}")
            .appendQueryParameter("navigate", "yes")
            .build()
    }

    /**
     * The first element is the Google Maps URI and the second is the Waze URI, and
     * launchNavigation destructures them in that order.
     */
    fun buildNavigationUris(destination: LatLng, travelMode: TravelMode): Pair<Uri, Uri> {
        val googleMapsUri = buildGoogleMapsUri(destination, travelMode)
        val wazeUri = buildWazeUri(destination)
        return Pair(googleMapsUri, wazeUri)
    }

    fun launchNavigation(context: Context, destination: LatLng, launcherTitleRes: Int) {
        val (googleMapsUri, wazeUri) = buildNavigationUris(destination, driverappPreferences.mapSetting)

        val googleMapsIntent = Intent(Intent.ACTION_VIEW, googleMapsUri)
        val wazeIntent = Intent(Intent.ACTION_VIEW, wazeUri)
        try {
            val apps = listOf(wazeIntent, googleMapsIntent)
            // When the chooser is not started, the Google Maps intent is used alone as the
            // fallback.
            if (!context.startChooser(apps, context.getString(launcherTitleRes))) {
                context.startActivity(googleMapsIntent)
            }
        } catch (t: Throwable) {
            logNonFatalWithAttributes(t) { launchFailureMessage() }
        }
    }
}
