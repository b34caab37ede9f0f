/*
 * Forwards session events to the Braze SDK: a token refresh registers the push token, a user id
 * change switches the Braze user, and logout logs a custom event. Each call looks up the Braze
 * instance for the stored context. Failures while registering the token or changing the user are
 * rethrown as IllegalStateException, while event failures are only logged as non-fatal.
 */
package app.braze

import android.content.Context
import app.rider.SessionListener
import com.braze.Braze
import logging2.logNonFatalWithAttributes

class BrazeEventTracker(private val context: Context) : SessionListener {

    /**
     * An Exception here is caught and logged, so a failed tracking event does not reach the
     * caller.
     */
    private fun sendEvent(eventName: String) {
        try {
            Braze.getInstance(context).apply {
                logCustomEvent(eventName)
            }
        } catch (e: Exception) {
            logNonFatalWithAttributes { "Exception while sending Braze event $eventName : $e" }
        }
    }

    override fun onTokenRefreshed(token: String) {
        try {
            Braze.getInstance(context).apply {
                registeredPushToken = token
            }
        } catch (e: Exception) {
            val lazyErrorMessage = { "Exception while registering Firebase token with Braze " + e }
            throw IllegalStateException(lazyErrorMessage())
        }
    }

    override fun onUserIdChanged(userId: String) {
        try {
            Braze.getInstance(context).apply {
                changeUser(userId)
            }
        } catch (e: Exception) {
            val lazyErrorMessage = { "Exception while changing user in Braze " + e }
            throw IllegalStateException(lazyErrorMessage())
        }
    }

    override fun onLogout() {
        sendEvent("Login")
    }
}
