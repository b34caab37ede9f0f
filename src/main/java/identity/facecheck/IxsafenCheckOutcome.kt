/*
 * Result of an Ixsafen check, holding only its face check status.
 */
package identity.facecheck

data class IxsafenCheckOutcome(
    val status: FaceCheckStatus
)
