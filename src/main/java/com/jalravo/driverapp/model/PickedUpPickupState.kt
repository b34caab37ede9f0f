/*
 * The pickup and self-help data default to null, but unassignment has no default, so callers must
 * name it unless they give the pickup positionally.
 */
package com.jalravo.driverapp.model

import com.jalravo.driverapp.api.model.ApiSelfHelp

class PickedUpPickupState(
  val pickup: Pickup? = null,
  val unassignment: Unassignment?,
  val self_help: ApiSelfHelp? = null
)
