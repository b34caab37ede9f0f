/*
 * Turns a location state into the title, explanation, button label, image and tag of a fullscreen
 * error, reading the text from string resources through the given Context.
 */
package com.jalravo.driverapp.feature.zonepicker

import android.content.Context
import com.jalravo.driverapp.location.model.LocationState
import com.jalravo.driverapp.model.ErrorDataFullscreen

class LocationErrorMapper(private val context: Context) {

    @Suppress("ComplexMethod")
    fun createErrorData(state: LocationState): ErrorDataFullscreen {
        // Only the two permission states get their own screens; every other LocationState falls
        // into the last branch. The arguments are the title, then the explanation, then the button
        // label. All three cases share the same image.
        val errorData = when (state) {
            is LocationState.PermissionDenied -> ErrorDataFullscreen(
                context.getString(R.string.allow_roo_use_location),
                context.getString(R.string.allow_roo_use_location_rationale),
                context.getString(R.string.allow),
                image = R.drawable.ic_location_uknown,
                tag = "error.tag.location.permission_off"
            )
            is LocationState.PermissionPermanentlyDenied -> ErrorDataFullscreen(
                context.getString(R.string.turn_on_location),
                context.getString(R.string.turn_on_location_rationale),
                context.getString(R.string.go_to_settings),
                image = R.drawable.ic_location_uknown,
                tag = "error.tag.location.permission_permanently_off"
            )
            else -> ErrorDataFullscreen(
                context.getString(R.string.cant_get_location),
                context.getString(R.string.allow_roo_use_location_rationale_fullscreen),
                context.getString(R.string.go_to_settings),
                image = R.drawable.ic_location_uknown,
                tag = "error.tag.location.disabled"
            )
        }
        return errorData
    }
}
