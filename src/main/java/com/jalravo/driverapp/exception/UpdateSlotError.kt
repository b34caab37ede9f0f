package com.jalravo.driverapp.exception

import com.jalravo.driverapp.error.DomainError
import com.jalravo.driverapp.planner.model.Slot

/**
 * Domain error that brings both the [DomainError] information and the [Slot] object.
 * This structure comes from the response for [ApiUpdateSlotError]
 */
class UpdateSlotError(title: String?, message: String?, val slot: Slot?) : DomainError(title, message, null)
