/*
 * Turns stored analytics events into display rows for an event browser, and lets the screen send a
 * test event or flush the provider. getEvents wraps the DAO's LiveData query in a MediatorLiveData
 * whose callback maps each emitted list through toItem. toItem picks a status colour, formats the
 * timestamp and renders the JSON properties as styled text. The shared expandedState flag gates
 * that callback: while it is true, new database lists are dropped, so the shown list stays fixed.
 */
package com.jalravo.analytics.browser.view

import app.theme2.UiKitColors
import app.theme3.Palette
import ui.kit.theme.ThemeVariant
import app.theme3.resolveColors
import analytics2.AnalyticsEvent
import analytics2.AnalyticsProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import app.analytics2.AnalyticsEventData
import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase
import com.jalravo.common.ui.UIKitTag
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AnalyticsEventsViewModel(
    private val rooAnalyticsProvider: AnalyticsProvider,
    private val analyticsEventsDatabase: AnalyticsEventsDatabase,
    private val moshi: Moshi
) : ViewModel() {

    companion object

    /**
     * Locale.UK keeps month abbreviations the same whatever the device locale.
     */
    // The light theme's text colors: the view model builds the styled text outside composition.
    private val colors = UiKitColors.fromColorTokens(resolveColors(ThemeVariant.LIGHT, Palette.LEGACY))

    private val timestampFormat = SimpleDateFormat("HH:mm:ss, dd-MMM", Locale.UK)
    /**
     * Compose state, so reading isExpanded in composition recomposes on toggle; it also gates
     * onEventsLoaded.
     */
    private val expandedState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * One display-ready row, built only by toItem.
     */
    data class AnalyticsEventItem(
        val eventName: String,
        val eventStatus: String,
        val eventStatusColor: UIKitTag.TagColor,
        val eventTimestamp: String,
        val eventProperties: AnnotatedString
    )

    fun toggleExpanded() {
        setExpanded(!isExpanded())
    }

    /**
     * Sends a fixed event with two properties through the provider.
     */
    fun sendDummyEvent() {
        rooAnalyticsProvider.trackEvent(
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
     * Each call builds a new mediator with its own source, so callers should observe the returned
     * instance rather than call this repeatedly; the mapping runs only while the mediator has
     * active observers.
     */
    fun getEvents(): LiveData<List<AnalyticsEventItem>> {
        val liveData = MediatorLiveData<List<AnalyticsEventItem>>()
        val dbEvents = analyticsEventsDatabase.analyticsEventDao().observeLiveEvents()
        liveData.addSource(dbEvents, onEventsLoaded(liveData))
        return liveData
    }

    /**
     * Emissions that arrive while expanded are discarded, not queued: after collapsing, the list
     * stays stale until the database emits again.
     */
    private fun onEventsLoaded(liveData: MediatorLiveData<List<AnalyticsEventItem>>) = { eventData: List<AnalyticsEventData> ->
        if (!isExpanded()) {
            liveData.value = eventData.map(::toItem)
        }
    }

    private fun toItem(eventData: AnalyticsEventData): AnalyticsEventItem {
        val eventName = eventData.name
        val eventStatus = eventData.status
        // Only the exact string "Pending" is green; any other status, including "pending", is
        // orange.
        val eventStatusColor = if (eventStatus == "Pending") {
            UIKitTag.TagColor.Green
        } else {
            UIKitTag.TagColor.Orange
        }

        // The stored timestamp is in seconds and Date wants milliseconds, so 90 becomes 90000.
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
    private fun formatProperties(eventProperties: String): AnnotatedString {
        // Malformed JSON throws inside runCatching and yields null; valid JSON that is not an
        // object fails the cast and also yields null. Either way the result is an empty
        // AnnotatedString.
        val propertiesMap = runCatching {
            moshi.adapter(Map::class.java).fromJson(eventProperties) as? Map<String, Any?>
        }.getOrNull()

        val builder = AnnotatedString.Builder()
        // Moshi's untyped map adapter reads every number as a Double, so a stored 1 renders as
        // "1.0", and a JSON null renders as "null".
        propertiesMap?.forEach { (name, value) ->
            // One line per property: bold key, arrow, value, each in its own colour
            val keyStyle = builder.pushStyle(SpanStyle(color = colors.textSecondary, fontWeight = FontWeight.Bold))
            // The finally keeps each pop paired with the pushStyle before it, even if the append
            // throws.
            try {
                builder.append(name)
            } finally {
                builder.pop(keyStyle)
            }
            val arrowStyle = builder.pushStyle(SpanStyle(color = colors.textSecondary))
            try {
                builder.append(" -> ")
            } finally {
                builder.pop(arrowStyle)
            }
            val valueStyle = builder.pushStyle(SpanStyle(color = colors.textPrimary))
            try {
                builder.append(value.toString())
            } finally {
                builder.pop(valueStyle)
            }
            // The newline is left unstyled, and the last property also ends with one.
            builder.append("\n")
        }
        return builder.toAnnotatedString()
    }

}
