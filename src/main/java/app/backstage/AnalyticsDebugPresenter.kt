/*
 * Shows a live debug list of stored analytics events, with app bar controls to pause the list,
 * flush, add a test event, go back or close. Events come from the Room database's event stream,
 * and each emitted list is mapped on a background dispatcher into display items (name, status tag,
 * formatted time, styled properties text). Those items replace the items in the state. The
 * property initialisers run before the init block, so the formatter and colours are ready when
 * collection starts. One pause flag, flipped from the app bar, decides whether new emissions reach
 * the state.
 */
package app.backstage

import app.theme2.UiKitColors
import app.theme3.Palette
import app.theme3.resolveColors
import ui.kit.theme.ThemeVariant
import analytics2.AnalyticsEvent
import analytics2.AnalyticsProvider
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.analytics2.AnalyticsEventData
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase
import com.jalravo.driverapp.feature.debug.R
import com.squareup.moshi.Moshi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.immutableListOf
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.IconTint
import ui.appbar.UiKitAppBarState
import ui.tags.TagColors
import ui.tags.UIKitTagState

class AnalyticsDebugPresenter(
    private val analyticsProvider: AnalyticsProvider,
    private val eventsDatabase: AnalyticsEventsDatabase,
    private val moshi: Moshi
) : BaseViewModel2<AnalyticsDebugPresenter.State>() {
    /**
     * Read by the collector on each emission and flipped by the minus-circle app bar action; while
     * true, the last shown list stays on screen.
     */
    private var updatesPaused = false

    /**
     * Built once with an empty item list and handed out by createInitialState; later updates go
     * through setState copies.
     */
    private val state = State(
        buildAppBar(),
        immutableListOf()
    )

    /**
     * Locale.UK keeps the month abbreviation independent of the device locale; the instance is
     * shared by every mapped event.
     */
    private val timestampFormat = SimpleDateFormat("HH:mm:ss, dd-MMM", Locale.UK)

    // The properties text is built off composition, so it takes the light theme's colours.
    private val lightColors = UiKitColors.fromColorTokens(resolveColors(ThemeVariant.LIGHT, Palette.LEGACY))

    init {
        // Runs after all property initialisers above, so timestampFormat and lightColors are set
        // before any event is mapped.
        startCollectingEvents()
    }

    override fun createInitialState() = state

    private fun addDummyEvent() {
        analyticsProvider.trackEvent(
            AnalyticsEvent(name = "Dummy Event from Android", properties = mapOf("device" to "android", "isDebug" to true))
        )
    }

    private fun flush() {
        analyticsProvider.flush()
    }

    /**
     * A JSON object string becomes one styled line per entry, e.g. {"device":"android"} gives a
     * bold "device", a secondary " -> ", then "android" and a newline; unparsable input or JSON
     * null yields an empty string.
     */
    private fun parseEventProperties(eventProperties: String) = buildAnnotatedString {
        val properties = try {
            moshi.adapter(Map::class.java).fromJson(eventProperties)
        } catch (e: Throwable) {
            null
        }
        properties?.forEach { (k, v) ->
            withStyle(
                style = SpanStyle(
                    color = lightColors.textPrimary,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // JSON object keys are always strings, so this cast holds for any map Moshi
                // returns here.
                append(k as String)
            }
            withStyle(
                style = SpanStyle(
                    color = lightColors.textSecondary
                )
            ) {
                append(" -> ")
            }
            withStyle(
                style = SpanStyle(
                    color = lightColors.textSecondary
                )
            ) {
                append("$v")
            }
            append("\n")
        }
    }

    private fun startCollectingEvents() {
        scope.launch {
            // Mapping and JSON parsing for a whole event list run off the main thread.
            withContext(Dispatchers.Default) {
                eventsDatabase.analyticsEventDao().observeEvents().collect { events ->
                    // While paused, incoming events leave the list untouched
                    if (!updatesPaused) {
                        // Each emission rebuilds the full list from scratch, so items seen while
                        // paused show up on the first emission after resuming.
                        setState(currentState.copy(items = events.map { toAnalyticsEventItem(it) }.toImmutableList()))
                    }
                }
            }
        }
    }

    private fun toAnalyticsEventItem(data: AnalyticsEventData): AnalyticsEventItem {
        return AnalyticsEventItem(
            eventName = data.name,
            uiKitTagState = UIKitTagState(
                label = data.status,
                color = if (data.status == "Pending") TagColors.SuccessTagColors else TagColors.WarningTagColors
            ),
            eventTimestamp = timestampFormat.format(Date(data.timestamp * 1000L)),
            eventProperties = parseEventProperties(data.properties)
        )
    }

    data class State(
        val appBarState: UiKitAppBarState,
        val items: ImmutableList<AnalyticsEventItem>
    )

    data class AnalyticsEventItem(
        val eventName: String,
        val uiKitTagState: UIKitTagState,
        val eventTimestamp: String,
        val eventProperties: AnnotatedString
    )

    private fun toggleUpdates() {
        updatesPaused = !updatesPaused
    }

    private fun buildAppBar(): UiKitAppBarState {
        return UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = "Analytics Events",
            subtitle = null,
            navigation = AppBarAction(
                R.drawable.uikit_ic_arrow_left,
                null,
                onClick = this::popBackStack
            ),
            actions = persistentListOf(
                AppBarAction(
                    R.drawable.uikit_ic_minus_circle,
                    null,
                    onClick = this::toggleUpdates
                ),
                AppBarAction(
                    R.drawable.uikit_ic_exit,
                    null,
                    onClick = this::flush
                ),
                AppBarAction(
                    R.drawable.uikit_ic_plus_circle,
                    null,
                    onClick = this::addDummyEvent
                ),
                AppBarAction(
                    R.drawable.uikit_ic_cross,
                    null,
                    IconTint.PrimaryTint,
                    onClick = { navigate(CommonRoutes.closeRoute) }
                )
            )
        )
    }

    companion object
}
