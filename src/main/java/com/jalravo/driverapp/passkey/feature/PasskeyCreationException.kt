package com.jalravo.driverapp.passkey.feature

/** Thrown when Passkey creation has failed. */
class PasskeyCreationException : Exception()
