/*
 * Opens the Play Store web search for browsers through a view intent, and logs the error instead
 * of throwing when it cannot start.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import logging2.logNonFatalWithAttributes

class WebBrowserLauncher(private val context: Context) {

    private fun webBrowserErrorMessage(): String = "Unable to open app store web browser search link"

    fun openWebBrowserSearch() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/search?q=web+browser")
            )
            // NEW_TASK lets the activity start from a non-Activity context, which would otherwise
            // throw.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Throwable) {
            logNonFatalWithAttributes(e) { webBrowserErrorMessage() }
        }
    }
}
