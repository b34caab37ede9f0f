/*
 * Face check ID plus poll retry count and wait in seconds.
 */
package identity.facecheck

data class FaceAuthResult(
        val checkId: String,
        val pollRetries: Int,
        val pollWaitTimeSeconds: Int
)
