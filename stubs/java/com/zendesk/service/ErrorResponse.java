package com.zendesk.service;

/**
 * Stand-in for the Zendesk SDK's error answer (the help centre SDK is not served): what went wrong
 * with a help centre request.
 */
public interface ErrorResponse {
    String getReason();
}
