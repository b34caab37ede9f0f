package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

/**
 * Stand-in for Twilio Conversations' StatusListener (SDK not served).
 */
public interface StatusListener {
    void onSuccess();

    default void onError(ErrorInfo errorInfo) {
    }
}
