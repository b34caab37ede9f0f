package com.jalravo.analytics.browser.view

import ui.kit.theme.ThemeAccessors
import analytics2.AnalyticsEvent
import analytics.AnalyticsProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase
import com.jalravo.common.ui.UIKitTag
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import l1.A_2
import l1.d_2
import model.AnalyticsEventData
import q1.B_2
import x0.g1_2
import x0.l0_2

class AnalyticsEventsViewModel(
    private val rooAnalyticsProvider: AnalyticsProvider,
    private val analyticsEventsDatabase: AnalyticsEventsDatabase,
    private val moshi: Moshi
) : ViewModel() {

    companion object

    /**
     * Locale.UK keeps month abbreviations the same whatever the device locale.
     */
    private val timestampFormat = SimpleDateFormat("HH:mm:ss, dd-MMM", Locale.UK)
    private val expandedState: l0_2<Boolean> = g1_2.j(false, null, 2, null)

    data class AnalyticsEventItem(
        val eventName: String,
        val eventStatus: String,
        val eventStatusColor: UIKitTag.TagColor,
        val eventTimestamp: String,
        val eventProperties: d_2
    )

    fun toggleExpanded() {
        setExpanded(!isExpanded())
    }

    fun sendDummyEvent() {
        rooAnalyticsProvider.track(
            AnalyticsEvent(
                name = "Dummy Event from Android",
                properties = mapOf("device" to "android", "isDebug" to true)
            )
        )
    }

    fun flushEvents() {
        rooAnalyticsProvider.flush()
    }

    private fun setExpanded(isExpanded: Boolean) {
        expandedState.value = isExpanded
    }

    fun isExpanded(): Boolean {
        return expandedState.value
    }

    /**
     * Each call builds a new MediatorLiveData with its own subscription to the DAO query, so
     * callers should keep the returned instance.
     */
    fun getEvents(): LiveData<List<AnalyticsEventItem>> {
        val liveData = MediatorLiveData<List<AnalyticsEventItem>>()
        val dbEvents = analyticsEventsDatabase.analyticsEventDao().observeLiveEvents()
        liveData.addSource(dbEvents, onEventsLoaded(liveData))
        return liveData
    }

    private fun onEventsLoaded(liveData: MediatorLiveData<List<AnalyticsEventItem>>) = { eventData: List<AnalyticsEventData> ->
        if (!isExpanded()) {
            liveData.p(eventData.map(::toItem))
        }
    }

    private fun toItem(eventData: AnalyticsEventData): AnalyticsEventItem {
        val eventName = eventData.name
        val eventStatus = eventData.status
        // This is an exact, case-sensitive match. Only "Pending" is green; every other status,
        // including unknown ones, is orange.
        val eventStatusColor = if (eventStatus == "Pending") {
            UIKitTag.TagColor.Green
        } else {
            UIKitTag.TagColor.Orange
        }

        // The stored timestamp is in seconds and Date takes milliseconds, e.g. 1_700_000_000
        // becomes 1_700_000_000_000.
        val eventTimestamp = timestampFormat.format(Date(eventData.timestamp * 1000))
        val eventProperties = formatProperties(eventData.properties)

        return AnalyticsEventItem(
            eventName = eventName,
            eventStatus = eventStatus,
            eventStatusColor = eventStatusColor,
            eventTimestamp = eventTimestamp,
            eventProperties = eventProperties
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun formatProperties(eventProperties: String): d_2 {
        // Malformed JSON, or JSON that is not an object, gives null and so empty properties text
        // instead of an exception. Moshi reads numbers as Double, so 3 shows as "3.0".
        val propertiesMap = runCatching {
            moshi.adapter(Map::class.java).fromJson(eventProperties) as? Map<String, Any?>
        }.getOrNull()

        val builder = d_2.a_2(0, 1, null)
        propertiesMap?.forEach { (name, value) ->
            // One line per property: bold key, arrow, value, each in its own colour
            val keyStyle = builder.m(
                A_2(ThemeAccessors.uiKitColors.textSecondary, 0L, B_2.b.a(), null, null, null, null, 0L, null, null, null, 0L,
                        null, null, null, null, 65530, null)
            )
            // The finally keeps each j call paired with the m call before it, even if the append
            // throws.
            try {
                builder.f(name)
            } finally {
                builder.j(keyStyle)
            }
            val arrowStyle = builder.m(
                A_2(ThemeAccessors.uiKitColors.textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, null, null, 65534, null)
            )
            try {
                builder.f(" -> ")
            } finally {
                builder.j(arrowStyle)
            }
            val valueStyle = builder.m(
                A_2(ThemeAccessors.uiKitColors.textPrimary, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, null, null, 65534, null)
            )
            try {
                builder.f(value.toString())
            } finally {
                builder.j(valueStyle)
            }
            // Every property ends with a newline, the last one included.
            builder.f("\n")
        }
        return builder.n()
    }

}
