/*
 * Describes whether a call may proceed: a Status plus optional dialog texts, with ready-made error
 * and initial values that carry no dialog.
 */
package callstatus

data class WelreViaCallStatus(
    val status: Status,
    val modal: Modal?,
) {
    data class Modal(
        val title: String,
        val description: String,
        val action: String,
        val cancel: String,
    )

    enum class Status(private val key: String) {

        ALLOW("ALLOW"),
        PENDING("PENDING"),
        DO_NOT_ALLOW("DO_NOT_ALLOW"),
        ERROR("ERROR"),
        INITIAL("INITIAL");

        companion object {

            // Unknown keys fall back to ALLOW.
            fun fromKey(key: String): Status = when (key.uppercase()) {
                // The key is uppercased first, so matching ignores case; the strings ERROR and
                // INITIAL also fall through to ALLOW, so those two statuses come only from the
                // constants below.
                DO_NOT_ALLOW.key -> DO_NOT_ALLOW
                PENDING.key -> PENDING
                else -> ALLOW
            }
        }
    }

    companion object {
        val errorState = WelreViaCallStatus(
            status = Status.ERROR,
            modal = null,
        )

        val initialState = WelreViaCallStatus(
            status = Status.INITIAL,
            modal = null,
        )
    }
}
