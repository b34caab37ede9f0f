/*
 * An exception carrying only a message; DomainException classifies it as a MAPPING failure.
 */
package com.jalravo.driverapp.error

class ApiMappingException(message: String) : Exception(message)
