package app.chat

import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant

/**
 * Conversation listener with empty defaults for the events that are not handled.
 */
interface ChatEventListener : ConversationListener {

    /**
     * Default no-op bodies let ChatSession override only the events it handles; message updates
     * and deletions, participant additions and typing events are ignored.
     */
    override fun onMessageUpdated(
        message: Message?,
        reason: Message.UpdateReason?
    ) {
        // nothing happens
    }

    override fun onMessageDeleted(message: Message?) {
        // nothing happens
    }

    override fun onParticipantAdded(participant: Participant?) {
        // nothing happens
    }

    override fun onTypingStarted(
        conversation: Conversation?,
        participant: Participant?
    ) {
        // nothing happens
    }

    override fun onTypingEnded(
        conversation: Conversation?,
        participant: Participant?
    ) {
        // nothing happens
    }

}
