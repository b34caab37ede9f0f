/*
 * Implements AnalyticsApi by passing each identify, track and flush call, with its arguments
 * unchanged, to one method of the wrapped Analytics instance.
 */
package com.ixsafen.android.sdk.capture.analytics

import com.ixsafen.segment.analytics.Analytics
import com.ixsafen.segment.analytics.Properties

/**
 * Proxy to Segment Analytics.
 */
internal class SegmentAnalytics(
    private val analytics: Analytics
) : AnalyticsApi {

    override fun identify(userId: String) {
        analytics.h(userId)
    }

    override fun track(eventName: String, properties: Properties) {
        analytics.i(eventName, properties)
    }

    override fun flush() {
        analytics.r()
    }
}
