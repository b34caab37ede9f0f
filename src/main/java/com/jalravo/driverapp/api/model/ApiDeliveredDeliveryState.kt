/*
 * Nullable unassignment, feedback and self-help data, each defaulting to null, with @Keep
 * retaining the class.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
internal class ApiDeliveredDeliveryState(
        val unassignment: ApiUnassignment? = null,
        val feedback: ApiFeedback? = null,
        val self_help: ApiSelfHelp? = null
)
