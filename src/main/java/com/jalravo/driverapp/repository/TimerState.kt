package com.jalravo.driverapp.repository

import java.time.ZonedDateTime

sealed class TimerState {
    /**
     * Idle is one shared object, so the repository detects it with a plain != check.
     */
    object Idle : TimerState()

    /**
     * An Active state is defined by having a fixed end time.
     */
    class Active(val pickupId: Long,
                 val timeoutSeconds: Long,
                 val timeoutTimestamp: ZonedDateTime) : TimerState()

    /**
     * Emitted once the timer for a pickup has run out.
     */
    class TimedOut(val pickupId: Long, val pickupDrnId: String, val timeoutSeconds: Long) : TimerState()
}
