package com.jalravo.driverapp.exception

import com.jalravo.driverapp.error.DomainException

/**
 * Class representing domain exception related to the updateSlot request
 */
abstract class UpdateSlotDomainException(raw: Throwable) : DomainException(raw) {

    /**
     * domain error with respective [Slot] object
     */
    abstract val updateSlotError: UpdateSlotError?
}
