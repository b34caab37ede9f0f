package com.twilio.util;

/**
 * Stand-in for Twilio's ErrorInfo (Conversations SDK, not served): the error a callback reports.
 */
public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
