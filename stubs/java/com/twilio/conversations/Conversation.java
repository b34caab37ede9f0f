/*
 * Keeps a conversation's messages only in this process and answers every callback at once on the
 * caller's thread, where the Twilio SDK syncs with its service and answers later.
 */
package com.twilio.conversations;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Twilio Conversations' Conversation (SDK not served; no chat service is rebuilt).
 * It keeps its messages in memory: a sent message is added and handed to the listeners.
 */
public class Conversation {
    public enum UpdateReason { ATTRIBUTES, FRIENDLY_NAME, LAST_MESSAGE, LAST_READ_MESSAGE_INDEX }

    public enum SynchronizationStatus {
        NONE, IDENTIFIER, METADATA, ALL, FAILED;

        public boolean isAtLeast(SynchronizationStatus other) {
            return this != FAILED && compareTo(other) >= 0;
        }
    }

    private final String sid;
    private final String friendlyName;
    private final String author;
    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    private Long lastReadMessageIndex;

    Conversation(String sid, String friendlyName, String author) {
        this.sid = sid;
        this.friendlyName = friendlyName;
        this.author = author;
    }

    public String getSid() {
        return sid;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * Always ALL here, while in Twilio's SDK the status rises as the conversation syncs.
     */
    public SynchronizationStatus getSynchronizationStatus() {
        return SynchronizationStatus.ALL;
    }

    public Long getLastMessageIndex() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).getMessageIndex();
    }

    /**
     * A new listener hears onSynchronizationChanged at once, before this returns.
     */
    public void addListener(ConversationListener listener) {
        listeners.add(listener);
        listener.onSynchronizationChanged(this);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    public MessageBuilder prepareMessage() {
        return new MessageBuilder();
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        int from = Math.max(0, messages.size() - count);
        listener.onSuccess(new ArrayList<>(messages.subList(from, messages.size())));
    }

    public void setAllMessagesRead(CallbackListener<Long> listener) {
        lastReadMessageIndex = getLastMessageIndex();
        listener.onSuccess(lastReadMessageIndex == null ? 0L : lastReadMessageIndex + 1);
    }

    public void advanceLastReadMessageIndex(long index, CallbackListener<Long> listener) {
        if (lastReadMessageIndex == null || index > lastReadMessageIndex) {
            lastReadMessageIndex = index;
        }
        listener.onSuccess(messages.size() - 1 - lastReadMessageIndex);
    }

    private void add(String body, Attributes attributes) {
        Message message = new Message(UUID.randomUUID().toString(), messages.size(), author, body, attributes, new Date());
        messages.add(message);
        for (ConversationListener listener : listeners) {
            listener.onMessageAdded(message);
        }
    }

    /** Builds a message to send to this conversation. */
    public class MessageBuilder {
        private String body = "";
        private Attributes attributes;

        public MessageBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public MessageBuilder setAttributes(Attributes attributes) {
            this.attributes = attributes;
            return this;
        }

        public UnsentMessage build() {
            return new UnsentMessage(body, attributes);
        }
    }

    /** A built message; send adds it to the conversation. */
    public class UnsentMessage {
        private final String body;
        private final Attributes attributes;

        UnsentMessage(String body, Attributes attributes) {
            this.body = body;
            this.attributes = attributes;
        }

        public void send(CallbackListener<Message> listener) {
            add(body, attributes);
            if (listener != null) {
                listener.onSuccess(messages.get(messages.size() - 1));
            }
        }
    }
}
