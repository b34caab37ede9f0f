/*
 * Holds the action, assignment and self-help data that are written to and read from storage as one
 * JSON object.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.repository.RiderAction

class RiderActionState(
    val action: RiderAction,
    val assignment: Assignment?,
    val selfHelp: SelfHelp?,
)
