/*
 * Holds the static chat-ended row, which the adapter never binds data into.
 */
package chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChatEndedViewHolder(row: View) : RecyclerView.ViewHolder(row) {
    private val rowView: View = row
}
