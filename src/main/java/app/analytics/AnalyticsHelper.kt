/*
 * Turns app, planner, earnings, validation and support-origin callbacks into named analytics
 * events and hands each one to rooAnalyticsProvider. Every handler ends in one of two builders.
 * trackEvent merges a properties request, an optional latency and extra key-value pairs.
 * trackSegmentEvent merges a base property set that it fetches itself with a parameter map.
 * Handlers that need typed fields fill the object from universalEventPropertiesRepository.get()
 * before calling trackEvent. Two events take their latency from named timers in
 * analyticsEventTracker, so the start call must come before the matching stop.
 */
package app.analytics

import analytics.EventPropertiesSource
import analytics2.AnalyticsEvent
import analytics2.AnalyticsProvider
import analytics2.EventSink
import app.featureconfig.FeatureConfigurations
import app.navigation.origin.OriginListener
import app.planner.AnalyticsPlannerProvider
import app.util.DateTimeHelper
import app.util.filterNonNullValues
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest
import com.jalravo.driverapp.planner.model.SlotTrackingData
import validation.ui.ValidationListener

/**
 * One object implements all eight listener and tracker interfaces, so every caller shares the same
 * provider, property source and timer store; the timer store is the only state here that changes
 * between calls.
 */
class AnalyticsHelper(
  private val dateTimeUtils: DateTimeHelper,
  private val universalEventPropertiesRepository: EventPropertiesSource,
  private val featureConfigurations: FeatureConfigurations,
  private val featureFlag: DevFlagStore,
  private val rooAnalyticsProvider: AnalyticsProvider,
  private val analyticsInteractor: EventSink,
  private val analyticsEventTracker: EventTimers,
) : AppEvents,
  AnalyticsTracker,
  AnalyticsPlannerProvider,
  ReferQuateTro,
  EarningsEvents,
  StatisticsEvents,
  ValidationListener,
  OriginListener {

  /**
   * The flag is sent under the key "user-triggered" through additionalProperties, so it is merged
   * after the request fields and replaces any request field of the same name; goingOfflineEvent
   * and availabilityErrorEvent use the same key.
   */
  override fun goingOnlineEvent(userTriggered: Boolean) {
    val isUserTriggered = Pair("user-triggered", userTriggered)
    trackEvent("Going Online", additionalProperties = mapOf(isUserTriggered))
  }

  override fun goingOfflineEvent(userTriggered: Boolean) {
    val isUserTriggered = Pair("user-triggered", userTriggered)
    trackEvent("Going Offline", additionalProperties = mapOf(isUserTriggered))
  }

  override fun directionsToZoneEvent() {
    trackEvent("Directions to Zone")
  }

  /**
   * Flattens slot data into the snake_case keys shared by the two session events; nullable values
   * stay in this map and reach trackSegmentEvent, which runs the merged map through
   * filterNonNullValues.
   */
  private fun slotTrackingParams(slotTrackingData: SlotTrackingData): Map<String, Any?> = mapOf(
      "zone_code" to slotTrackingData.zoneCode,
      "starts_at" to slotTrackingData.startsAt,
      "ends_at" to slotTrackingData.endsAt,
      "local_starts_at" to slotTrackingData.localStartsAt,
      "local_ends_at" to slotTrackingData.localEndsAt,
      "session_booked" to slotTrackingData.booked,
      "session_notified" to slotTrackingData.notified,
      "session_availability" to slotTrackingData.availability,
  )

  override fun changedDateInBrowseSessions(
    zoneCode: String,
    localOriginDate: String,
    localChosenDate: String
  ) {
    trackSegmentEvent(
      "Changed Date in Browse Sessions",
      mapOf(
        "zone_code" to zoneCode,
        "local_origin_date" to localOriginDate,
        "local_chosen_date" to localChosenDate)
    )
  }

  override fun viewedBrowseSessions(zoneCode: String, localDate: String) {
    trackSegmentEvent(
      "Viewed Browse Sessions",
      mapOf(
        "zone_code" to zoneCode,
        "local_date" to localDate)
    )
  }

  override fun viewedSessionDetails(
    slotViewedTrackingDataBuilder: SlotTrackingData.Builder,
    zoneCode: String
  ) {
    // The builder decides which slot fields are filled for viewing; only the zone code is supplied
    // here.
    trackSegmentEvent(
      "Viewed Session Details",
      slotTrackingParams(slotViewedTrackingDataBuilder.buildForViewing(zoneCode))
    )
  }

  override fun sessionActionTracked(
    slotUpdatedTrackingDataBuilder: SlotTrackingData.Builder,
    zoneCode: String,
    booked: Boolean?,
    notified: Boolean?
  ) {
    // booked and notified are nullable and are forwarded unchanged; how a null is treated is left
    // to buildForUpdating.
    trackSegmentEvent(
      "Session Action",
      slotTrackingParams(
        slotUpdatedTrackingDataBuilder.buildForUpdating(
          zoneCode,
          booked,
          notified
        )
      )
    )
  }

  override fun plannerClosed(timeSpentInMillis: Long) {
    // The duration is measured by the caller and sent as a raw millisecond count;
    // analyticsEventTracker is not involved.
    trackSegmentEvent(
      "Planner Closed",
      mapOf(
        "time_spent_in_millis" to timeSpentInMillis)
    )
  }

  override fun riderCalendarTurnedOff() {
    trackEvent("Rider Calendar - Turned Off")
  }

  override fun riderCalendarTurnedOn() {
    trackEvent("Rider Calendar - Turned On")
  }

  override fun riderCalendarSwitchedProvider() {
    trackEvent("Rider Calendar - Switched Provider")
  }

  override fun unresponsiveDialogShownEvent() {
    trackEvent("Unresponsive Dialog Shown")
  }

  override fun viewedInvoiceHistoryEvent() {
    trackEvent("Viewed Invoice History")
  }

  override fun viewedInvoiceDetailsEvent(invoiceId: Long, invoiceDrnId: String?) {
    val props = universalEventPropertiesRepository.get()
    props.invoiceId = invoiceId

    // invoiceDrnId is attached only when featureFlag.isFlag59() is true, while invoiceId is always
    // set; the three other invoice handlers below repeat this pattern.
    if (featureFlag.isFlag59()) {
      props.invoiceDrnId = invoiceDrnId
    }

    trackEvent("Viewed Invoice Details", props)
  }

  override fun viewedInvoicePdfEvent(invoiceId: Long, invoiceDrnId: String?) {
    val props = universalEventPropertiesRepository.get()
    props.invoiceId = invoiceId

    if (featureFlag.isFlag59()) {
      props.invoiceDrnId = invoiceDrnId
    }

    trackEvent("Viewed Invoice Pdf", props)
  }

  override fun viewedInvoicePdfFailureEvent(invoiceId: Long, invoiceDrnId: String?) {
    val props = universalEventPropertiesRepository.get()
    props.invoiceId = invoiceId

    if (featureFlag.isFlag59()) {
      props.invoiceDrnId = invoiceDrnId
    }

    trackEvent("Viewed Invoice Pdf Failure", props)
  }

  override fun verifyIdentityHomeFeedClickedEvent(withSubstituteCheck: Boolean) {
    // Only the event name depends on withSubstituteCheck; no extra properties are added.
    trackEvent(
      if (withSubstituteCheck) {
        "VERIFY_IDENTITY_SUBS_CHECK_HOME_FEED_CLICKED"
      } else {
        "VERIFY_IDENTITY_HOME_FEED_CLICKED"
      },
    )
  }

  override fun viewedPaymentSummaryInvoicePdfEvent(invoiceId: Long, invoiceDrnId: String?) {
    val props = universalEventPropertiesRepository.get()
    props.invoiceId = invoiceId

    if (featureFlag.isFlag59()) {
      props.invoiceDrnId = invoiceDrnId
    }

    trackEvent("Viewed Payment Summary Invoice Pdf", props)
  }

  override fun openAgeRestrictedProductsTrainingEvent() {
    trackEvent("Open Age Restricted Products Training")
  }

  override fun verifyIdentityHomeFeedShownEvent(isGoOnlineBlocked: Boolean?) {
    val props = universalEventPropertiesRepository.get()
    props.go_online_blocking = isGoOnlineBlocked
    trackEvent("VERIFY_IDENTITY_HOME_FEED_SHOWN", props)
  }

  override fun zoneChangedEvent(
    initialZoneCode: String,
    finalZoneCode: String,
    origin: String
  ) {
    trackSegmentEvent(
      "Zone Changed",
      mapOf(
        "initial_zone_code" to initialZoneCode,
        "final_zone_code" to finalZoneCode,
        "origin" to origin
      )
    )
  }

  override fun viewedChangeZoneEvent(zoneCode: String, origin: String) {
    trackSegmentEvent(
      "Viewed Change Zone",
      mapOf(
        "zone_code" to zoneCode,
        "origin" to origin
      )
    )
  }

  override fun viewedReferRiderEvent() {
    trackEvent("Viewed Refer a Rider")
  }

  override fun copiedReferRiderEvent() {
    trackEvent("Copied Refer Rider")
  }

  override fun sharedReferRiderEvent() {
    trackEvent("Shared Refer Rider")
  }

  override fun viewedSettingsEvent() {
    trackEvent("Viewed Settings")
  }

  override fun viewedHelpTopicsEvent() {
    trackEvent("Viewed Help Topics")
  }

  override fun viewedSelfHelpPaymentSummaryEvent() {
    trackEvent("Viewed Self Help Payment Summary")
  }

  override fun availabilityErrorEvent(userTriggered: Boolean) {
    val isUserTriggered = Pair("user-triggered", userTriggered)
    trackEvent("Availability Error", additionalProperties = mapOf(isUserTriggered))
  }

  override fun viewedHomeEvent() {
    trackEvent("Viewed Home")
  }

  override fun loginSuccessfulEvent() {
    // user_passkey is set to false on every call and, as an additional property, replaces any
    // field of the same name from the request.
    trackEvent("Login Successful", additionalProperties = mapOf("user_passkey" to false))
  }

  override fun viewedSidebarEvent() {
    trackSegmentEvent("Viewed Sidebar")
  }

  override fun viewedPreviousActivity() {
    trackEvent("Viewed Previous Activity")
  }

  override fun locationServicesEvent(isOn: Boolean) {
    // This handler and the next two turn true and false into two different event names instead of
    // sending the boolean as a property.
    if (isOn) {
      trackEvent("Location Services Turned On")
    } else {
      trackEvent("Location Services Turned Off")
    }
  }

  override fun locationPermissionEvent(isGranted: Boolean) {
    if (isGranted) {
      trackEvent("Location Permission Granted")
    } else {
      trackEvent("Location Permission Denied")
    }
  }

  override fun airplaneModeEvent(isOn: Boolean) {
    if (isOn) {
      trackEvent("Airplane Mode Turned On")
    } else {
      trackEvent("Airplane Mode Turned Off")
    }
  }

  override fun viewedExternalMapEvent() {
    trackEvent("Viewed External Map")
  }

  override fun viewedMyDeliveriesEvent(type: String) {
    val props = universalEventPropertiesRepository.get()
    // lowercase() uses the invariant locale, so "DAILY" becomes "daily" whatever the device
    // language.
    props.timeView = type.lowercase()
    trackEvent("Viewed My Deliveries", props)
  }

  override fun viewedPreviousActivityDaily() {
    trackEvent("Viewed Previous Activity - Daily")
  }

  override fun viewedStatisticsEvent() {
    trackSegmentEvent("Viewed Statistics")
  }

  override fun viewedMyWorkHours() {
    // Emits two events in this order, one through each builder, and each fetches its own timestamp
    // and base properties.
    trackEvent("Viewed My Work Hours")
    trackSegmentEvent("Viewed Planner")
  }

  override fun viewedQuestionEvent(title: String?, url: String?) {
    // Inside apply the receiver is the properties object, so the qualified this@AnalyticsHelper
    // makes sure the class's featureConfigurations is read even if the receiver has a member with
    // that name.
    val eventProps = universalEventPropertiesRepository
      .get()
      .apply { headline = title }
      .apply { countryCode = this@AnalyticsHelper.featureConfigurations.getDefaultCountryCode() }
      .apply { zendeskUrl = url }
    trackEvent("Viewed Question", eventProps)
  }

  fun startAnalytics() {
    // Sets analyticsInteractor as the provider's sink before initialize() runs;
    // AnalyticsStarter.start is the caller shown.
    rooAnalyticsProvider.setSendEventInteractor(analyticsInteractor)

    rooAnalyticsProvider.initialize()
  }

  /**
   * Merges in a fixed order: first the request converted by toMap, then "latency" if it is
   * non-null, then additionalProperties, so later entries win when keys clash. Example: request
   * {origin=a}, latency 120 and additional {latency=5} give {origin=a, latency=5}, which goes
   * through filterNonNullValues before it becomes the event's properties.
   */
  override fun trackEvent(
    eventName: String,
    properties: ApiEventPropertiesRequest,
    latency: Long?,
    additionalProperties: Map<String, Any?>
  ) {
    val now = dateTimeUtils.nowZoned()

    val propsAndLatency = universalEventPropertiesRepository
      .toMap(properties)
      .toMutableMap()

    // A null latency, from a timer that was never started or was cancelled, leaves the key out
    // entirely.
    if (latency != null)
      propsAndLatency["latency"] = latency

    propsAndLatency += additionalProperties

    val event = AnalyticsEvent(
      name = eventName,
      timestamp = now.toEpochSecond(),
      properties = propsAndLatency.filterNonNullValues(),
    )

    rooAnalyticsProvider.trackEvent(event)
  }

  /**
   * Unlike trackEvent, this takes no request from the caller. It fetches the base set itself,
   * converts it with toMap and lays the parameters over it with putAll, so a parameter such as
   * "origin" replaces the base value of the same key. No latency is ever attached on this path.
   */
  override fun trackSegmentEvent(
    eventName: String,
    parameters: Map<String, Any?>
  ) {
    val baseProperties = universalEventPropertiesRepository.get()

    val now = dateTimeUtils.nowZoned()

    val params = universalEventPropertiesRepository.toMap(baseProperties).toMutableMap()

    params.putAll(parameters)

    val event = AnalyticsEvent(
      name = eventName,
      timestamp = now.toEpochSecond(),
      properties = params.filterNonNullValues()
    )

    rooAnalyticsProvider.trackEvent(event)
  }

  override fun onClose() {
    trackEvent("Viewed Validate Code")
  }

  override fun onRetry() {
    trackEvent("Viewed Code Not Working")
  }

  override fun onResendRequested() {
    trackEvent("Code Not Working Contact Rider Support")
  }

  override fun onBackPressed() {
    trackEvent("Code Not Working Give Food To Customer")
  }

  override fun hideProgress() {
    trackEvent("Code Not Working Give Food To Customer Confirmed")
  }

  override fun onCodeValidated(validationCode: String, validationMode: String) {
    val eventProperties = universalEventPropertiesRepository
      .get()
      .apply {
        validation_code = validationCode
        validation_mode = validationMode
      }

    trackEvent("Validate Code Verification Success", eventProperties)
  }

  override fun onCodeFailed(validationCode: String, validationMode: String, errorType: String) {
    val eventProperties = universalEventPropertiesRepository
      .get()
      .apply {
        validation_code = validationCode
        validation_mode = validationMode
        error_type = errorType
      }

    trackEvent("Validate Code Verification Failure", eventProperties)
  }

  override fun onOriginUpdated(origin: String) {
    val props = universalEventPropertiesRepository.get()
    props.origin = origin

    trackEvent("Contact Support Not Available", props)
  }

  override fun onOriginSelected(origin: String) {
    val props = universalEventPropertiesRepository.get()
    props.origin = origin

    // Latency is the time since onOriginReset started the timer under this same key; stopTimer
    // removes the timer, so a second selection without a new reset sends no latency.
    trackEvent("Open Amazon Connect Chat", props, analyticsEventTracker.stopTimer("Open Amazon Connect Chat"))
  }

  override fun onOriginReset() {
    // If a timer under this key is already running, startTimer ignores the call, so repeated
    // resets keep measuring from the first one.
    analyticsEventTracker.startTimer("Open Amazon Connect Chat")
  }

  override fun onOriginCleared(origin: String) {
    val props = universalEventPropertiesRepository.get()
    props.origin = origin

    trackEvent("Start Support Call", props)
  }

  override fun onOriginChanged(origin: String) {
    val props = universalEventPropertiesRepository.get()
    props.origin = origin

    trackEvent("Open Support Chat", props)
  }

  override fun notificationOpenedEvent(type: String, subtype: String?) {
    // subtype may be null; this map goes through filterNonNullValues here, and trackSegmentEvent
    // runs the merged map through it again.
    trackSegmentEvent(
      "Notification Opened",
      mapOf(
        "type" to type,
        "subtype" to subtype,
      ).filterNonNullValues(),
    )
  }

  override fun changedActivityAggregationToMonthly() {
    trackEvent("Previous Activity Aggregation Change To Monthly")
  }

  override fun viewedOrderFeeComponents(orderIds: List<String>, orderDrnIds: List<String>) {
    // Order ids are always set, and orderDrnIds only when featureFlag.isFlag59() is true; also
    // passes the filled object to trackEvent after apply returns it.
    universalEventPropertiesRepository.get().apply {
      this.earningsViewedOrderIds = orderIds

      if (featureFlag.isFlag59()) {
        this.earningsViewedOrderDrnIds = orderDrnIds
      }
    }.also { eventProperties ->
      trackEvent(
        eventName = "Viewed Order Fee Components",
        properties = eventProperties,
      )
    }
  }

  override fun viewedEarningsOverview() {
    // Latency is the time since startEarningsOverviewTimer; if that timer was never started or
    // stopEarningsOverviewTimer discarded it, stopTimer returns null and no latency key is sent.
    trackEvent(
      eventName = "Viewed Earnings Overview",
      latency = analyticsEventTracker.stopTimer(TIMER_KEY_EARNINGS_OVERVIEW),
    )
  }

  override fun startEarningsOverviewTimer() {
    analyticsEventTracker.startTimer(TIMER_KEY_EARNINGS_OVERVIEW)
  }

  override fun stopEarningsOverviewTimer() {
    // Discards the timer through cancelTimer without recording an event, so a later
    // viewedEarningsOverview sends no latency.
    analyticsEventTracker.cancelTimer(TIMER_KEY_EARNINGS_OVERVIEW)
  }

  override fun viewedCurrentBalance() {
    trackEvent("Viewed Current Balance")
  }

  override fun viewedFaqFromEarningsOverview() {
    trackEvent("Viewed FAQ From Earnings Overview")
  }

  override fun viewedTodayEarningsFromSeeMore() {
    trackEvent("Viewed Today Earnings From See More")
  }

  override fun viewedTodayEarningsFromEarningsOverview() {
    trackEvent("Viewed Today Earnings From Earnings Overview")
  }

  /**
   * Returns what universalEventPropertiesRepository.get() returns, the same starting object the
   * handlers here fill before tracking.
   */
  override fun getEventProperties(): ApiEventPropertiesRequest = universalEventPropertiesRepository.get()

  private companion object
}
