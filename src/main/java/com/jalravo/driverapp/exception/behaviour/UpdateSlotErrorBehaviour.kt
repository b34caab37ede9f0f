/*
 * Maps an UpdateSlotDomainException to the DomainError content its updateSlotError carries. When
 * that is null, or the throwable is another type, it falls back to ErrorBehaviour's rules.
 */
package com.jalravo.driverapp.exception.behaviour

import app.rider.LogoutController
import com.jalravo.driverapp.exception.UpdateSlotDomainException
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.planner.model.Slot

class UpdateSlotErrorBehaviour(
    logoutManager: LogoutController,
    strings: Strings
) : ErrorBehaviour(logoutManager, strings) {

    override fun specificationFor(throwable: Throwable, type: ErrorDataType): ErrorDataSpecification =
        when (val updateSlotError = (throwable as? UpdateSlotDomainException)?.updateSlotError) {
            null -> super.specificationFor(throwable, type)
            else -> errorOfDomain(updateSlotError, type)
        }

    fun slotErrorData(throwable: Throwable): SlotErrorData {
        val message = dialog(throwable)
        // This is null unless the throwable is an UpdateSlotDomainException whose updateSlotError
        // holds a slot. The dialog message is built either way.
        val slot: Slot? = (throwable as? UpdateSlotDomainException)?.updateSlotError?.slot
        return SlotErrorData(slot, message)
    }
}
