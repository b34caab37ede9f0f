/*
 * Fills one telemetry event row with a colored status tag and a multi-line text block of location,
 * battery and delivery fields.
 */
package telemetry.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.common.ui.UIKitTag
import com.jalravo.driverapp.feature.telemetry.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import telemetry.data.TelemetryInfoEventData

class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Locale.UK keeps the month abbreviation in English whatever the device locale.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss, dd-MMM", Locale.UK)
    /**
     * The lazy lookup runs findViewById once per holder, on the first bind, not on every rebind.
     */
    private val propertiesLazy = lazy { itemView.findViewById<View>(R.id.telemetry_info_properties) as TextView }
    private val propertiesView get() = propertiesLazy.value
    private val statusTagLazy = lazy { itemView.findViewById<View>(R.id.telemetry_info_status) as UIKitTag }
    private val statusTag get() = statusTagLazy.value
    fun bind(event: TelemetryInfoEventData) {
        // Only the exact string Pending shows green. Any other status, including a different
        // letter case, shows orange.
        val tagColor = if (event.status == "Pending") UIKitTag.TagColor.Green else UIKitTag.TagColor.Orange
        statusTag.color = tagColor
        statusTag.label = event.status
        // locationTime is read as seconds and multiplied by 1000 for Date's milliseconds, so 60
        // becomes 60000 ms. trimIndent strips the shared leading indentation.
        propertiesView.text =
            """
            accuracy: ${event.locationAccuracy}
            position: ${event.locationLatitude}/${event.locationLongitude}
            speed: ${event.locationSpeed}
            bearing: ${event.locationBearing}
            altitude: ${event.locationAltitude}
            time: ${timeFormat.format(Date(event.locationTime * 1000))}
            battery level: ${event.batteryLevel}
            delivery status: ${event.deliveryStatus}
            """.trimIndent()
    }
}
