/*
 * Throwable with neither message nor cause; only its class identifies the failure.
 */
package com.jalravo.driverapp.exception

class ChatUnknownError : Throwable()
