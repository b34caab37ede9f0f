/*
 * Binds the disclaimer row: a title text and, when requested, a list of tappable canned messages
 * built inside a container view. The views are found lazily on first use, and each bind rebuilds
 * the container from scratch. Tapping a canned message hands its preset to that model's
 * presetSelected callback.
 */
package chat.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.chat.CannedMessageUiModel
import com.jalravo.driverapp.feature.chat.R

class DisclaimerViewHolder(row: View) : RecyclerView.ViewHolder(row) {
    private val rowView: View = row
    /**
     * Looked up once on first access and then reused across binds of this recycled holder.
     */
    private val title: TextView by lazy { findTitleView() }
    private val cannedMessagesContainer: LinearLayout by lazy { findCannedMessagesContainer() }
    private val inflater: LayoutInflater = LayoutInflater.from(row.context)

    private fun findCannedMessagesContainer(): LinearLayout {
        return rowView.findViewById(R.id.init_canned_messages_container) as LinearLayout
    }

    private fun findTitleView(): TextView {
        return rowView.findViewById(R.id.disclaimer_message) as TextView
    }

    fun bind(message: String, data: List<CannedMessageUiModel>, showCannedMessages: Boolean) {
        title.text = message
        // Cleared on every bind because the holder is recycled; without this a rebind would append
        // a second set of canned messages.
        cannedMessagesContainer.removeAllViews()
        if (showCannedMessages) {
            // Inflated without attaching so the container supplies the layout parameters, then
            // added explicitly ahead of the canned message rows.
            val start = inflater.inflate(R.layout.chat_canned_messages_start, cannedMessagesContainer, false)
            cannedMessagesContainer.addView(start)
            data.forEach { cannedMessageUiModel ->
                val cannedMessage = inflater.inflate(R.layout.chat_canned_message, cannedMessagesContainer, false) as TextView
                cannedMessage.text = cannedMessageUiModel.preset.short
                cannedMessagesContainer.addView(cannedMessage)
                cannedMessage.setOnClickListener { view -> onCannedMessageClicked(cannedMessageUiModel, view) }
            }
        }
    }

    private fun onCannedMessageClicked(cannedMessage: CannedMessageUiModel, view: View) {
        cannedMessage.presetSelected.invoke(cannedMessage.preset)
    }
}
