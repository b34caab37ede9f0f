/*
 * DomainException wrapping a raw throwable, adding no fields or behaviour.
 */
package com.jalravo.driverapp.exception

import com.jalravo.driverapp.error.DomainException

class UpdateLastOrderException(raw: Throwable) : DomainException(raw)
