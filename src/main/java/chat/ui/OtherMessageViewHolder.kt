/*
 * Binds a message from the other party: its text and timestamp go into two text views that are
 * looked up lazily on first bind and cached for reuse.
 */
package chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.chat.ChatMessageUiModel
import com.jalravo.driverapp.feature.chat.R

class OtherMessageViewHolder(row: View) : RecyclerView.ViewHolder(row) {
    private val rowView: View = row
    private val title: TextView by lazy { findTitleView() }
    private val timestampView: TextView by lazy { findTimestampView() }

    private fun findTimestampView(): TextView {
        return rowView.findViewById(R.id.message_timestamp) as TextView
    }

    private fun findTitleView(): TextView {
        return rowView.findViewById(R.id.message) as TextView
    }

    /**
     * Both fields are overwritten on every bind, so nothing from a previously bound message
     * remains.
     */
    fun bind(message: ChatMessageUiModel) {
        title.text = message.text
        timestampView.text = message.timestamp
    }
}
