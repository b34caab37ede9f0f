/*
 * Converts an Android Location into the DeviceLocation model, returning null for a null input and
 * turning NaN speed or bearing into null.
 */
package app.geofence

import android.location.Location
import com.jalravo.driverapp.model.DeviceLocation

class DeviceLocationMapper {

    /**
     * Only NaN becomes null; zero and other finite values pass through.
     */
    private fun Float.nanToNull(): Float? =
        if (isNaN()) null else this

    fun toDeviceLocation(location: Location?): DeviceLocation? {
        return location?.let {
            with(it) {
                DeviceLocation(
                    longitude,
                    latitude,
                    altitude,
                    accuracy,
                    time,
                    speed.nanToNull(),
                    bearing.nanToNull()
                )
            }
        }
    }
}
