/*
 * The same nullable unassignment and self-help pair, both defaulting to null, kept by @Keep.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
internal class ApiConfirmedAtCustDeliveryState(
        val unassignment: ApiUnassignment? = null,
        val self_help: ApiSelfHelp? = null
)
