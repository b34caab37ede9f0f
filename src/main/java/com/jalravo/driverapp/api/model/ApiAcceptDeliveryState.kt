/*
 * Optional unassignment and self-help data for the accept state, both defaulting to null.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
internal class ApiAcceptDeliveryState(
        val unassignment: ApiUnassignment? = null,
        val self_help: ApiSelfHelp? = null
)
