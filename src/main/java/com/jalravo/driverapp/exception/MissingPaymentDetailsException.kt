/*
 * DomainException wrapping the raw throwable; it adds nothing beyond its type.
 */
package com.jalravo.driverapp.exception

import com.jalravo.driverapp.error.DomainException

class MissingPaymentDetailsException(raw: Throwable): DomainException(raw)
