package app.call.state

/**
 * Registration of the device for incoming calls failed; the voice SDK's own error is the cause.
 */
class VoipRegistrationException(message: String, cause: Throwable) : Exception(message, cause)
