/*
 * Pair of flags: profile enabled and show check details dialog.
 */
package app.config2

data class ProfileSetup(
    val enabled: Boolean,
    val showCheckDetailsDialog: Boolean
)
