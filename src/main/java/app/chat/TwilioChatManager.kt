package app.chat

import io.reactivex.rxjava3.subjects.PublishSubject
import android.content.Context
import android.util.Log
import app.chat.messages.ChatNotification
import app.chat.messages.ChatSdk
import app.chat.messages.ChatException
import app.chat.messages.ChatStatus
import app.chat.messages.ChatStore
import app.chat.messages.LogLevel
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.NotificationPayload
import com.twilio.conversations.User
import com.twilio.util.ErrorInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Twilio conversation client is the chat manager.
 * All the responsibility to handle twilio conversation instances must be inside
 * this class.
 */
class TwilioChatManager(
    private val appContext: Context,
    private val logLevelMapper: LogLevelMapper = LogLevelMapper()
) : ChatSdk, ConversationsClientListener {

    /**
     * Null until init succeeds. updateToken throws while it is null, observeChat returns an error,
     * and the FCM calls do nothing.
     */
    private var client: ConversationsClient? = null
    private var chatName: String? = null

    /**
     * When onTokenAboutToExpire or onTokenExpired is called this subject will be notified.
     */
    private val tokenSubject: PublishSubject<ChatStatus> = PublishSubject.create()
    /**
     * Receives every synchronized conversation, from client sync and from conversation events;
     * observeChat narrows it by sid.
     */
    private val conversationSubject: PublishSubject<Conversation> = PublishSubject.create()

    override fun storeFcmToken(fcmToken: String) {
        client?.let {
            logMessage("Registering FCM token")
            // With a null callback, a failed registration is not reported back here.
            it.registerFCMToken(
                ConversationsClient.FCMToken(fcmToken),
                null
            )
        } ?: logMessage("Failed to register FCM token, client not initialised")
    }

    override fun removeFcmToken(fcmToken: String) {
        client?.unregisterFCMToken(ConversationsClient.FCMToken(fcmToken), null)
    }

    override fun isChatPush(data: Map<String, String>): Boolean {
        // Any recognised payload type counts as a chat push; UNKNOWN means the data did not come
        // from Conversations.
        return NotificationPayload(data).type != NotificationPayload.Type.UNKNOWN
    }

    override fun clear() {
        client?.removeListener(this)
    }

    override fun observeChat(chatId: String): Observable<ChatStore> {
        // If the client is not null means we've got our conversations instances.
        client?.let {
            // A conversation that is already fully synchronized would not fire another sync event.
            // Prepending it lets the subscriber get it at once.
            val activeConversation = it.myConversations?.firstOrNull { conversation ->
                conversation.sid == chatId && isSynchronized(conversation)
            }

            // Each matching emission builds a new ChatSession, and each session replaces the one
            // before as the listener on its conversation.
            val startingPoint = when (activeConversation) {
                null -> conversationSubject
                else -> conversationSubject.startWithItem(activeConversation)
            }

            // Only the current conversation will result of this flow.
            // When the client fires its onConversationSynchronizationChange()
            // the conversation will be updated.
            return startingPoint.filter { conversation -> conversation.sid == chatId }
                .map { conversation ->
                    ChatSession(it.myIdentity, conversation)
                }
        } ?: return Observable.error(ChatException("Client not initialised"))

    }

    override fun observeStatus(): Observable<ChatStatus> = tokenSubject.hide()

    override fun parseNotification(data: Map<String, String>): ChatNotification =
        NotificationPayload(data).run {
            ChatNotification(author, body, conversationTitle)
        }

    /**
     * Updates the token when the current session has expired.
     */
    override fun updateToken(token: String) {
        // Throws ChatException before anything is logged or sent when init has not succeeded.
        requireClient()

        logMessage("Updating Twilio token")

        client?.updateToken(token, null)
    }

    /**
     * The SDK log level is set globally, before the client exists, so it also covers creation.
     */
    override fun init(token: String, region: String?, logLevel: LogLevel): Completable =
        logLevelMapper.toSdkLogLevel(logLevel).let { twilioLogLevel ->
            ConversationsClient.setLogLevel(twilioLogLevel)

            // The operation with the twilio client is asynchronous.
            Completable.create { emitter ->
                // Start the client.
                ConversationsClient.create(
                    // Needs the app context.
                    appContext,
                    // Initialised with the twilio token.
                    token,
                    // The region is only set when it is not empty.
                    buildProperties(region),
                    // Defining the twilio callback listener.
                    object : CallbackListener<ConversationsClient> {
                        // In success notify ok.
                        override fun onSuccess(conversationsClient: ConversationsClient) {
                            // Assigned before onComplete, so code that runs after init completes
                            // finds the client.
                            client = conversationsClient
                            // Leaves this manager as the client's only listener.
                            conversationsClient.removeAllListeners()
                            // This listener will receive the result calls from the twilio client.
                            conversationsClient.addListener(this@TwilioChatManager)
                            emitter.onComplete()
                        }

                        /**
                         * For all the posible errors provided by the sdk will run this method.
                         */
                        override fun onError(errorInfo: ErrorInfo) {
                            super.onError(errorInfo)
                            emitter.onError(ChatException(errorInfo.message))
                        }
                    })
            }
        }

    // handle twilio conversations client callback
    override fun onConnectionStateChange(connectionState: ConversationsClient.ConnectionState?) {}

    /**
     * The client will call this when the synchronization status of the client changes.
     * Once it is completed, all the conversations are pulled to figure out which one
     * is the active one.
     */
    override fun onClientSynchronization(status: ConversationsClient.SynchronizationStatus?) {
        // If the sync status is completed means we've got our conversations instances.
        if (status === ConversationsClient.SynchronizationStatus.COMPLETED) {
            // With chatName null, no conversation matches, and nothing is emitted here.
            val conversation = findActiveConversation()
            if (conversation != null) {
                conversationSubject.onNext(conversation)
            }
        }
    }

    override fun onConversationUpdated(
        conversation: Conversation?,
        updateReason: Conversation.UpdateReason?
    ) {}

    override fun onConversationDeleted(conversation: Conversation?) {}

    // we would add here when a conversation has been created
    override fun onConversationAdded(conversation: Conversation?) {
        emitIfReady(conversation)
    }

    override fun onConversationSynchronizationChange(conversation: Conversation?) {
        emitIfReady(conversation)
    }

    override fun onAddedToConversationNotification(chatSid: String?) {}

    override fun onRemovedFromConversationNotification(conversationSid: String?) {}

    override fun onNotificationSubscribed() {}

    override fun onNotificationFailed(errorInfo: ErrorInfo?) {}

    override fun onError(errorInfo: ErrorInfo) {
        // Client errors are only logged; no state changes.
        logMessage(errorInfo.message)
    }

    override fun onNewMessageNotification(channelSid: String?, messageSid: String?, messageIndex: Long) {
    }

    override fun onTokenExpired() {
        // Expiry reports Inactive. Before it, about-to-expire reports Active, which gives time to
        // call updateToken.
        tokenSubject.onNext(ChatStatus.Inactive)
    }

    override fun onTokenAboutToExpire() {
        tokenSubject.onNext(ChatStatus.Active)
    }

    override fun onUserUpdated(user: User?, updateReason: User.UpdateReason?) {}

    override fun onUserSubscribed(user: User?) {}

    override fun onUserUnsubscribed(user: User?) {}

    // Private methods

    /**
     * Builds the client properties.
     * The region is only set when it is available and is not empty.
     */
    private fun buildProperties(region: String?): ConversationsClient.Properties =
        ConversationsClient.Properties.newBuilder()
            .run {
                // An empty region is treated like null, so the SDK default region is used.
                if (!region.isNullOrEmpty())
                    setRegion(region)

                createProperties()
            }

    private fun requireClient() {
        if (client == null) {
            throw ChatException("Client not initialised")
        }
    }

    /**
     * We're filtering here all the conversations by the chat name & SyncStatus.
     * The first one we found, we return it.
     * If we don't found any conversation will return null.
     */
    private fun findActiveConversation(): Conversation? = client?.myConversations?.firstOrNull {
        // A null chatName matches nothing.
        chatName != null && chatName == it.friendlyName && isSynchronized(it)
    }

    private fun isSynchronized(conversation: Conversation) =
        conversation.synchronizationStatus == Conversation.SynchronizationStatus.ALL

    private fun emitIfReady(conversation: Conversation?) {
        // Conversation events that arrive before init has stored the client are dropped.
        if (conversation != null &&
            isSynchronized(conversation) &&
            client != null
        ) {
            conversationSubject.onNext(conversation)
        }
    }

    private fun logMessage(message: String) {
        Log.v(TwilioChatManager::class.java.simpleName, message)
    }

    companion object
}
