package app.setup

import Kh.n_2
import Kh.u_2
import Oi.a_2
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

internal class StartupConfigRepository(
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
   * Only fetchStartupConfigs sets this, and nothing in this class resets it to false.
   */
  var configsFetched = false
    private set

  /**
   * Seeded with false; refreshSetup only ever pushes true into it.
   */
  private val setupCompleteSubject: a_2<Boolean> = a_2.J0(false)

  /**
   * Uses the rider's drnId when present and falls back to the numeric id only when drnId is null.
   */
  fun fetchSetup(): u_2<DriverAppConfig> {
    val rider = riderInfo.getCurrentRider()
    return (rider.drnId?.let(api::setup) ?: api.setup(rider.id))
      .w(mapper::mapSetup)
  }

  suspend fun fetchStartupConfigs() {
    val response = apiV2.fetchStartupConfigs()
    // A missing flag object or a null enabled value counts as not disabled.
    featureFlag.setSmsLoginDisabled(response.disableSMSLogin?.enabled == true)
    featureFlag.setPasskeyLoginDisabled(response.disablePasskeyLogin?.enabled == true)
    // Set only after both login flags are stored, so a throwing fetch leaves this false.
    configsFetched = true
    logInfo { "Startup configs fetched and saved" }
  }

  // Setup completion is signalled whether the fetch succeeds or fails.
  fun refreshSetup(): u_2<DriverAppConfig> =
    fetchSetup()
      .m {
        // Flags are applied before completion is pushed, so whoever reacts to true reads the new
        // values.
        applySetup(it)
        setupCompleteSubject.b(true)
      }
      .k { setupCompleteSubject.b(true) }

  fun observeSetupComplete(): n_2<Boolean> = setupCompleteSubject.R()

  /**
   * A null setup turns the feature off but still stores a configuration built from nulls, with
   * both review options false.
   */
  private fun applyZalmeRix(zalmeRixSetup: ZalmeRixSetup?) {
    featureFlag.setZalmeRixEnabled(zalmeRixSetup != null)
    featureConfigurations.setZalmeRixConfiguration(
      ZalmeRixConfiguration(
        ZalmeRixConfiguration.CheckStatus.get(zalmeRixSetup?.checkStatus ?: null),
        ZalmeRixConfiguration.CheckType.get(zalmeRixSetup?.checkType ?: null),
        zalmeRixSetup?.manualReviewEnabled ?: false,
        zalmeRixSetup?.ixsafenReviewEnabled ?: false,
      ),
    )
  }

  private fun applyTelemetryConfig(telemetryConfiguration: TelemetryConfiguration?) {
    featureFlag.setTelemetryEnabled(telemetryConfiguration != null)
    featureConfigurations.setTelemetryConfiguration(telemetryConfiguration)
  }

  /**
   * Without a planner section, statistics and pulse default to on, while read-only, the
   * uncapped-zone flag and the day split default to off or null.
   */
  private fun applyPlannerConfig(planner: FeatureSetup?) {
    featureFlag.setPlannerEnabled(planner != null)
    featureFlag.setPlannerStatisticsShown(planner == null || planner.showStatistics)
    featureFlag.setPlannerReadOnly(planner != null && planner.readOnly)
    featureFlag.setPlannerFlag(planner != null && planner.canWorkUncappedZone)
    featureFlag.setPlannerPulseEnabled(planner == null || !planner.pulseDisabled)
    featureConfigurations.setPlannerDaySplit(planner?.daySplit)
  }

  /**
   * Sections handled with a null check keep their previous stored configuration when absent
   * (config, referral, support, connectivity alert, fraud detection, acceptance-rate fees). Their
   * flags are still switched off where a flag exists. Sections passed through directly, or given a
   * default, are overwritten every time.
   */
  private fun applySetup(setup: DriverAppConfig) {
    val config = setup.config
    // When config is null, geofence radii, country code, timeouts, vehicle type and location
    // mocking keep their last values.
    if (config != null) {
      featureConfigurations.setArrivalRestaurantGeoFenceRadius(config.arrivedAtRestGeofenceRadiusMeters)
      featureConfigurations.setArrivalCustomerGeoFenceRadius(config.arrivedAtCustGeofenceRadiusMeters)
      featureConfigurations.setDefaultCountryCode(config.countryCode)
      featureConfigurations.setDirectionsCacheMaxRadiusMeters(config.directionsCacheMaxRadiusMeters)
      featureConfigurations.setDirectionsRepeatDelaySeconds(config.directionsRepeatDelaySeconds)
      featureConfigurations.setAcknowledgementClientTimeoutSecs(config.acknowledgementClientTimeoutSecs)
      featureConfigurations.setCallStatusPollingIntervalSecs(config.callStatusPollingIntervalSecs)
      featureConfigurations.setHandoverVerifications(config.handoverVerificationsConfiguration)
      featureFlag.setLocationMockingPermitted(config.locationMockingPermitted)
      // A null zone leaves the stored working zone untouched.
      val zone = config.latestZone
      if (zone != null) {
        riderInfo.setLastWorkingZone(zone)
      }
      driverappPreferences.updateFromVehicleType(config.vehicleType)
    }
    val referral = setup.referral
    featureFlag.setLegacyReferralEnabled(referral != null)
    if (referral != null) {
      featureConfigurations.setLegacyReferralConfiguration(referral)
    }
    val myDeliveries = setup.myDeliveries
    // Always stores a configuration, so an absent section never leaves a stale one behind.
    val defaultMyDeliveriesConfig = MyDeliveriesConfiguration("", "", "")
    featureConfigurations.setMyDeliveriesConfiguration(myDeliveries ?: defaultMyDeliveriesConfig)
    featureFlag.setRejectionsEnabled(setup.rejections != null)
    featureConfigurations.setRejectionsConfigurations(setup.rejections)
    applyPlannerConfig(setup.planner)
    val support = setup.support
    if (support != null) {
      featureConfigurations.setSupportConfiguration(support)
    }
    featureFlag.setConnectivityAlertEnabled(setup.connectivityAlert != null)
    val connectivityAlert = setup.connectivityAlert
    if (connectivityAlert != null) {
      featureConfigurations.setConnectivityAlertConfiguration(connectivityAlert)
    }
    // earningsSetup is read without a null check, unlike the other sections.
    featureFlag.setEarningsEnabled(setup.earningsSetup.isEnabled)
    val profile = setup.profile
    featureFlag.setProfileEnabled(profile?.enabled ?: false)
    featureFlag.setShowCheckDetailsDialog(profile?.showCheckDetailsDialog ?: false)
    featureConfigurations.setEvtaNiaAcceptanceRenderConfiguration(
      setup.evtaNiaAcceptanceRender ?: EvtaNiaAcceptanceRenderConfiguration()
    )
    featureConfigurations.setEvtaNiaRestaurantScreenConfiguration(
      setup.evtaNiaRestaurantScreen ?: EvtaNiaRestaurantScreenConfiguration()
    )
    featureFlag.setInvoiceHistoryEnabled(setup.invoiceHistory)
    featureConfigurations.setSoftAppUpdateAvailable(setup.appUpdateSoft)
    featureFlag.setDebugMenuEnabled(setup.debugMenu)
    featureFlag.setAllowToCopyCustomerAddress(setup.allowToCopyCustomerAddress)
    featureFlag.setCashOutEnabled(setup.cashOut)
    featureFlag.setActionableNotificationsEnabled(setup.actionableNotifications)
    // The flag and the saved chat configuration come from the same field, so they stay consistent.
    featureFlag.setChatEnabled(setup.chat != null)
    chatRepository.saveConfiguration(setup.chat)
    featureFlag.setChatWithMultipleOrdersEnabled(setup.chatWithMultipleOrders)
    featureFlag.setNoAppFeedback(setup.noAppFeedback)
    featureFlag.setFraudDetectionEnabled(setup.fraudDetection != null)
    featureFlag.setAppFeedbackThrottleEnabled(setup.appFeedbackThrottle != null)
    featureFlag.setCanSendFreeTextInChat(setup.canSendFreeTextInChat)
    featureFlag.setSkipVerifyAgeChallenge(setup.skipVerifyAgeChallenge)
    featureFlag.setRemoveTimeGatedCustomerGeofence(setup.removeTimeGatedCustomerGeofence)
    featureFlag.setUseAmazonConnectForAgentChat(setup.useAmazonConnectForAgentChat)
    featureFlag.setCashOnDeliveryEnabled(setup.cashOnDelivery)
    featureFlag.setDisableGoogleDirectionsApi(setup.disableGoogleDirectionsApi)
    featureFlag.setHomeFeedSurgesEnabled(setup.homeFeedSurges)
    featureFlag.setMobileGeoshardingEnabled(setup.mobileGeosharding)
    featureFlag.setCollectionTimeEnabled(setup.collectionTime)
    val fraudDetection = setup.fraudDetection
    if (fraudDetection != null) {
      featureConfigurations.setFraudDetectionConfiguration(fraudDetection)
    }
    featureFlag.setAcceptanceRateBasedFeesEnabled(setup.acceptanceRateBasedFees != null)

    val acceptanceRateBasedFees = setup.acceptanceRateBasedFees
    if (acceptanceRateBasedFees != null) {
      featureConfigurations.setAcceptanceRateHomeDelayMs(acceptanceRateBasedFees.homeDelayMs)
    }
    welreViaInChatConfigRepo.saveConfiguration(setup.welreViaInChatConfig)
    applyTelemetryConfig(setup.telemetry)
    // Both geofence pickup values fall back (false, null) when the section is absent.
    featureFlag.setRestaurantGeofencePickupEnabled(setup.restaurantGeofencePickup?.restaurantGeofencePickup ?: false)
    featureFlag.setCustomerGeofenceSkimmingEnabled(setup.customerGeofenceSkimming)
    featureFlag.setRestaurantGeofencePickupVariant(setup.restaurantGeofencePickup?.variant)
    applyZalmeRix(setup.zalmeRix)
    val remoteLogging = setup.remoteLogging
    // Enabled only on an explicit true; a missing section or a null enabled value means off.
    featureFlag.setRemoteLoggingEnabled(remoteLogging?.enabled == true)
    featureFlag.setRemoteLoggingVariant(remoteLogging?.variant)
    featureFlag.setAllowSubstituteAccounts(setup.allowSubstituteAccounts)
    featureFlag.setSecureScreenEnabled(setup.secureScreen)
    featureFlag.setSecureDebugScreenEnabled(setup.secureDebugScreen)
    featureFlag.setSecureAdbScreenEnabled(setup.secureAdbScreen)
    featureFlag.setSecureRootingScreenEnabled(setup.secureRootingScreen)
    featureFlag.setUseClientStateMachine(setup.useClientStateMachine)
    featureFlag.setRemoteTracingEnabled(setup.remoteTracing)
    featureFlag.setTrimMemoryMapEnabled(setup.trimMemoryMap)
    featureFlag.setLeakDetectionEnabled(setup.leakDetection)
    featureFlag.setDropoffOptionsEnabled(setup.dropoffOptions)
    featureConfigurations.setCrcNoSafePlaceConfiguration(setup.crcNoSafePlace)
    featureFlag.setSingleAcceptanceScreenEnabled(setup.singleAcceptanceScreen)
    featureFlag.setDisableOnCallServicePush(setup.disableOnCallServicePush)
    featureConfigurations.setBelmeMexConfiguration(setup.belmeMex)
    featureFlag.setUseSyncWorker(setup.useSyncWorker)
    featureConfigurations.setCurrencyFormattingOverrideConfiguration(setup.currencyFormattingOverride)
    featureFlag.setAccountErasureRequestEnabled(setup.accountErasureRequest)
    featureFlag.setPasskeyCreationEnabled(setup.passkeyCreation)
    featureFlag.setForegroundPhotoUploadEnabled(setup.foregroundPhotoUpload)
    featureFlag.setPostfixRoutingCodeToCustomerPhone(setup.postfixRoutingCodeToCustomerPhone)
    featureFlag.setInitialiseTwilioVoiceSdk(setup.initialiseTwilioVoiceSdk)
    featureFlag.setInAppSurveyEnabled(setup.inAppSurvey)
    featureFlag.setVoipCallSpeakerphoneEnabled(setup.voipCallSpeakerphone)

    // Runs after config.latestZone, so a zone from workingStatus overwrites that one.
    setup.workingStatus?.let { status ->
      riderInfo.setOnCall(status.isOnCall)
      status.zone?.let(riderInfo::setLastWorkingZone)
    }
    // Logged last so the recorded description matches everything applied above.
    DelegatingLogger.log(Logger2.LogType.REMOTE_CUSTOM_KEY, "ServerFlag", setup.describe(), null)
  }

  companion object
}
