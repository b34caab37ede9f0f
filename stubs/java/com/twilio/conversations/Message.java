package com.twilio.conversations;

import java.util.Date;

/**
 * Stand-in for Twilio Conversations' Message (SDK not served).
 */
public class Message {
    public enum UpdateReason { BODY, ATTRIBUTES, DELIVERY_RECEIPT }

    /**
     * This stub only holds the values given at construction; unlike the SDK's Message, it has no
     * updateAttributes call.
     */
    private final String sid;
    private final long messageIndex;
    private final String author;
    private final String body;
    private final Attributes attributes;
    private final Date dateCreated;

    Message(String sid, long messageIndex, String author, String body, Attributes attributes, Date dateCreated) {
        this.sid = sid;
        this.messageIndex = messageIndex;
        this.author = author;
        this.body = body;
        this.attributes = attributes;
        this.dateCreated = dateCreated;
    }

    public String getSid() {
        return sid;
    }

    public long getMessageIndex() {
        return messageIndex;
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public Date getDateCreatedAsDate() {
        return dateCreated;
    }
}
