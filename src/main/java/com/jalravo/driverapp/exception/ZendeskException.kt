/*
 * Keeps the ErrorResponse; its reason becomes the message of a new wrapped Throwable.
 */
package com.jalravo.driverapp.exception

import com.jalravo.driverapp.error.DomainException
import com.zendesk.service.ErrorResponse

class ZendeskException(val errorResponse: ErrorResponse) : DomainException(Throwable(errorResponse.reason))
