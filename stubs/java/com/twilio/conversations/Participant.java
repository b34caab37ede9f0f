/*
 * Holds an identity and a read index starting at -1.
 */
package com.twilio.conversations;

/**
 * Stand-in for Twilio Conversations' Participant (SDK not served).
 */
public class Participant {
    public enum UpdateReason { ATTRIBUTES, LAST_READ_MESSAGE_INDEX, LAST_READ_TIMESTAMP }

    private final String identity;
    private long lastReadMessageIndex = -1;

    public Participant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public Long getLastReadMessageIndex() {
        return lastReadMessageIndex;
    }

    void setLastReadMessageIndex(long index) {
        lastReadMessageIndex = index;
    }
}
