/*
 * Records passkey analytics events by passing fixed event names to the injected AnalyticsTracker
 * through trackEventDefaults, one event per override. Only credentialRequestComplete and
 * loginSuccessful attach extra parameters. No state is kept between calls, so the methods can be
 * called in any order.
 */
package analytics.passkey

import app.analytics.AnalyticsTracker
import app.util.filterNonNullValues
import java.io.Serializable

class PasskeyTracker(
    private val trackingHelper: AnalyticsTracker,
) : PasskeyTracking {
    /**
     * Both keys are always put in the map, then filterNonNullValues removes the null error to fit
     * the non-null Serializable value type. For example, success=true with error=null sends only
     * "success", while success=false with an exception sends both.
     */
    private fun resultParams(
        success: Boolean,
        error: Throwable?,
    ): Map<String, Serializable> =
        mapOf("success" to success, "error" to error).filterNonNullValues()

    override fun passkeyCreationFailed() {
        trackingHelper.trackEventDefaults("Passkey Creation Failed Alert")
    }

    override fun passkeyScreenClosed() {
        trackingHelper.trackEventDefaults("Passkey Screen Close Action Clicked")
    }

    override fun passkeySdkStartRegistration() {
        trackingHelper.trackEventDefaults("Passkey SDK Start Registration")
    }

    override fun credentialRequestComplete(
        success: Boolean,
        error: Throwable?,
    ) {
        // Only this event reports the outcome; the error is sent only when it is non-null.
        trackingHelper.trackEventDefaults("Passkey SDK Credential Request Complete", extraMapParams = resultParams(success, error))
    }

    override fun passkeyCreateScreenShown() {
        trackingHelper.trackEventDefaults("Passkey Create Screen Shown")
    }

    override fun passkeyCreationSuccessShown() {
        trackingHelper.trackEventDefaults("Passkey Creation Success Shown")
    }

    override fun passkeyCreateButtonClicked() {
        trackingHelper.trackEventDefaults("Passkey Create Button Clicked")
    }

    override fun homeFeedPasskeyCreateClicked() {
        trackingHelper.trackEventDefaults("Home Feed Passkey Create Clicked")
    }

    override fun settingsPasskeyCreateClicked() {
        trackingHelper.trackEventDefaults("Settings Passkey Create Clicked")
    }

    override fun homeFeedPasskeyCreateShown() {
        trackingHelper.trackEventDefaults("Home Feed Passkey Create Shown")
    }

    override fun passkeyCancelClicked() {
        trackingHelper.trackEventDefaults("Passkey Cancel Action Clicked")
    }

    override fun loginSuccessful() {
        // The user_passkey flag is always sent as true and does not depend on any argument.
        trackingHelper.trackEventDefaults("Login Successful", extraMapParams = mapOf("user_passkey" to true))
    }

    private companion object
}
