/*
 * Bundles the rider state with optional assignment, self-help, feedback and on-call data; only
 * feedback and onCall default to null.
 */
package com.jalravo.driverapp.model

import com.jalravo.driverapp.feature.orderfeedback.data.model.Feedback
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp

data class DeliveryStateV5(
    val assignment: Assignment?,
    val selfHelp: SelfHelp?,
    val riderState: RiderStateV5,
    val feedback: Feedback? = null,
    val onCall: Boolean? = null
)
