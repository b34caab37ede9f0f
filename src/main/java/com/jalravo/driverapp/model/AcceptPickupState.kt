/*
 * Holds an optional unassignment and optional self-help data, which defaults to null.
 */
package com.jalravo.driverapp.model

import com.jalravo.driverapp.api.model.ApiSelfHelp

class AcceptPickupState(
  val unassignment: Unassignment?,
  val self_help: ApiSelfHelp? = null
)
