/*
 * Sets out every VoIP call event the app reports, from SDK setup through placing, receiving,
 * connecting, ending and permission handling.
 */
package voip.analytics

import app.call.state.CallQualityWarningData

interface VoipCallAnalytics {
    fun onInitialisationFailed(exception: Exception)
    fun onInitialisationSucceeded()
    fun onScreenDisplayed(action: String)
    fun onCallStarting()
    fun onSpeakerphoneToggled(enabled: Boolean)
    fun onCallConnected()
    fun onConnectFailure(exception: Exception)
    /**
     * Null means the call dropped without an error, and the tracker then sends no properties.
     */
    fun onDisconnected(exception: Exception?)
    fun onHangUp(origin: VoipCallOrigin)
    fun onAccepted(origin: VoipCallOrigin)
    fun onDeclined(origin: VoipCallOrigin)
    fun onCallReceived(canUseFullScreenIntent: Boolean)
    fun onCallMissed(canUseFullScreenIntent: Boolean)
    fun onFallbackToPhoneCall(reason: String)
    fun onPermissionSettingsClicked()
    fun onEndedWithQualityWarnings(callQualityWarningData: CallQualityWarningData)
    fun onCallCustomerWithVoip()
    fun onMicrophonePermissionDeclined(action: String)
}
