/*
 * Domain exception with a fixed title, message and type for running out of tries; it passes a new
 * empty Throwable to its base class.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import com.jalravo.driverapp.error.DomainError
import com.jalravo.driverapp.error.SimpleDomainException

class MaxAttemptsReachedException() : SimpleDomainException(Throwable()) {

    override fun parseDomainError(): DomainError {
        return DomainError(
            "Maximum number of tries reached",
            "Maximum number of tries reached",
            "MAX_NUM_ATTEMPTS_REACHED"
        )
    }
}
