/*
 * Resolves an invoice status id to a color taken from the current theme. Only "failure" and
 * "in_progress" map to a color; any other id, including null, "success" and "bounced", gives null.
 */
package app.earnings.invoice

import android.content.Context
import androidx.annotation.ColorInt
import app.ui.extensions.getThemeAttributeValue
import com.jalravo.driverapp.feature.invoices.R

class StatusColorMapper(private val context: Context) {

    @ColorInt
    fun getStatusColor(statusId: String?): Int? {
        return when (statusId) {
            "failure" -> context.getThemeAttributeValue(R.attr.textColorError)
            "in_progress" -> context.getThemeAttributeValue(R.attr.textColorAttention)
            else -> null
        }
    }
}
