/*
 * Nullable unassignment and self-help data, both defaulting to null, retained through shrinking by
 * @Keep.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
internal class ApiArrivedAtCustDeliveryState(
        val unassignment: ApiUnassignment? = null,
        val self_help: ApiSelfHelp? = null
)
