package app.tracking

import analytics.EventPropertiesSource
import app.analytics.AnalyticsTracker
import com.jalravo.driverapp.api.model.AmountRange
import com.jalravo.driverapp.api.model.GoingOnlineAttemptData
import com.jalravo.driverapp.api.model.SurgeGroupsData
import home.HomeFeedListener
import home.SurgeGroupTapData
import home.SwipeyPanelCollapsedData
import home.SwipeyPanelExpandedData
import java.util.Locale

/**
 * Sends each home feed callback as one analytics event through trackEventDefaults. The event name
 * strings are the names analytics sees, so renaming one changes the reported data.
 */
class HomeFeedTracker(
    private val trackingHelper: AnalyticsTracker,
    private val universalEventPropertiesRepository: EventPropertiesSource
) : HomeFeedListener {

    override fun onActionSelected(homeFeedActionType: String) {
        trackingHelper.trackEventDefaults(
            eventName = ActionEventNames.tappedActionLabel(homeFeedActionType)
        )
    }

    override fun onDataLoaded(data: SwipeyPanelExpandedData) {
        // Starts from the universal event properties and sets only the fields this event needs.
        // All four surge group sets go into SurgeGroupsData here.
        val eventProperties = universalEventPropertiesRepository.get().apply {
            screen = data.screen
            surge_groups = SurgeGroupsData(
                data.surgeGroups.visibleGroups,
                data.surgeGroups.activeGroups,
                data.surgeGroups.upcomingGroups,
                data.surgeGroups.scheduledGroups
            )
        }
        trackingHelper.trackEventDefaults(
            eventName = "Swipey Panel Expanded",
            eventProperties = eventProperties
        )
    }

    /**
     * The blocking flag goes as a key-value property instead of through the universal event
     * properties.
     */
    override fun onGoOnlineAction(homeFeedActionType: String, isGoOnlineBlocking: Boolean) {
        trackingHelper.trackEventDefaults(
            eventName = ActionEventNames.shownActionLabel(homeFeedActionType),
            keyValueProperties = mapOf("Go Online Blocking" to isGoOnlineBlocking)
        )
    }

    override fun onPromptLoaded(data: SurgeGroupTapData) {
        val eventProperties = universalEventPropertiesRepository.get().apply {
            starts_at = data.startsAt
            ends_at = data.endsAt
            surge_group_type = data.surgeGroupType
            amount_range = AmountRange(data.amountRange.min, data.amountRange.max)
            campaign_drns = data.campaignDrns
        }
        trackingHelper.trackEventDefaults(
            eventName = "Surge Group Tapped",
            eventProperties = eventProperties
        )
    }

    override fun onRetry() {
        trackingHelper.trackEventDefaults(
            eventName = "LDW - Modal Shown"
        )
    }

    override fun onDismiss() {
        trackingHelper.trackEventDefaults(
            eventName = "Low Demand Dialog - Stay Offline"
        )
    }

    override fun onGoingOnlineAttempt(data: GoingOnlineAttemptData) {
        val eventProperties = universalEventPropertiesRepository.get().apply {
            low_demand_warning_enabled = data.low_demand_warning_enabled
            demand = data.demand
            peak = data.peak
        }
        trackingHelper.trackEventDefaults(
            eventName = "Going Online Attempt",
            eventProperties = eventProperties
        )
    }

    override fun onRefresh() {
        trackingHelper.trackEventDefaults(
            eventName = "Low Demand Dialog - Go Online"
        )
    }

    override fun onError(errorMessage: String) {
        trackingHelper.trackEventDefaults(
            eventName = "Home Feed Loading Error",
            keyValueProperties = mapOf("Home Feed Loading Error Message" to errorMessage)
        )
    }

    override fun onFeedLoaded(data: SwipeyPanelCollapsedData) {
        val eventProperties = universalEventPropertiesRepository.get().apply {
            screen = data.screen
            // The collapsed event passes only the visible groups, unlike the expanded event, which
            // passes all four.
            surge_groups = SurgeGroupsData(data.surgeGroups.visibleGroups)
            time_spent_in_millis = data.timeSpentInMillis
            // Locale.ROOT keeps the value independent of the device locale. For example, a
            // constant USER_SWIPE is always sent as "user_swipe".
            reason = data.reason.name.lowercase(Locale.ROOT)
        }
        trackingHelper.trackEventDefaults(
            eventName = "Swipey Panel Collapsed",
            eventProperties = eventProperties
        )
    }

    /**
     * Event names are built from the action type. For example, "GoOnline" gives "Shown GoOnline
     * Action" and "Tapped GoOnline Action".
     */
    companion object ActionEventNames {
        fun shownActionLabel(homeFeedActionType: String) = "Shown $homeFeedActionType Action"
        fun tappedActionLabel(homeFeedActionType: String) = "Tapped $homeFeedActionType Action"
    }
}
