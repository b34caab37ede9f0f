/*
 * Routes an incoming URI string to one of three outcomes. Strings starting with the app scheme
 * become in-app navigation. Web URIs are opened through the given Context. Anything else is logged
 * as a non-fatal and then thrown as an IllegalStateException. App-scheme links are re-parsed as
 * HTTP URLs so that the host picks the screen and query parameters carry options. Each route logs
 * its decision, records analytics and then calls the navigator, and errors reach the caller rather
 * than being swallowed.
 */
package com.jalravo.driverapp

import android.content.Context
import app.analytics.AppEvents
import app.util.openLink
import logging.logMessage
import logging.logNonFatalThrowable
import okhttp3.HttpUrl.Companion.toHttpUrl

class DeepLinkHandler(
    private val navigator: AppNavigator,
    private val analyticsProvider: AppEvents
) {

    companion object
    /**
     * The prefix tests run in order, so "riderapp…" is claimed before the web check. Any string
     * starting with "http" (which includes "https") goes to openLink unparsed. Empty or other
     * strings throw after logging.
     */
    fun handleUri(
        uri: String,
        origin: Context
    ) {
        when {
            uri.startsWith("riderapp") -> handleRiderAppDeepLink(uri, origin)
            uri.startsWith("https") || uri.startsWith("http") -> origin.openLink(uri)
            else -> throw IllegalStateException("Invalid uri $uri").also { logNonFatalThrowable(it) }
        }
    }

    private fun handleRiderAppDeepLink(
        uri: String,
        origin: Context
    ) {
        val url = ("http" + uri.removePrefix("riderapp")).toHttpUrl()

        when (url.host) {
            "verify-identity" -> {
                val substituteCheck = url.queryParameter("substitute_check")
                logMessage(tag = "verifyIdentity") { substitutionCheckLogMessage(substituteCheck) }

                // Only the exact text "true" selects the clarification path. A missing parameter,
                // "TRUE", "1" or "yes" all fall through to the else branch.
                if (substituteCheck?.toBooleanStrictOrNull() == true) {
                    logMessage(tag = "verifyIdentity") { accountTypeClarificationLogMessage() }
                    analyticsProvider.verifyIdentityHomeFeedClickedEvent(withSubstituteCheck = true)
                    navigator.openAccountTypeClarification(origin)
                } else {
                    logMessage(tag = "verifyIdentity") { zalmeRixLogMessage() }
                    analyticsProvider.verifyIdentityHomeFeedClickedEvent(withSubstituteCheck = false)
                    navigator.openZalmeRix(origin)
                }
            }
            "legal-checks" -> {
                // The screen needs this target URL. Without it the method logs and throws instead
                // of navigating.
                val onboardingUrl = url.queryParameter("url")
                if (onboardingUrl != null) {
                    navigator.openRightToWork(origin, onboardingUrl)
                } else {
                    throw IllegalStateException("Missing url query parameter").also { logNonFatalThrowable(it) }
                }
            }
            else -> throw IllegalStateException("Invalid host: ${url.host}").also { logNonFatalThrowable(it) }
        }
    }

    private fun substitutionCheckLogMessage(
        substituteCheck: String?
    ): String {
        return "check uri contains subs check = $substituteCheck"
    }

    private fun accountTypeClarificationLogMessage(): String {
        return "navigate to account type clarification screen"
    }

    private fun zalmeRixLogMessage(): String {
        return "navigate to confirm identity screen"
    }
}
