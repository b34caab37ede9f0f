/*
 * Models the passkey login as a closed set of states. Only the challenge-received and error states
 * carry data.
 */
package passkey

import okhttp3.ResponseBody

sealed class PasskeyLoginState {

    data object NotRequested : PasskeyLoginState()

    data object PasskeyChallengeRequested : PasskeyLoginState()

    data class PasskeyChallengeReceived(val responseBody: ResponseBody) : PasskeyLoginState()

    data object SubmittingPasskeyToLogin : PasskeyLoginState()

    data object Succeeded : PasskeyLoginState()

    data class Error(val error: Throwable) : PasskeyLoginState()
}
