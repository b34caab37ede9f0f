/*
 * Holds the chat input area's views and is bound from a view already in a tree. It has no
 * inflate(), so ChatBinding builds it from its included view. bind() casts that view to the
 * LinearLayout root and looks up the canned-message views, the text field and the send button by
 * id.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.feature.chat.R

/** View binding of res/layout/chat_input.xml, written as the view-binding generator would. */
internal class ChatInputBinding private constructor(
    private val rootView: LinearLayout,
    val respondCannedMessages: HorizontalScrollView,
    val cannedMessagesContainer: LinearLayout,
    val chatInput: EditText,
    val cannedMessageFilled: TextView,
    val sendButton: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * A view that is not a LinearLayout makes the cast throw.
         */
        @JvmStatic
        fun bind(root: View): ChatInputBinding = ChatInputBinding(
            root as LinearLayout,
            root.findViewById(R.id.respond_canned_messages),
            root.findViewById(R.id.canned_messages_container),
            root.findViewById(R.id.chat_input),
            root.findViewById(R.id.canned_message_filled),
            root.findViewById(R.id.send_button),
        )
    }
}
