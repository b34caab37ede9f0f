package com.zalbetia.digital.mobilesdk;

/** Stand-in for the survey SDK's answers to an intercept invitation (see ZalbetiaDigital). */
public enum MDInterceptActionType {
    accepted,
    declined,
    deferred
}
