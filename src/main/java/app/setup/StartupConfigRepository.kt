/*
 * Loads the rider's setup and the startup login settings from the server and spreads them over the
 * flag store, feature configuration, rider info, route preferences and two chat-related
 * repositories. fetchStartupConfigs is a suspending call that only writes the two login flags and
 * then marks configsFetched. refreshSetup chains the Rx fetchSetup call into applySetup and then
 * pushes true into a behavior subject that observeSetupComplete exposes. Callers that must wait
 * for stored flags should observe that stream, not fetchSetup, which maps the response without
 * storing anything.
 */
package app.setup

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.config2.ZalmeRixSetup
import app.config2.DriverAppConfig
import app.config2.FeatureSetup
import app.config2.SetupMapper
import app.featureconfig.FeatureConfigurations
import app.rider.api.RiderApi
import cantreach.config.CantReachConfig
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.feature.chat.ChatRepository
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.MyDeliveriesConfiguration
import com.jalravo.driverapp.model.TelemetryConfiguration
import com.jalravo.driverapp.model.EvtaNiaAcceptanceRenderConfiguration
import com.jalravo.driverapp.model.EvtaNiaRestaurantScreenConfiguration
import driver.storage.RiderInfoStore
import driver.storage.RoutePreferences
import logging2.DelegatingLogger
import logging2.Logger2
import logging2.logInfo

class StartupConfigRepository(
  private val api: ApiInterface,
  private val apiV2: RiderApi,
  private val riderInfo: RiderInfoStore,
  private val featureFlag: DevFlagStore,
  private val mapper: SetupMapper,
  private val driverappPreferences: RoutePreferences,
  private val featureConfigurations: FeatureConfigurations,
  private val chatRepository: ChatRepository,
  private val welreViaInChatConfigRepo: CantReachConfig,
) {

  /**
   * Becomes true only after both login flags are stored; nothing here sets it back to false, and a
   * failed fetch leaves it unchanged because the exception leaves the method first.
   */
  var configsFetched = false
    private set

  /**
   * Starts at false so a new subscriber sees false at once until the first refresh ends;
   * refreshSetup only ever pushes true, so after that every later subscriber receives true.
   */
  private val setupCompleteSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

  fun fetchSetup(): Single<DriverAppConfig> {
    val rider = riderInfo.rider
    // Requests setup by drnId when the rider has one and falls back to the plain rider id
    // otherwise; the response is only mapped, so calling this alone updates no stored flag.
    return (rider.drnId?.let { api.setup(it) } ?: api.setup(rider.id))
      .map(mapper::mapSetup)
  }

  suspend fun fetchStartupConfigs() {
    // Any failure here propagates out before either flag is written, leaving configsFetched as it
    // was.
    val response = apiV2.fetchStartupConfigs()
    // A missing block or a null enabled value counts as false, so such a response marks SMS login
    // as not disabled.
    featureFlag.setSmsLoginDisabled(response.disableSMSLogin?.enabled == true)
    featureFlag.setPasskeyLoginDisabled(response.disablePasskeyLogin?.enabled == true)
    configsFetched = true
    logInfo { "Startup configs fetched and saved" }
  }

  // Setup completion is signalled whether the fetch succeeds or fails.
  fun refreshSetup(): Single<DriverAppConfig> =
    fetchSetup()
      .doOnSuccess {
        // applySetup runs before the signal, so observers that see true can read the updated
        // stores; if applySetup throws, the error flows into doOnError below, which still emits
        // true.
        applySetup(it)
        setupCompleteSubject.onNext(true)
      }
      .doOnError { setupCompleteSubject.onNext(true) }

  /**
   * hide() keeps callers from casting back to the subject and pushing their own values.
   */
  fun observeSetupComplete(): Observable<Boolean> = setupCompleteSubject.hide()

  /**
   * The configuration is replaced on every call: a null setup yields an object built from empty
   * check strings with both reviews off, and the enabled flag false.
   */
  private fun applyZalmeRix(zalmeRixSetup: ZalmeRixSetup?) {
    featureFlag.setZalmeRixEnabled(zalmeRixSetup != null)
    featureConfigurations.zalmeRixConfiguration =
      ZalmeRixConfiguration(
        ZalmeRixConfiguration.CheckStatus.get(zalmeRixSetup?.checkStatus ?: ""),
        ZalmeRixConfiguration.CheckType.get(zalmeRixSetup?.checkType ?: ""),
        zalmeRixSetup?.isManualReviewEnabled ?: false,
        zalmeRixSetup?.isIxsafenReviewEnabled ?: false,
      )
  }

  private fun applyTelemetryConfig(telemetryConfiguration: TelemetryConfiguration?) {
    featureFlag.setTelemetryEnabled(telemetryConfiguration != null)
    featureConfigurations.telemetryConfiguration = telemetryConfiguration
  }

  private fun applyPlannerConfig(planner: FeatureSetup?) {
    featureFlag.setPlannerEnabled(planner != null)
    // Worked cases: a null planner gives planner off, statistics on, read-only off, uncapped off,
    // pulse on; a planner with showStatistics false and pulseDisabled true gives planner on,
    // statistics off, pulse off.
    featureFlag.setPlannerStatisticsEnabled(planner == null || planner.showStatistics)
    featureFlag.setPlannerReadOnlyEnabled(planner != null && planner.readOnly)
    featureFlag.setCanWorkUncappedZoneEnabled(planner != null && planner.canWorkUncappedZone)
    featureFlag.setPulseEnabled(planner == null || !planner.pulseDisabled)
    // A null planner passes a null day split on.
    featureConfigurations.setPlannerDaySplit(planner?.daySplit)
  }

  /**
   * Mixes two update styles: most flags are rewritten on every call, while the config block,
   * referral, support, connectivity alert, fraud detection and acceptance-rate delay are only
   * written when present, so an absent section keeps what an earlier setup stored. For example, a
   * setup without referral sets the referral flag false but leaves legacyReferralConfiguration at
   * its previous value.
   */
  private fun applySetup(setup: DriverAppConfig) {
    val config = setup.config
    // When config is null, the geofence radii, country code, directions, timeout, polling,
    // mock-location and vehicle-type values all stay as they were.
    if (config != null) {
      featureConfigurations.setArrivalRestaurantGeoFenceRadius(config.arrivedAtRestGeofenceRadiusMeters)
      featureConfigurations.setArrivalCustomerGeoFenceRadius(config.arrivedAtCustGeofenceRadiusMeters)
      featureConfigurations.setDefaultCountryCode(config.countryCode)
      featureConfigurations.setDirectionsCacheMaxRadiusMeters(config.directionsCacheMaxRadiusMeters)
      featureConfigurations.setDirectionsRepeatDelaySeconds(config.directionsRepeatDelaySeconds)
      featureConfigurations.setAcknowledgementClientTimeoutSecs(config.acknowledgementClientTimeoutSecs)
      featureConfigurations.setCallStatusPollingIntervalSecs(config.callStatusPollingIntervalSecs)
      featureConfigurations.handoverVerifications = config.handoverVerificationsConfiguration
      featureFlag.setAllowMockLocationEnabled(config.locationMockingPermitted)
      val zone = config.latestZone
      if (zone != null) {
        // Only a non-null zone replaces the stored one; workingStatus further down may overwrite
        // it again.
        riderInfo.lastWorkingZone = zone
      }
      driverappPreferences.updateFromVehicleType(config.vehicleType)
    }
    val referral = setup.referral
    featureFlag.setReferralEnabled(referral != null)
    if (referral != null) {
      featureConfigurations.legacyReferralConfiguration = referral
    }
    val myDeliveries = setup.myDeliveriesConfiguration
    // A missing section is replaced by a configuration of three empty strings, so a value is
    // always stored here.
    val defaultMyDeliveriesConfig = MyDeliveriesConfiguration("", "", "")
    featureConfigurations.setMyDeliveriesConfiguration(myDeliveries ?: defaultMyDeliveriesConfig)
    featureFlag.setCanRejectOrdersEnabled(setup.rejection != null)
    // Assigned even when null, clearing any earlier rejection configuration along with the flag.
    featureConfigurations.rejectionsConfigurations = setup.rejection
    applyPlannerConfig(setup.planner)
    val support = setup.support
    if (support != null) {
      featureConfigurations.supportConfiguration = support
    }
    featureFlag.setConnectivityAlertEnabled(setup.connectivityAlertConfiguration != null)
    val connectivityAlert = setup.connectivityAlertConfiguration
    if (connectivityAlert != null) {
      featureConfigurations.setConnectivityAlertConfiguration(connectivityAlert)
    }
    featureFlag.setEarningsEnabled(setup.earningsSetup.enabled)
    val profile = setup.profile
    featureFlag.setProfileEnabled(profile?.enabled ?: false)
    featureFlag.setShowProfileCheckDetailsDialogEnabled(profile?.showCheckDetailsDialog ?: false)
    // Absent render configurations fall back to default-constructed objects, so these two fields
    // always receive a value.
    featureConfigurations.evtaNiaAcceptanceRenderConfiguration = (
      setup.evtaNiaAcceptanceRenderConfiguration ?: EvtaNiaAcceptanceRenderConfiguration()
    )
    featureConfigurations.evtaNiaRestaurantScreenRenderConfiguration = (
      setup.evtaNiaRestaurantScreenConfiguration ?: EvtaNiaRestaurantScreenConfiguration()
    )
    featureFlag.setInvoiceHistoryEnabled(setup.invoiceHistory)
    featureConfigurations.softAppUpdateAvailable = setup.appUpdateSoft
    featureFlag.setDebugEnabled(setup.debugMenu)
    featureFlag.setAllowCopyCustomerAddressEnabled(setup.allowToCopyCustomerAddress)
    featureFlag.setCashoutEnabled(setup.cashOut)
    featureFlag.setActionableNotificationsEnabled(setup.actionableNotifications)
    featureFlag.setChatEnabled(setup.chatConfiguration != null)
    // Receives the configuration even when null, matching the chat flag set just above.
    chatRepository.saveConfiguration(setup.chatConfiguration)
    featureFlag.setChatWithMultipleOrdersEnabled(setup.chatWithMultipleOrders)
    featureFlag.setNoAppFeedbackEnabled(setup.noAppFeedback)
    featureFlag.setFraudDetectionEnabled(setup.fraudDetectionConfiguration != null)
    featureFlag.setThrottleAppFeedbackEnabled(setup.appFeedbackThrottleConfig != null)
    featureFlag.setCanSendFreeTextInChatEnabled(setup.canSendFreeTextInChat)
    featureFlag.setSkipVerifyAgeChallengeEnabled(setup.skipVerifyAgeChallenge)
    featureFlag.setRemoveTimeGatedCustomerGeofenceEnabled(setup.removeTimeGatedCustomerGeofence)
    featureFlag.setAmazonConnectForAgentChatEnabled(setup.useAmazonConnectForAgentChat)
    featureFlag.setCashOnDeliveryEnabled(setup.cashOnDelivery)
    featureFlag.setGoogleDirectionsApiDisabled(setup.disableGoogleDirectionsApi)
    featureFlag.setHomeFeedSurgesEnabled(setup.homeFeedSurges)
    featureFlag.setMobileGeoshardingEnabled(setup.mobileGeosharding)
    featureFlag.setCollectionTimeEnabled(setup.collectionTime)
    // The flag was already set from this field above; here the configuration is stored only when
    // present.
    val fraudDetection = setup.fraudDetectionConfiguration
    if (fraudDetection != null) {
      featureConfigurations.setFraudDetectionConfiguration(fraudDetection)
    }
    featureFlag.setAcceptanceRateBasedFeesEnabled(setup.acceptanceRateBasedFees != null)

    val acceptanceRateBasedFees = setup.acceptanceRateBasedFees
    if (acceptanceRateBasedFees != null) {
      featureConfigurations.setAcceptanceRateHomeDelayMs(acceptanceRateBasedFees.homeDelayMs)
    }
    // Passed on even when null, like the chat configuration.
    welreViaInChatConfigRepo.saveConfiguration(setup.welreViaInChatConfig)
    // A null telemetry section turns telemetry off and clears its stored configuration.
    applyTelemetryConfig(setup.telemetryConfiguration)
    // A missing pickup section means disabled here and a null variant two lines below.
    featureFlag.setRestaurantGeofencePickupEnabled(setup.restaurantGeofencePickup?.restaurantGeofencePickup ?: false)
    featureFlag.setCustomerGeofenceSkimmingEnabled(setup.customerGeofenceSkimming)
    featureFlag.setRestaurantGeofencePickupVariant(setup.restaurantGeofencePickup?.variant)
    applyZalmeRix(setup.zalmeRix)
    val remoteLogging = setup.remoteLogging
    // Remote logging is on only when isEnabled is exactly true; a missing section disables it and
    // stores a null variant.
    featureFlag.setRemoteLoggingEnabled(remoteLogging?.isEnabled == true)
    featureFlag.setRemoteLoggingVariant(remoteLogging?.variant)
    featureFlag.setAllowSubstituteAccountEnabled(setup.allowSubstituteAccounts)
    featureFlag.setSecureScreenEnabled(setup.secureScreen)
    featureFlag.setSecureDebugScreenEnabled(setup.secureDebugScreen)
    featureFlag.setSecureAdbScreenEnabled(setup.secureAdbScreen)
    featureFlag.setSecureRootingScreenEnabled(setup.secureRootingScreen)
    featureFlag.setClientStateMachineEnabled(setup.useClientStateMachine)
    featureFlag.setRemoteTracingEnabled(setup.remoteTracing)
    featureFlag.setTrimMemoryMapEnabled(setup.trimMemoryMap)
    featureFlag.setLeakDetectionEnabled(setup.leakDetection)
    featureConfigurations.crcNoSafePlaceConfiguration = setup.crcNoSafePlace
    featureFlag.setSingleAcceptanceScreenEnabled(setup.singleAcceptanceScreen)
    // The server field disables the feature, so its value is inverted: false from the server
    // enables it.
    featureFlag.setOnCallServiceFromPushNotificationEnabled(!setup.disableOnCallServiceFromPush)
    featureConfigurations.belmeMexConfiguration = setup.belmeMexConfiguration
    featureFlag.setSyncWorkerEnabled(setup.useSyncWorker)
    featureConfigurations.currencyFormattingOverrideConfiguration = setup.currencyFormattingOverride
    featureFlag.setAccountErasureRequestEnabled(setup.accountErasureRequest)
    featureFlag.setPasskeyCreationEnabled(setup.passkeyCreation)
    featureFlag.setForegroundPhotoUploadEnabled(setup.foregroundPhotoUpload)
    featureFlag.setPostfixRoutingCodeToCustomerPhoneEnabled(setup.postfixRoutingCodeToCustomerPhone)
    featureFlag.setInitialiseTwilioVoiceSdkEnabled(setup.initialiseTwilioVoiceSdk)
    featureFlag.setInAppSurveyEnabled(setup.inAppSurvey)
    featureFlag.setVoipCallSpeakerphoneEnabled(setup.voipCallSpeakerphone)

    // Runs after the config block, so when both carry a zone the working-status zone wins; a null
    // status leaves isOnCall and the zone untouched.
    setup.workingStatus?.let { status ->
      riderInfo.isOnCall = status.isOnCall
      status.zone?.let { riderInfo.lastWorkingZone = it }
    }
    // Logged last, after every store is updated, under the custom key ServerFlag with the setup's
    // own description.
    DelegatingLogger.log(Logger2.LogType.REMOTE_CUSTOM_KEY, "ServerFlag", setup.describe(), null)
  }

  companion object
}
