package app.chat

import app.chat.messages.ChatMessage
import app.chat.messages.ChatState
import app.chat.messages.ChatStore
import app.chat.messages.ReadEvent
import com.twilio.conversations.Attributes
import com.twilio.conversations.Conversation
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.json.JSONObject
import java.util.Date
import java.util.UUID

/**
 * Conversation is a twilio class.
 */
class ChatSession(
    private val selfIdentity: String,
    private val conversation: Conversation
) : ChatStore, ChatEventListener {

    private val statusSubject: BehaviorSubject<ChatState> = BehaviorSubject.create()
    private val readReceiptSubject: BehaviorSubject<ReadEvent> = BehaviorSubject.create()
    private val messageMapper = ChatMessageMapper(selfIdentity)
    /**
     * Replaced on every subscription to observeMessages, so sendMessage and onMessageAdded emit
     * into the newest stream only. A PublishSubject drops anything emitted while nothing
     * subscribes.
     */
    private var messageSubject: PublishSubject<ChatMessage> = PublishSubject.create()

    /**
     * Initializing:
     *  1. Status subject will be set up as loading.
     *  2. Registering this instance as the only listener of the conversation, so a session built
     *     for it before stops receiving its events.
     */
    init {
        statusSubject.onNext(ChatState.Loading)
        conversation.removeAllListeners()
        conversation.addListener(this)
    }

    /**
     * Emits the messages once the status subject is Ready.
     */
    override fun observeMessages(): Observable<ChatMessage> {
        // History loads only once the state is Ready. Repeated Ready states that compare equal are
        // skipped, so the history is not fetched again. Each new Ready merges a fresh history
        // fetch with the live subject.
        return statusSubject.filter { it is ChatState.Ready }
            .distinctUntilChanged()
            .doOnSubscribe { messageSubject = PublishSubject.create() }
            .switchMap { buildMessageSource().mergeWith(messageSubject) }
    }

    override fun sendMessage(text: String) {
        val uuid = UUID.randomUUID().toString()
        // The pending message is shown at once. The same uuid goes into the message attributes, so
        // the copy echoed back through onMessageAdded carries it too.
        messageSubject.onNext(ChatMessage.PendingSelfMessage(uuid, text, Date()))

        val attributes = JSONObject().put("MESSAGE_RIDER_ANDROID_LOCAL_ID", uuid)

        val twilioMessageOption = conversation.prepareMessage()
            .setAttributes(Attributes(attributes))
            .setBody(text)
            .build()

        /*
         * No callback is passed.
         * The post of the message will be handled on onMessageAdded.
         */
        twilioMessageOption.send(null)
    }

    override fun observeState(): Observable<ChatState> = statusSubject.hide()

    override fun observeReadEvents(): Observable<ReadEvent> = readReceiptSubject.hide()

    override fun onMessageAdded(message: Message?) {
        if (message != null && isVisibleMessage(message)) {
            messageSubject.onNext(messageMapper.toMessageState(message))
            // Each visible incoming message moves this participant's read marker forward to that
            // message.
            advanceReadIndex(message.messageIndex)
        }
    }

    override fun onParticipantDeleted(participant: Participant?) {
        // Only removing this user makes the chat Unavailable; other participants leaving change
        // nothing.
        if (participant != null && participant.identity == selfIdentity) {
            statusSubject.onNext(ChatState.Unavailable)
        }
    }

    /**
     * Notify when the last read message index of another participant has changed.
     */
    override fun onParticipantUpdated(participant: Participant?, reason: Participant.UpdateReason?) {
        if (participant != null && participant.identity != selfIdentity &&
            reason == Participant.UpdateReason.LAST_READ_MESSAGE_INDEX
        ) {
            readReceiptSubject.onNext(ReadEvent(participant.lastReadMessageIndex.toLong()))
        }
    }

    /**
     * The status subject is updated once all the data is synchronized.
     */
    override fun onSynchronizationChanged(conversation: Conversation?) {
        if (conversation != null && conversation.synchronizationStatus.isAtLeast(
                Conversation.SynchronizationStatus.ALL
            )
        ) {
            // A null lastMessageIndex means the conversation has no messages yet, giving
            // Ready(false).
            val hasMessages: Boolean = conversation.lastMessageIndex?.let { true } ?: false
            statusSubject.onNext(ChatState.Ready(hasMessages))
        }
    }

    // Private methods

    private fun isVisibleMessage(message: Message): Boolean {
        val attributes = message.attributes
        val jsonObject = attributes.jsonObject
        // Messages without JSON attributes are visible; only "HIDE": true hides one.
        jsonObject ?: return true

        return !jsonObject.optBoolean("HIDE", false)
    }


    /**
     * Builds a source that returns up to a 100 messages from the twilio server.
     * @return Observable<ChatMessage>
     */
    private fun buildMessageSource(): Observable<ChatMessage> {
        val observable = Observable.create<ChatMessage> { emitter ->
            conversation.getLastMessages(100) { messages ->
                messages.forEach {
                    if (isVisibleMessage(it)) {
                        emitter.onNext(messageMapper.toMessageState(it))
                    }
                }

                // History is marked read before completing. The merged live subject keeps the
                // stream open.
                markAllRead()
                // Close the emitter.
                emitter.onComplete()
            }
        }

        return observable
    }

    private fun markAllRead() {
        conversation.setAllMessagesRead {

        }
    }

    private fun advanceReadIndex(index: Long) {
        conversation.advanceLastReadMessageIndex(index) { }
    }
}
