package com.zalbetia.digital.mobilesdk;

/** Stand-in for the survey SDK's custom intercept listener (see ZalbetiaDigital). */
public interface MDCustomInterceptListener {
    void onTargetEvaluationSuccess(MDCustomInterceptListenerData data);
}
