package com.zalbetia.digital.mobilesdk;

/** Stand-in for the survey SDK's form event data: the survey's engagement id (see ZalbetiaDigital). */
public final class MDFormListenerData {
    private final String engagementId;

    public MDFormListenerData(String engagementId) {
        this.engagementId = engagementId;
    }

    public String getEngagementId() {
        return engagementId;
    }
}
