/*
 * Hashes strings with SHA-256 into lowercase hex, logging an error and returning null if the
 * algorithm is unavailable.
 */
package app.context

import logger.EventLogger
import logs.EventLoggerProvider
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class Sha256Hasher : Hasher {
    companion object {}
    override fun hash(input: String): String? {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(input.toByteArray())
            // Each of the 32 digest bytes becomes two hex digits, so results have 64 characters; a
            // byte of -1 prints as ff.
            digest.digest().joinToString("") { "%02x".format(Locale.US, it) }
        } catch (e: NoSuchAlgorithmException) {
            EventLoggerProvider.getLogger().log(
                EventLogger.LogLevel.ERROR,
                EventLogger.LogCategory.USER,
                "Cannot generate SHA-256 hash.",
                e
            )
            return null
        }
    }
}
