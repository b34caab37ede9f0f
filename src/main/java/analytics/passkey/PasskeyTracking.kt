/*
 * Each passkey event is its own callback with no arguments, except the credential request's
 * outcome, which carries a success flag and a nullable error; implementations choose where events
 * are recorded.
 */
package analytics.passkey

/**
 * Analytics events of passkey creation and passkey login.
 */
interface PasskeyTracking {
    fun passkeyCreationFailed()
    fun passkeyScreenClosed()
    fun passkeySdkStartRegistration()
    fun credentialRequestComplete(success: Boolean, error: Throwable?)
    fun passkeyCreateScreenShown()
    fun passkeyCreationSuccessShown()
    fun passkeyCreateButtonClicked()
    fun homeFeedPasskeyCreateClicked()
    fun settingsPasskeyCreateClicked()
    fun homeFeedPasskeyCreateShown()
    fun passkeyCancelClicked()
    fun loginSuccessful()
}
