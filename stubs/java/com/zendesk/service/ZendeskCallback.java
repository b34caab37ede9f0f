package com.zendesk.service;

/**
 * Stand-in for the Zendesk SDK's callback (the help centre SDK is not served): a request answers
 * once, with its result or with an error.
 */
public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
