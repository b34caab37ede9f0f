/*
 * Holds only an optional unassignment, which has no default and so must always be passed.
 */
package com.jalravo.driverapp.model

class ArrivedAtRestPickupState(
  val unassignment: Unassignment?
)
