/*
 * Lists the registration steps PasskeyRepository moves through, from NotRequested to a challenge,
 * a generated passkey, success, or an Error holding the thrown exception.
 */
package auth.passkey

import okhttp3.ResponseBody

sealed class PasskeyState {
    data object NotRequested : PasskeyState()
    data object PasskeyRequested : PasskeyState()
    data class PasskeyChallengeReceived(val responseBody: ResponseBody) : PasskeyState()
    data object PasskeyGenerated : PasskeyState()
    data object Succeeded : PasskeyState()
    data class Error(val error: Throwable) : PasskeyState()
}
