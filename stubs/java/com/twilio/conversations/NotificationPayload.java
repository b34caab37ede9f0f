/*
 * Reads the push data map as is: a missing author, body or title gives an empty string.
 */
package com.twilio.conversations;

import java.util.Map;

/**
 * Stand-in for Twilio Conversations' NotificationPayload (SDK not served): reads a chat push's data.
 */
public class NotificationPayload {
    public enum Type { UNKNOWN, NEW_MESSAGE, ADDED_TO_CONVERSATION, REMOVED_FROM_CONVERSATION }

    private final Map<String, String> data;

    public NotificationPayload(Map<String, String> data) {
        this.data = data;
    }

    public Type getType() {
        String type = data.get("twi_message_type");
        if ("twilio.conversations.new_message".equals(type)) return Type.NEW_MESSAGE;
        if ("twilio.conversations.added_to_conversation".equals(type)) return Type.ADDED_TO_CONVERSATION;
        if ("twilio.conversations.removed_from_conversation".equals(type)) return Type.REMOVED_FROM_CONVERSATION;
        return Type.UNKNOWN;
    }

    public String getAuthor() {
        return valueOf("author");
    }

    public String getBody() {
        return valueOf("twi_body");
    }

    public String getConversationTitle() {
        return valueOf("conversation_title");
    }

    private String valueOf(String key) {
        String value = data.get(key);
        return value == null ? "" : value;
    }
}
