/*
 * Shows a chat conversation in a RecyclerView as a stack of rows: a chat-ended row on top only
 * when isDisclaimerShown is true, one row per message, and a disclaimer row that is always last.
 * submitUiModel either replaces the message list wholesale or diffs it against the new data with
 * MessageDiffCallback, shifting the diff positions past the top row. getItemCount, getItemViewType
 * and onBindViewHolder each map adapter positions to message indexes with the same offset rule, so
 * all three must change together if the row layout changes.
 */
package chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.chat.CannedMessageUiModel
import com.jalravo.driverapp.feature.chat.ChatMessageUiModel
import com.jalravo.driverapp.feature.chat.ChatMessagesUiModel
import com.jalravo.driverapp.feature.chat.R

class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current message rows; MessageDiffCallback reads this same list object as its old list during
     * a diff.
     */
    private val messages = mutableListOf<ChatMessageUiModel>()

    /**
     * For example, 3 messages with isDisclaimerShown true give 3 + 1 + 1 = 5 rows; with no
     * messages and the flag false there is still 1 row, the disclaimer.
     */
    override fun getItemCount(): Int {
        val offset = if (isDisclaimerShown) {
            1
        } else {
            0
        }
        // one extra row for the disclaimer at the end, offset is for the chat ended row at the top
        return messages.size + offset + 1
    }

    /**
     * Checks run in order, top row first and then last row, so with an empty list and the flag
     * false the only row, position 0, is the disclaimer; with the flag true, position 2 maps to
     * messages[1].
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && isDisclaimerShown) {
            return CHAT_ENDED_MESSAGE
        }

        if (position == itemCount - 1) return DISCLAIMER_MESSAGE

        val messageIndex = if (isDisclaimerShown) position - 1 else position
        return if (messages[messageIndex].self) SELF_MESSAGE else OTHER_MESSAGE
    }

    /**
     * Plain properties with no change notification; new values only show once the disclaimer row
     * is next bound.
     */
    var cannedMessages: List<CannedMessageUiModel> = emptyList()
    var title: String = ""
    var isDisclaimerShown: Boolean = false

    fun submitUiModel(uiModel: ChatMessagesUiModel) {
        if (uiModel.fullRefresh) {
            // Full refresh replaces the current list and redraws every row.
            messages.clear()
            messages.addAll(uiModel.data)
            notifyDataSetChanged()
        } else {
            // The current list is passed as the old list without a copy, so it must not be cleared
            // until calculateDiff has run and the updates are dispatched.
            val diffCallback = MessageDiffCallback(uiModel.data, messages)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            // Diff positions are message indexes; the chat-ended row on top shifts them down by one.
            val offset = if (isDisclaimerShown) 1 else 0
            diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + offset, count)
                override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + offset, count)
                override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + offset, toPosition + offset)
                override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + offset, count, payload)
            })
            // apply the new data to the messages
            messages.clear()
            messages.addAll(uiModel.data)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // ChatEndedViewHolder has no branch, so its row stays as inflated.
        when (holder) {
            is SelfMessageViewHolder -> {
                val messagePosition = if (isDisclaimerShown) position - 1 else position
                holder.bind(messages[messagePosition])
            }
            is OtherMessageViewHolder -> {
                val messagePosition = if (isDisclaimerShown) position - 1 else position
                holder.bind(messages[messagePosition])
            }
            is DisclaimerViewHolder -> {
                // show canned messages if the real ones haven't started yet
                val showInitialCannedMessages = messages.isEmpty() && cannedMessages.isNotEmpty()
                holder.bind(title, cannedMessages, showInitialCannedMessages)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any unknown view type falls back to the other-message layout.
        return when (viewType) {
            SELF_MESSAGE -> SelfMessageViewHolder(inflater.inflate(R.layout.chat_self_message, parent, false))
            OTHER_MESSAGE -> OtherMessageViewHolder(inflater.inflate(R.layout.chat_other_message, parent, false))
            DISCLAIMER_MESSAGE -> DisclaimerViewHolder(inflater.inflate(R.layout.chat_disclaimer_message, parent, false))
            CHAT_ENDED_MESSAGE -> ChatEndedViewHolder(inflater.inflate(R.layout.chat_ended_row, parent, false))
            else -> OtherMessageViewHolder(inflater.inflate(R.layout.chat_other_message, parent, false))
        }
    }

    /**
     * The view type values only need to be distinct; getItemViewType and onCreateViewHolder must
     * use the same constants.
     */
    companion object {
        private const val SELF_MESSAGE = 1
        private const val OTHER_MESSAGE = 2
        private const val DISCLAIMER_MESSAGE = 0
        private const val CHAT_ENDED_MESSAGE = 3
    }
}
