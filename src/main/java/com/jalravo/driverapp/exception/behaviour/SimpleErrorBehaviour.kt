/*
 * Maps a SimpleDomainException that carries a DomainError to that error's content. Any other
 * throwable, or one without a domainError, uses ErrorBehaviour's built-in rules.
 */
package com.jalravo.driverapp.exception.behaviour

import app.rider.LogoutController
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.Strings

open class SimpleErrorBehaviour(
    logoutManager: LogoutController,
    strings: Strings
) : ErrorBehaviour(logoutManager, strings) {

    override fun specificationFor(throwable: Throwable, type: ErrorDataType): ErrorDataSpecification =
        (throwable as? SimpleDomainException)?.domainError?.let { errorOfDomain(it, type) }
            ?: super.specificationFor(throwable, type)
}
