/*
 * Checks ChatAdapter's row layout and binding. Most tests create and bind each holder by hand, the
 * way RecyclerView would; the last one uses a laid-out RecyclerView, so the change notifications
 * themselves are tested. Rows run as follows: the chat-ended row when isDisclaimerShown is set,
 * then the messages in order, then the disclaimer. Who wrote a message picks its holder type. The
 * status of the rider's message is shown as text: Closed becomes "Read", Paused "Sending…" and
 * Resumed "Sent".
 */
package chat.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.chat.CannedMessageUiModel
import com.jalravo.driverapp.feature.chat.ChatLifecycleEvent
import com.jalravo.driverapp.feature.chat.ChatMessageUiModel
import com.jalravo.driverapp.feature.chat.ChatMessagesUiModel
import com.jalravo.driverapp.feature.chat.R
import com.jalravo.driverapp.feature.chat.data.ChatPreset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The customer chat's rows: the rider's and the customer's messages with the read state of
 * the rider's, the disclaimer always last with the canned messages before the chat starts, and the
 * chat-ended row on top.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAdapterTest {
    /**
     * Supplies only a context and layout parameters for inflating holders; it is never measured or
     * laid out.
     */
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    /**
     * The timestamp is "12:0" plus the id, so id "1" gives "12:01"; only one-character ids keep
     * that time format. The status defaults to Opened.
     */
    private fun message(id: String, text: String, self: Boolean, status: ChatLifecycleEvent = ChatLifecycleEvent.Opened) =
        ChatMessageUiModel(id = id, text = text, self = self, timestamp = "12:0$id", status = status)

    /**
     * Creates a holder of the view type at that position and binds it, without a RecyclerView.
     */
    private fun bound(adapter: ChatAdapter, position: Int): RecyclerView.ViewHolder =
        adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }

    private fun text(holder: RecyclerView.ViewHolder, id: Int) = holder.itemView.findViewById<TextView>(id)

    @Test
    fun messagesShowWhoWroteThemAndTheRidersReadStateWithTheDisclaimerLast() {
        // The title becomes the disclaimer row's text.
        val adapter = ChatAdapter().apply { title = "Messages are kept for 30 days" }
        adapter.submitUiModel(ChatMessagesUiModel(
            listOf(
                message("1", "I'm outside", self = true, status = ChatLifecycleEvent.Closed),
                message("2", "Coming down", self = false),
                message("3", "Thanks", self = true, status = ChatLifecycleEvent.Paused),
            ),
            lastMessageIsSelf = true, fullRefresh = true,
        ))

        // isDisclaimerShown is not set, so there is no chat-ended row: 3 messages plus the
        // disclaimer make 4.
        assertEquals(4, adapter.itemCount)
        val first = bound(adapter, 0)
        assertTrue(first is SelfMessageViewHolder)
        assertEquals("I'm outside", text(first, R.id.message).text)
        // Closed is shown as "Read" on the rider's message.
        assertEquals("Read", text(first, R.id.message_status).text)
        assertEquals("12:01", text(first, R.id.message_timestamp).text)
        val second = bound(adapter, 1)
        assertTrue(second is OtherMessageViewHolder)
        assertEquals("Coming down", text(second, R.id.message).text)
        // The third message is Paused, shown as "Sending…".
        assertEquals("Sending…", text(bound(adapter, 2), R.id.message_status).text)
        val last = bound(adapter, 3)
        assertTrue(last is DisclaimerViewHolder)
        assertEquals("Messages are kept for 30 days", text(last, R.id.disclaimer_message).text)
        // Once the chat has started, the disclaimer offers no canned messages.
        assertEquals(0, last.itemView.findViewById<LinearLayout>(R.id.init_canned_messages_container).childCount)
    }

    @Test
    fun beforeTheChatStartsTheDisclaimerOffersTheCannedMessagesAndATapHandsBackThePreset() {
        val chosen = mutableListOf<ChatPreset>()
        val preset = ChatPreset("arrived", "I'm here", "I have arrived with your order")
        val adapter = ChatAdapter().apply {
            cannedMessages = listOf(CannedMessageUiModel(preset) { chosen += it })
        }

        // No messages have been submitted, so the disclaimer is the only row.
        assertEquals(1, adapter.itemCount)
        val container = bound(adapter, 0).itemView.findViewById<LinearLayout>(R.id.init_canned_messages_container)
        // The start header, then one row per preset with its short text.
        assertEquals(2, container.childCount)
        val cannedMessage = container.getChildAt(1) as TextView
        assertEquals("I'm here", cannedMessage.text)
        // The tap calls the canned message's callback with its preset.
        cannedMessage.performClick()
        assertEquals(listOf(preset), chosen)
    }

    @Test
    fun anEndedChatShowsItsRowOnTopAndAnUpdateReplacesTheMessages() {
        // Setting isDisclaimerShown adds the chat-ended row at position 0.
        val adapter = ChatAdapter().apply { isDisclaimerShown = true }
        // Passed by position, false is lastMessageIsSelf.
        adapter.submitUiModel(ChatMessagesUiModel(listOf(message("1", "Hello", self = false)), false, fullRefresh = true))
        // Without a full refresh, message "1" is sent again and still shows once: 1 ended row + 2
        // messages + the disclaimer = 4.
        adapter.submitUiModel(ChatMessagesUiModel(
            listOf(message("1", "Hello", self = false), message("2", "On my way", self = true, ChatLifecycleEvent.Resumed)),
            lastMessageIsSelf = true, fullRefresh = false,
        ))

        assertEquals(4, adapter.itemCount)
        val top = bound(adapter, 0)
        assertTrue(top is ChatEndedViewHolder)
        assertEquals(View.VISIBLE, top.itemView.visibility)
        assertEquals("Hello", text(bound(adapter, 1), R.id.message).text)
        val self = bound(adapter, 2)
        assertEquals("On my way", text(self, R.id.message).text)
        // Resumed is shown as "Sent".
        assertEquals("Sent", text(self, R.id.message_status).text)
        assertTrue(bound(adapter, 3) is DisclaimerViewHolder)

        // A full refresh replaces the messages the adapter holds rather than adding to them.
        adapter.submitUiModel(ChatMessagesUiModel(listOf(message("3", "Here now", self = true)), true, fullRefresh = true))
        // 1 ended row + 1 message + the disclaimer = 3, so the earlier two messages are gone.
        assertEquals(3, adapter.itemCount)
        assertEquals("Here now", text(bound(adapter, 1), R.id.message).text)
    }

    @Test
    fun underTheChatEndedRowTheRidersMessageTurnsReadWhenTheCustomerReadsIt() {
        val adapter = ChatAdapter().apply { isDisclaimerShown = true }
        val list = RecyclerView(parent.context).apply {
            layoutManager = LinearLayoutManager(context)
            // Without an animator, a change appears in place on the next layout rather than
            // through an animated copy of the row.
            itemAnimator = null
            this.adapter = adapter
        }
        // Measures and lays out the list at 1080 by 1920 so its children reflect the adapter's
        // latest notifications. It returns each child's status text, or null for rows without a
        // status view, such as the ended row and the disclaimer.
        fun shown(): List<String?> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message_status)?.text?.toString() }
        }
        adapter.submitUiModel(ChatMessagesUiModel(listOf(message("1", "On my way", self = true, ChatLifecycleEvent.Resumed)), true, fullRefresh = true))
        // Three children: the ended row, the rider's message and the disclaimer.
        assertEquals(listOf(null, "Sent", null), shown())

        // Same id, only the status changes to Closed, and this is not a full refresh.
        adapter.submitUiModel(ChatMessagesUiModel(listOf(message("1", "On my way", self = true, ChatLifecycleEvent.Closed)), true, fullRefresh = false))

        // The existing row was rebound, so the update notified a change at the message's position
        // under the ended row.
        assertEquals(listOf(null, "Read", null), shown())
    }
}
