package app.network

/**
 * An exception that represents that an attestation is needed but could not be provided
 */
class ChallengeException(raw: String) : Throwable(raw)
