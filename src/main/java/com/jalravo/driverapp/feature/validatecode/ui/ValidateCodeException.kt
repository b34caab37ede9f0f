/*
 * Domain exception whose error has no title and carries the caller's message and type; it passes a
 * new empty Throwable to its base class.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import com.jalravo.driverapp.error.DomainError
import com.jalravo.driverapp.error.SimpleDomainException

class ValidateCodeException(
    private val messageText: String,
    private val errorType: String
) : SimpleDomainException(Throwable()) {

    override fun parseDomainError(): DomainError {
        return DomainError(
            title = null,
            message = messageText,
            type = errorType
        )
    }
}
