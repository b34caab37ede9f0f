/*
 * Binds the user's own message row: text, timestamp and a delivery status line chosen from the
 * message's ChatLifecycleEvent. Views are looked up lazily and cached per holder.
 */
package chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.chat.ChatLifecycleEvent
import com.jalravo.driverapp.feature.chat.ChatMessageUiModel
import com.jalravo.driverapp.feature.chat.R

class SelfMessageViewHolder(row: View) : RecyclerView.ViewHolder(row) {
    private val rowView: View = row
    private val title: TextView by lazy { findTitleView() }
    private val statusView: TextView by lazy { findStatusView() }
    private val timestampView: TextView by lazy { findTimestampView() }

    private fun findStatusView(): TextView {
        return rowView.findViewById(R.id.message_status) as TextView
    }

    private fun findTimestampView(): TextView {
        return rowView.findViewById(R.id.message_timestamp) as TextView
    }

    private fun findTitleView(): TextView {
        return rowView.findViewById(R.id.message) as TextView
    }

    fun bind(message: ChatMessageUiModel) {
        title.text = message.text
        // update the UI based on the message's status
        when (message.status) {
            is ChatLifecycleEvent.Opened -> {
                statusView.visibility = View.GONE
            }
            is ChatLifecycleEvent.Paused -> {
                statusView.visibility = View.VISIBLE
                statusView.setText(R.string.customer_chat_message_status_sending)
            }
            is ChatLifecycleEvent.Resumed -> {
                statusView.visibility = View.VISIBLE
                statusView.setText(R.string.customer_chat_message_status_sent)
            }
            is ChatLifecycleEvent.Closed -> {
                statusView.visibility = View.VISIBLE
                statusView.setText(R.string.customer_chat_message_status_read)
            }
        }
        timestampView.text = message.timestamp
    }
}
