/*
 * Holds an optional unassignment, plus feedback and self-help data, which both default to null
 * when omitted.
 */
package com.jalravo.driverapp.model

import com.jalravo.driverapp.api.model.ApiSelfHelp
import com.jalravo.driverapp.feature.orderfeedback.data.model.Feedback

class DeliveredPickupState(
  val unassignment: Unassignment?,
  val feedback: Feedback? = null,
  val self_help: ApiSelfHelp? = null
)
