/*
 * Carries only nullable unassignment data, defaulting to null, and @Keep retains it through
 * shrinking.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
internal class ApiArrivedAtRestDeliveryState(
        val unassignment: ApiUnassignment? = null
)
