/*
 * Sync results: two assignment variants with identical fields, Empty, which toDeliveryState treats
 * as keeping the current state, and Gone, which it maps to standby with the carried events.
 */
package com.jalravo.driverapp.model

import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp

sealed class Sync {
    data class Assignment(
        val step: Step,
        val nextExpectedResponse: String,
        val assignment: com.jalravo.driverapp.model.Assignment,
        val selfHelp: SelfHelp?,
        val events: List<RiderStateEvent> = emptyList()
    ): Sync()

    data class AssignmentActive(
        val step: Step,
        val nextExpectedResponse: String,
        val assignment: com.jalravo.driverapp.model.Assignment,
        val selfHelp: SelfHelp?,
        val events: List<RiderStateEvent> = emptyList()
    ): Sync()

    object Empty: Sync()
    data class Gone(val events: List<RiderStateEvent> = emptyList()): Sync()
}
