package com.zalbetia.digital.mobilesdk;

/** Stand-in for the survey SDK's error: a message and a code (see ZalbetiaDigital). */
public final class MDExternalError {
    public static final int INVALID_KEY = 1;
    public static final int NOT_INITIALISED = 2;

    private final String message;
    private final int errorCode;

    public MDExternalError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
