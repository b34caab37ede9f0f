/*
 * Tells DiffUtil how two message lists line up; the constructor takes the new list first and the
 * old list second.
 */
package chat.ui

import androidx.recyclerview.widget.DiffUtil
import com.jalravo.driverapp.feature.chat.ChatMessageUiModel

class MessageDiffCallback(private val newRows: List<ChatMessageUiModel>, private val oldRows: List<ChatMessageUiModel>) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldRows[oldItemPosition] == newRows[newItemPosition]
    }

    /**
     * A match on either id or localId counts as the same message, so a row whose other identifier
     * changed is reported as changed, not removed and re-added.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldRows[oldItemPosition].id == newRows[newItemPosition].id ||
        oldRows[oldItemPosition].localId == newRows[newItemPosition].localId
    }

    override fun getNewListSize(): Int {
        return newRows.size
    }

    override fun getOldListSize(): Int {
        return oldRows.size
    }
}
