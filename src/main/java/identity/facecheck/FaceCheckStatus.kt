/*
 * Face check states with string codes; fromStatus matches case-sensitively and returns UNKNOWN for
 * any unmatched string.
 */
package identity.facecheck

enum class FaceCheckStatus (
        val status: String
) {
    PASSED("pass"),
    FAILED("fail"),
    PENDING("pending"),
    UNKNOWN("unknown");

    companion object {
        fun fromStatus(status: String): FaceCheckStatus {
            return values().firstOrNull { it.status == status } ?: UNKNOWN
        }
    }
}
