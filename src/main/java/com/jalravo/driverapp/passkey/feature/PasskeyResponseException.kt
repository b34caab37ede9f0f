package com.jalravo.driverapp.passkey.feature

/**
 * The response from Passkey creation could not be processed.
 */
class PasskeyResponseException : Exception()
