/*
 * Implements HomeFeedListener by turning home feed callbacks into analytics events sent through
 * trackEventDefaults. Simple callbacks send a fixed event name only. Action callbacks build the
 * name from the action type through ActionEventNames. Callbacks carrying data call get() on
 * EventPropertiesSource each time, set their own fields on the result with apply, and pass it as
 * the event properties.
 */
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
 * Keeps no state of its own beyond the two collaborators.
 */
class HomeFeedTracker(
    private val trackingHelper: AnalyticsTracker,
    private val universalEventPropertiesRepository: EventPropertiesSource
) : HomeFeedListener {

    /**
     * An action type of "Go Online" produces the event "Tapped Go Online Action".
     */
    override fun onActionSelected(homeFeedActionType: String) {
        trackingHelper.trackEventDefaults(
            name = ActionEventNames.tappedActionLabel(homeFeedActionType)
        )
    }

    override fun onDataLoaded(data: SwipeyPanelExpandedData) {
        // Starts from the universal event properties and sets only the fields this event needs.
        // The panel's surge group summary goes into SurgeGroupsData field for field.
        val eventProperties = universalEventPropertiesRepository.get().apply {
            screen = data.screen
            surge_groups = SurgeGroupsData(
                data.surgeGroups.visible,
                data.surgeGroups.count,
                data.surgeGroups.firstStartsAt,
                data.surgeGroups.lastEndsAt
            )
        }
        trackingHelper.trackEventDefaults(
            name = "Swipey Panel Expanded",
            properties = eventProperties
        )
    }

    /**
     * Uses the "Shown" label, so "Go Online" gives "Shown Go Online Action", and the blocking flag
     * is sent as the extra parameter "Go Online Blocking".
     */
    override fun onGoOnlineAction(homeFeedActionType: String, isGoOnlineBlocking: Boolean) {
        trackingHelper.trackEventDefaults(
            name = ActionEventNames.shownActionLabel(homeFeedActionType),
            extraMapParams = mapOf("Go Online Blocking" to isGoOnlineBlocking)
        )
    }

    /**
     * The amount range is rebuilt as the API AmountRange from its min and max. The other fields
     * are copied directly.
     */
    override fun onPromptLoaded(data: SurgeGroupTapData) {
        val eventProperties = universalEventPropertiesRepository.get().apply {
            starts_at = data.startsAt
            ends_at = data.endsAt
            surge_group_type = data.surgeGroupType
            amount_range = AmountRange(data.amountRange.min, data.amountRange.max)
            campaign_drns = data.campaignDrns
        }
        trackingHelper.trackEventDefaults(
            name = "Surge Group Tapped",
            properties = eventProperties
        )
    }

    /**
     * Event names here do not follow the callback names. onRetry sends the modal-shown event,
     * onDismiss sends "Stay Offline" and onRefresh sends "Go Online".
     */
    override fun onRetry() {
        trackingHelper.trackEventDefaults(
            name = "LDW - Modal Shown"
        )
    }

    override fun onDismiss() {
        trackingHelper.trackEventDefaults(
            name = "Low Demand Dialog - Stay Offline"
        )
    }

    override fun onGoingOnlineAttempt(data: GoingOnlineAttemptData) {
        val eventProperties = universalEventPropertiesRepository.get().apply {
            low_demand_warning_enabled = data.low_demand_warning_enabled
            demand = data.demand
            peak = data.peak
        }
        trackingHelper.trackEventDefaults(
            name = "Going Online Attempt",
            properties = eventProperties
        )
    }

    override fun onRefresh() {
        trackingHelper.trackEventDefaults(
            name = "Low Demand Dialog - Go Online"
        )
    }

    /**
     * The raw error message is sent as an extra parameter rather than as part of the properties
     * object.
     */
    override fun onError(errorMessage: String) {
        trackingHelper.trackEventDefaults(
            name = "Home Feed Loading Error",
            extraMapParams = mapOf("Home Feed Loading Error Message" to errorMessage)
        )
    }

    override fun onFeedLoaded(data: SwipeyPanelCollapsedData) {
        val eventProperties = universalEventPropertiesRepository.get().apply {
            screen = data.screen
            // The collapsed event passes only whether surge groups are visible, unlike the expanded
            // event, which passes the whole summary.
            surge_groups = SurgeGroupsData(data.surgeGroups.visible)
            time_spent_in_millis = data.timeSpentInMillis
            // Locale.ROOT keeps the lowercasing independent of the device locale; a reason
            // constant named SWIPE_DOWN would be sent as "swipe_down".
            reason = data.reason.name.lowercase(Locale.ROOT)
        }
        trackingHelper.trackEventDefaults(
            name = "Swipey Panel Collapsed",
            properties = eventProperties
        )
    }

    /**
     * Because the companion object is named ActionEventNames, the label functions can be called as
     * HomeFeedTracker.ActionEventNames.shownActionLabel or directly on HomeFeedTracker.
     */
    companion object ActionEventNames {
        fun shownActionLabel(homeFeedActionType: String) = "Shown $homeFeedActionType Action"
        fun tappedActionLabel(homeFeedActionType: String) = "Tapped $homeFeedActionType Action"
    }
}
