package voip.call

import app.call.state.VoipCallService
import voip.analytics.VoipCallAnalytics

/**
 * Concrete implementation of [VoipTokenRegistry] that registers tokens with the VoIP service
 * and tracks registration success/failure via analytics.
 */
public class VoipTokenRegistrar(
    private val voipCallProvider: VoipCallService,
    private val voipCallDataTracker: VoipCallAnalytics
) : VoipTokenRegistry {

    private fun onTokensRegistered() {
        voipCallDataTracker.onInitialisationSucceeded()
    }

    /**
     * The exception goes to analytics and is not rethrown.
     */
    private fun onRegistrationFailed(exception: Exception) {
        voipCallDataTracker.onInitialisationFailed(exception)
    }

    /**
     * Success and failure reach analytics only through the callbacks given to register.
     */
    override fun registerTokens(voiceToken: String, pushToken: String) {
        voipCallProvider.register(
            voiceToken,
            pushToken,
            onSuccess = ::onTokensRegistered,
            onError = { it?.let(::onRegistrationFailed) }
        )
    }
}
