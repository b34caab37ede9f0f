package com.jalravo.driverapp.model

import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp

/**
 * The rider's current [step], together with the optional assignment and [SelfHelp] payload
 * and the events that belong to it.
 */
data class RiderState(
    val step: Step,
    val assignment: Assignment?,
    val selfHelp: SelfHelp?,
    val events: List<RiderStateEvent>,
) {
    companion object {
        /**
         * Shared default: standby with no assignment, self-help payload or events. Every use
         * refers to this one instance.
         */
        val STANDBY = RiderState(
            step = Step.STANDBY,
            assignment = null,
            selfHelp = null,
            events = emptyList(),
        )
    }
}
