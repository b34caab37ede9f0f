/*
 * Pairs a required pickup with an optional unassignment and self-help data, which defaults to
 * null.
 */
package com.jalravo.driverapp.model

import com.jalravo.driverapp.api.model.ApiSelfHelp

class ConfirmedAtRestPickupState(
  val unassignment: Unassignment?,
  val pickup: Pickup,
  val self_help: ApiSelfHelp? = null
)
