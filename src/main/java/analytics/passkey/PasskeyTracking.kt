package analytics.passkey

/**
 * Passkey creation and login events.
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
