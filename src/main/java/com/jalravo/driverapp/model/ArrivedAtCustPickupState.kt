/*
 * Holds an optional unassignment and self-help data, which defaults to null if omitted.
 */
package com.jalravo.driverapp.model

import com.jalravo.driverapp.api.model.ApiSelfHelp

class ArrivedAtCustPickupState(
  val unassignment: Unassignment?,
  val self_help: ApiSelfHelp? = null
)
