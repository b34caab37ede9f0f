/*
 * Analytics contract for the identity check flow. It covers when the check is shown, dismissed,
 * skipped, completed or failed, the account holder choice, the entry point, and the Ixsafen
 * verification launch and result. It also exposes a verificationId.
 */
package app.pickup.tracking

interface IdentityCheckTracker {
    fun trackIdentityCheckShown()
    fun trackIdentityCheckDismissed()
    fun trackAccountHolderSelection(isMainAccountHolderSelected: Boolean)
    fun trackIdentityCheckOrigin(origin: IdentityCheckEntryPoint)
    val verificationId: String
    fun trackIdentityCheckCompleted()
    /**
     * When the caller omits the argument, it defaults to true.
     */
    fun trackIxsafenVerificationLaunch(doesRiderHasValidIdDocument: Boolean = true)
    fun trackIdentityCheckFailed()

    fun trackIxsafenVerificationResult()

    fun trackIdentityCheckSkipped()

    /**
     * Each entry point carries a fixed descriptive string in property.
     */
    enum class IdentityCheckEntryPoint(val property: String) {
        LOGIN_REQUIRED_SOON("login - Identity check required soon"),
        LOGIN_REQUIRED_TO_GO_ONLINE("login - Confirm your identity to go online"),
        PROFILE("profile - Confirm your identity")
    }
}
