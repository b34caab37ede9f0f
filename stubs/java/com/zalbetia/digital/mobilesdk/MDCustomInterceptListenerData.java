package com.zalbetia.digital.mobilesdk;

/** Stand-in for the survey SDK's intercept invitation: the survey's engagement id (see ZalbetiaDigital). */
public final class MDCustomInterceptListenerData {
    private final String engagementId;

    public MDCustomInterceptListenerData(String engagementId) {
        this.engagementId = engagementId;
    }

    public String getEngagementId() {
        return engagementId;
    }
}
