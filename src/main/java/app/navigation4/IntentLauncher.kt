/*
 * Starts outside Activities from the given Context to dial a number, view a PDF or open a link.
 * Every Intent here carries FLAG_ACTIVITY_NEW_TASK, which Android requires when starting from a
 * Context that is not an Activity.
 */
package app.navigation4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import logging2.logNonFatalWithAttributes

class IntentLauncher(private val context: Context) {
    fun dialPhone(phoneNumber: String) {
        // Only the empty string is rejected; it is logged as non-fatal and no dialer opens.
        if (phoneNumber.isEmpty()) {
            logNonFatalWithAttributes { "Phone Number is Empty" }
            return
        }

        // For example, 5551234 becomes tel:5551234.
        val uri = "tel:${phoneNumber}".toUri()

        launchDialer(uri)
    }

    fun launchDialer(uri: Uri) {
        // ACTION_DIAL only fills in the number in the dialer. A failure such as having no matching
        // app is logged instead of thrown.
        runCatching {
            val dialIntent = Intent(Intent.ACTION_DIAL, uri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(dialIntent)
        }.onFailure {
            logNonFatalWithAttributes(it) { "Failed to open dialer" }
        }
    }

    fun openPdf(
        url: String,
        onError: (Throwable) -> Unit
    ) {
        // The caller's onError receives any failure, including the case where no app can view
        // application/pdf.
        runCatching {
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(
                    Uri.parse(url),
                    "application/pdf"
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                .also { context.startActivity(it) }
        }.onFailure(onError)
    }

    fun openUrl(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }

        context.startActivity(intent)
    }
}
