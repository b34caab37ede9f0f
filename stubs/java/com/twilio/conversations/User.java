package com.twilio.conversations;

/**
 * Stand-in for Twilio Conversations' User (SDK not served).
 */
public class User {
    public enum UpdateReason { FRIENDLY_NAME, ATTRIBUTES, REACHABILITY_ONLINE, REACHABILITY_NOTIFIABLE }
}
