/*
 * Carries optional assigned and notify flags; isEmpty is true only when both are null.
 */
package com.jalravo.driverapp.planner.model

data class SlotUpdate(val assigned: Boolean? = null, val notify: Boolean? = null)

fun SlotUpdate.isEmpty(): Boolean = assigned == null && notify == null
