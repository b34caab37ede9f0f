/*
 * Pairs two integer settings, max_attempts and code_length, in one value.
 */
package com.jalravo.driverapp.api.model

class ApiHandoverVerifications(val max_attempts: Int, val code_length: Int)
