/*
 * Asks for fine and coarse location together under one fixed request code and checks whether fine
 * location is held. The hosting activity must forward its permission callback to
 * onRequestPermissionsResult, which returns null for other request codes and otherwise maps the
 * outcome to a LocationRequestResult.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jalravo.driverapp.model.LocationRequestResult

object LocationPermissionManager {

    /**
     * Lets onRequestPermissionsResult tell this request apart from others the activity makes.
     */
    private const val PERMISSION_REQUEST_CODE = 25465

    /**
     * grantResults[0] is the first requested permission, fine location; an empty array, which
     * Android delivers when the interaction is interrupted, skips straight to the rationale check.
     */
    private fun resolveGrantResult(activity: Activity, grantResults: IntArray): LocationRequestResult = when {
        grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && hasFineLocationPermission(activity) -> LocationRequestResult.GRANTED
        // The rationale flag is true after a plain refusal and false after the user has chosen not
        // to be asked again, which yields FULLY_DENIED.
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) -> LocationRequestResult.DENIED
        else -> LocationRequestResult.FULLY_DENIED
    }

    fun hasFineLocationPermission(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) =
            when (requestCode) {
                PERMISSION_REQUEST_CODE -> resolveGrantResult(activity, grantResults)
                else -> null
            }

    fun requestLocationPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                PERMISSION_REQUEST_CODE
        )
    }
}
