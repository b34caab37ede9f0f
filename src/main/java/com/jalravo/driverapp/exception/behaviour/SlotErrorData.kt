/*
 * Pairs dialog error content with the slot, if any, that an update error concerns.
 */
package com.jalravo.driverapp.exception.behaviour

import com.jalravo.driverapp.model.ErrorDataMessage
import com.jalravo.driverapp.planner.model.Slot

class SlotErrorData(
    val slot: Slot?,
    val errorDataMessage: ErrorDataMessage
)
