/*
 * Turns the server's setup response into one DriverAppConfig that the driver app reads its feature
 * flags and settings from. Its entry point, mapSetup, first requires the core config block, then
 * maps each feature section on its own and passes every result positionally to DriverAppConfig.
 * Most sections pass through unwrapResponse, so a section only counts when its wrapper is enabled
 * and carries a response; otherwise the mapper returns null or a disabled configuration. A few
 * sections are required: a missing core config or can't-reach-customer block throws
 * ApiMappingException, and an enabled telemetry block with missing fields throws
 * UnsupportedOperationException. The injected mappers handle zones, vehicle types, chat, screen
 * rendering and currency formats.
 */
package app.config2

import config.CantReachCustomerConfig
import app.chat.presets.ChatConfigurationMapper
import app.profile.ApiMapper
import com.jalravo.driverapp.api.model.ApiAcceptanceRateBasesFees
import com.jalravo.driverapp.api.model.ApiAppFeedbackThrottle
import com.jalravo.driverapp.api.model.ApiAvailability
import com.jalravo.driverapp.api.model.ApiWelreViaInChat
import com.jalravo.driverapp.api.model.ApiChatSetup
import com.jalravo.driverapp.api.model.ApiConfig
import com.jalravo.driverapp.api.model.ApiZalmeRixCheck
import com.jalravo.driverapp.api.model.ApiConnectivityAlert
import com.jalravo.driverapp.api.model.ApiCrcNoSafePlace
import com.jalravo.driverapp.api.model.ApiCurrencyFormatter
import com.jalravo.driverapp.api.model.ApiEarningsSetup
import com.jalravo.driverapp.api.model.ApiFraudDetectionSetup
import com.jalravo.driverapp.api.model.ApiHandoverVerifications
import com.jalravo.driverapp.api.model.ApiMyDeliveries
import com.jalravo.driverapp.api.model.ApiPlanner
import com.jalravo.driverapp.api.model.ApiProfileSetup
import com.jalravo.driverapp.api.model.ApiReferralLegacy
import com.jalravo.driverapp.api.model.ApiRejection
import com.jalravo.driverapp.api.model.ApiSetup
import com.jalravo.driverapp.api.model.ApiSetupEndpointWrapper
import com.jalravo.driverapp.api.model.ApiSetupServiceData
import com.jalravo.driverapp.api.model.ApiSupport
import com.jalravo.driverapp.api.model.ApiBelmeMex
import com.jalravo.driverapp.api.model.ApiTelemetry
import com.jalravo.driverapp.api.model.ApiUpdateAvailable
import com.jalravo.driverapp.api.model.ApiWebviewManager
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.feature.chat.data.ChatConfiguration
import com.jalravo.driverapp.feature.zonepicker.ZoneMapper
import com.jalravo.driverapp.model.AcceptanceRateBasedFeesConfig
import com.jalravo.driverapp.model.AppUpdateCriticalSetup
import com.jalravo.driverapp.model.AppFeedbackThrottleConfig
import com.jalravo.driverapp.model.ConnectivityAlertConfiguration
import com.jalravo.driverapp.model.CrcNoSafePlaceConfiguration
import com.jalravo.driverapp.model.CurrencyFormattingOverrideConfiguration
import com.jalravo.driverapp.model.Dac7Configuration
import com.jalravo.driverapp.model.FraudDetectionConfiguration
import com.jalravo.driverapp.model.HandoverVerificationsConfiguration
import com.jalravo.driverapp.model.MyDeliveriesConfiguration
import com.jalravo.driverapp.model.Reason
import com.jalravo.driverapp.model.ReferralLegacyConfiguration
import com.jalravo.driverapp.model.RejectionsConfigurations
import com.jalravo.driverapp.model.Seconds
import com.jalravo.driverapp.model.SoftUpdateConfiguration
import com.jalravo.driverapp.model.SupportConfiguration
import com.jalravo.driverapp.model.BelmeMexConfiguration
import com.jalravo.driverapp.model.TelemetryConfiguration
import com.jalravo.driverapp.model.WorkingStatus
import logging2.logException

/**
 * Has no state of its own beyond the injected mappers, so one instance can map any number of setup
 * responses. Each call to mapSetup builds a new configuration from scratch.
 */
class SetupMapper(
    private val zoneMapper: ZoneMapper,
    private val profileMapper: ApiMapper,
    private val appRenderMapper: EvtaNiaConfigMapper,
    private val chatSetupMapper: ChatConfigurationMapper,
    private val currencyFormatterMapper: CurrencyFormatterMapper,
) {

    /**
     * Any exception thrown by a section mapper is not caught here, so it aborts the whole mapping.
     * No partial DriverAppConfig is returned. Callers get either a full config or an exception.
     */
    fun mapSetup(apiSetup: ApiSetup): DriverAppConfig {
        // Checked before any other section so that a response without the core config fails at
        // once. In that case none of the other sections are mapped.
        val response =
            apiSetup.config?.data?.response ?: throw ApiMappingException("Impossible to parse config in setup")

        val clientConfig = mapClientConfig(response)
        val referralLegacy = mapReferralLegacy(apiSetup.referral)
        val myDeliveries = mapMyDeliveries(apiSetup.fee)
        val workingStatus = mapWorkingStatus(apiSetup.availability)
        val rejectionConfigs = mapRejections(apiSetup.rejection)
        // Only the enabled flag of the pickup_checkboxes wrapper is used. Its response payload is
        // never read.
        val canUseDirectPickUp = apiSetup.pickup_checkboxes.isServiceEnabled()
        val plannerConfiguration = mapPlanner(apiSetup.planner)
        val supportConfiguration = mapSupport(apiSetup.support)
        val connectivityAlerts = mapConnectivityAlert(apiSetup.connectivity_alerts)
        val earningsSetup = mapEarnings(apiSetup.earnings)
        val profileSetup = mapRiderProfile(apiSetup.rider_profile)
        val criticalUpdateConfig = mapCriticalUpdate(apiSetup.store_critical)
        val softUpdateConfig = mapSoftUpdate(apiSetup.store_soft)
        // Both screen configurations are built from the same transit_flow_render wrapper, each by
        // a different builder on appRenderMapper.
        val criticalEvtaNiaConfig = appRenderMapper
            .buildAcceptanceScreenConfiguration(apiSetup.transit_flow_render)
        val restaurantEvtaNiaConfig = appRenderMapper
            .buildRestaurantScreenConfiguration(apiSetup.transit_flow_render)
        val invoiceHistory = apiSetup.invoice_history.isServiceEnabled()
        val debugMenu = apiSetup.debug_menu.isServiceEnabled()
        val allowToCopyCustomerAddress = apiSetup.copy_customer_address.isServiceEnabled()
        val cashOut = apiSetup.cash_out.isServiceEnabled()
        val newHomeScreen = apiSetup.new_home_screen.isServiceEnabled()
        val actionableNotifications = apiSetup.actionable_notifications.isServiceEnabled()
        val chatConfig = mapChat(apiSetup.chat)
        val globalFeedbackOverride = apiSetup.no_app_feedback.isServiceEnabled()
        val welreViaConfig = mapWelreVia(apiSetup.cant_reach_customer_in_chat)
        val fraudDetectionConfig = mapFraudDetection(apiSetup.fraud_detection)
        val appFeedbackThrottleConfig = mapAppFeedbackThrottle(apiSetup.app_feedback_throttle)
        val acceptanceRateBasedFeesConfig = mapAcceptanceRateBasedFees(apiSetup.acceptance_rate_based_fees)
        val canChatWithMultipleOrders = apiSetup.can_chat_with_multiple_orders.isServiceEnabled()
        val canSendFreeTextInChat = apiSetup.can_send_free_text_in_chat.isServiceEnabled()
        val ccosEnabled = false
        val telemetryConfig = mapTelemetry(apiSetup.telemetry)
        val verifyAgeSkipChallenge = apiSetup.verify_age_skip_challenge.isServiceEnabled()
        val removeGeozonesFromSelfheal = apiSetup.remove_time_gated_customer_geofence.isServiceEnabled()
        val amazonConnectEnabled = apiSetup.use_amazon_connect_for_agent_chat.isServiceEnabled()
        val cashOnDeliveryEnabled = apiSetup.cash_on_delivery.isServiceEnabled()
        val googleDirectionEnabled = apiSetup.disable_google_directions_api.isServiceEnabled()
        val homeFeedEnabled = apiSetup.home_feed.isServiceEnabled()
        val homeFeedSurgeGroupsEnabled = apiSetup.home_feed_surge_groups.isServiceEnabled()
        val ageRestrictedWebView = mapAgeRestrictedWebView(apiSetup.webview_manager)
        val mobileGeoshardingEnabled = apiSetup.mobile_geosharding.isServiceEnabled()
        val collectionTimeEnabled = apiSetup.collectionTime.isServiceEnabled()
        // The variant is read straight from data.variant, not through unwrapResponse. So it is
        // taken even when the flag is disabled, and it can be non-null alongside
        // restaurantGeofencePickup = false.
        val restaurantGeofencePickupSetup = RestaurantGeofencePickupSetup(
            restaurantGeofencePickup = apiSetup.restaurantGeofencePickup.isServiceEnabled(),
            variant = apiSetup.restaurantGeofencePickup?.data?.variant,
        )
        val customerGeofenceSkimmingEnabled = apiSetup.customerGeofenceSkimming.isServiceEnabled()
        val zalmeRixCheck = mapZalmeRixCheck(apiSetup.zalmeRixCheck)
        // As with the geofence setup, the variant comes from data.response.variant without the
        // enabled check that unwrapResponse applies. The flag and the variant are therefore
        // independent.
        val remoteLoggingSetup = RemoteLoggingSetup(
            isEnabled = apiSetup.remoteLogging.isServiceEnabled(),
            variant = apiSetup.remoteLogging?.data?.response?.variant,
        )
        val allowRiderSubstituteAccountsEnabled = apiSetup.allowRiderSubstituteAccounts.isServiceEnabled()
        val useSecuredScreenEnabled = apiSetup.secureScreen.isServiceEnabled()
        val debugSecureScreenEnabled = apiSetup.debugSecureScreen.isServiceEnabled()
        val abdSecureScreenEnabled = apiSetup.abdSecureScreen.isServiceEnabled()
        val rootingSecureScreenEnabled = apiSetup.rootingSecureScreen.isServiceEnabled()
        val remoteTracingEnabled = apiSetup.remoteTracing.isServiceEnabled()
        val useClientStateMachineEnabled = apiSetup.useClientStateMachine.isServiceEnabled()
        val trimMemoryMapDisplayEnabled = apiSetup.trimMemoryMap.isServiceEnabled()
        val crcNoSafePlaceConfiguration = mapCrcNoSafePlace(apiSetup.crcNoSafePlace)
        val memoryLeakDetectionEnabled = apiSetup.memoryLeakDetection.isServiceEnabled()
        val rejectionReasonsOnlyInSelfHelp = apiSetup.rejectionReasonsOnlyInSelfHelp.isServiceEnabled()
        val singleAcceptanceScreenEnabled = apiSetup.singleAcceptanceScreen.isServiceEnabled()
        val disableOnCallServiceFromPushEnabled = apiSetup.disableOnCallServiceFromPush.isServiceEnabled()
        val belmeMexConfig = mapBelmeMex(apiSetup.belmeMex)
        val useSyncWorkerEnabled = apiSetup.useSyncWorker.isServiceEnabled()
        val currencyFormattingOverride = mapCurrencyFormattingOverride(apiSetup.currencyFormattingOverride)
        val accountErasureRequestEnabled = apiSetup.accountErasureRequest.isServiceEnabled()
        val passkeyCreationEnabled = apiSetup.passkeyCreation.isServiceEnabled()
        val postfixRoutingCodeToCustomerPhoneEnabled = apiSetup.postfixRoutingCodeToCustomerPhone.isServiceEnabled()
        val initialiseTwilioVoiceSdkEnabled = apiSetup.initialiseTwilioVoiceSdk.isServiceEnabled()
        val foregroundPhotoUploadEnabled = apiSetup.foregroundPhotoUpload.isServiceEnabled()
        val inAppSurveyEnabled = apiSetup.inAppSurvey.isServiceEnabled()
        val voipCallSpeakerphoneEnabled = apiSetup.voipCallSpeakerphone.isServiceEnabled()

        // Arguments are passed by position, not by name. Any change to DriverAppConfig's parameter
        // order must be mirrored here, or booleans of the same type will silently land in the
        // wrong fields.
        return DriverAppConfig(
            clientConfig,
            referralLegacy,
            myDeliveries,
            workingStatus,
            rejectionConfigs,
            canUseDirectPickUp,
            plannerConfiguration,
            supportConfiguration,
            connectivityAlerts,
            earningsSetup,
            profileSetup,
            criticalUpdateConfig,
            softUpdateConfig,
            invoiceHistory,
            criticalEvtaNiaConfig,
            restaurantEvtaNiaConfig,
            debugMenu,
            allowToCopyCustomerAddress,
            cashOut,
            newHomeScreen,
            actionableNotifications,
            chatConfig,
            globalFeedbackOverride,
            welreViaConfig,
            fraudDetectionConfig,
            appFeedbackThrottleConfig,
            acceptanceRateBasedFeesConfig,
            canChatWithMultipleOrders,
            canSendFreeTextInChat,
            ccosEnabled,
            telemetryConfig,
            verifyAgeSkipChallenge,
            removeGeozonesFromSelfheal,
            amazonConnectEnabled,
            cashOnDeliveryEnabled,
            googleDirectionEnabled,
            homeFeedEnabled,
            homeFeedSurgeGroupsEnabled,
            ageRestrictedWebView,
            mobileGeoshardingEnabled,
            collectionTimeEnabled,
            restaurantGeofencePickupSetup,
            customerGeofenceSkimmingEnabled,
            zalmeRixCheck,
            remoteLoggingSetup,
            allowRiderSubstituteAccountsEnabled,
            useSecuredScreenEnabled,
            debugSecureScreenEnabled,
            abdSecureScreenEnabled,
            rootingSecureScreenEnabled,
            useClientStateMachineEnabled,
            remoteTracingEnabled,
            trimMemoryMapDisplayEnabled,
            crcNoSafePlaceConfiguration,
            memoryLeakDetectionEnabled,
            rejectionReasonsOnlyInSelfHelp,
            singleAcceptanceScreenEnabled,
            disableOnCallServiceFromPushEnabled,
            belmeMexConfig,
            useSyncWorkerEnabled,
            currencyFormattingOverride,
            accountErasureRequestEnabled,
            passkeyCreationEnabled,
            postfixRoutingCodeToCustomerPhoneEnabled,
            initialiseTwilioVoiceSdkEnabled,
            foregroundPhotoUploadEnabled,
            inAppSurveyEnabled,
            voipCallSpeakerphoneEnabled,
        )
    }

    /**
     * Keeps only reasons that have both a code and a message. For example, reasons [(code "A",
     * message "Busy"), (code null, message "Far")] produce a single Reason("A", "Busy"). A section
     * that is enabled but has no reasons list yields an empty list rather than null. A disabled or
     * missing section yields null.
     */
    private fun mapRejections(wrapper: ApiSetupEndpointWrapper<ApiRejection>?): RejectionsConfigurations? {
        val rejections = wrapper?.unwrapResponse()
        return if (rejections != null) {
            RejectionsConfigurations(rejections.reasons?.mapNotNull { element ->
                val code = element.code
                val message = element.message
                if (code != null && message != null) {
                    Reason(code, message)
                } else {
                    null
                }
            } ?: emptyList())
        } else {
            null
        }
    }

    /**
     * Copies the referral fields one to one with no defaults, so any null field in the response
     * stays null in the configuration.
     */
    private fun mapReferralLegacy(wrapper: ApiSetupEndpointWrapper<ApiReferralLegacy>?): ReferralLegacyConfiguration? =
        wrapper?.unwrapResponse()?.let { referral ->
            ReferralLegacyConfiguration(
                referral.share_title,
                referral.text,
                referral.subtext,
                referral.share_link,
                referral.share_text,
                referral.action,
                referral.code,
                referral.display_frequency_hours,
            )
        }

    /**
     * Missing summary URLs become empty strings instead of null. The configuration therefore
     * always has three non-null URLs whenever the section is enabled.
     */
    private fun mapMyDeliveries(wrapper: ApiSetupEndpointWrapper<ApiMyDeliveries>?): MyDeliveriesConfiguration? {
        val deliveries = wrapper?.unwrapResponse()
        return if (deliveries != null) {
            MyDeliveriesConfiguration(
                deliveries.summary_url ?: "",
                deliveries.weekly_summary_url ?: "",
                deliveries.monthly_summary_url ?: "",
            )
        } else null
    }

    /**
     * Each missing retry or call count defaults to -1. For example, a response with only
     * retries_before_warning = 3 maps to (3, -1, -1).
     */
    private fun mapConnectivityAlert(wrapper: ApiSetupEndpointWrapper<ApiConnectivityAlert>?): ConnectivityAlertConfiguration? =
        wrapper?.unwrapResponse()?.let { config ->
            ConnectivityAlertConfiguration(
                config.retries_before_warning ?: -1,
                config.retries_before_error ?: -1,
                config.correct_calls_before_normal ?: -1
            )
        }

    /**
     * Never returns null. A disabled or absent section becomes SupportConfiguration(enabled =
     * false), and an enabled one always has enabled = true.
     */
    private fun mapSupport(wrapper: ApiSetupEndpointWrapper<ApiSupport>?): SupportConfiguration {
        val supportSetup: ApiSupport? = wrapper?.unwrapResponse()
        return if (supportSetup != null) {
            val zendeskChatKey =
                supportSetup.zendesk_chat_key
            // Live chat is on only when a chat key exists and is non-empty. A key of "" maps to
            // isLiveChatEnabled = false, even though the empty key is still passed to the
            // configuration.
            val isLiveChatEnabled = zendeskChatKey != null && zendeskChatKey.isNotEmpty()

            SupportConfiguration(
                supportSetup.zendesk_chat_key,
                supportSetup.zendesk_department,
                supportSetup.rider_help_number,
                isLiveChatEnabled,
                enabled = true
            )
        } else {
            SupportConfiguration(enabled = false)
        }
    }

    /**
     * Returns null when the section is disabled or absent. A missing text becomes an empty string,
     * so an enabled critical update always produces a configuration.
     */
    private fun mapCriticalUpdate(criticalWrapper: ApiSetupEndpointWrapper<ApiUpdateAvailable>?): AppUpdateCriticalSetup? {
        return criticalWrapper?.unwrapResponse()?.let {
            AppUpdateCriticalSetup(
                it.text ?: ""
            )
        }
    }

    /**
     * Same rules as the critical update: null when disabled, and an empty string for a missing
     * text.
     */
    private fun mapSoftUpdate(softWrapper: ApiSetupEndpointWrapper<ApiUpdateAvailable>?): SoftUpdateConfiguration? {
        return softWrapper?.unwrapResponse()?.let {
            SoftUpdateConfiguration(
                it.text ?: ""
            )
        }
    }

    /**
     * The zone goes through zoneMapper only when one is present. onCall and lastOrder are copied
     * as they are.
     */
    private fun mapWorkingStatus(wrapper: ApiSetupEndpointWrapper<ApiAvailability>?): WorkingStatus? =
        wrapper?.unwrapResponse()?.let {
            WorkingStatus(
                zone = it.zone?.let { z -> zoneMapper.mapZone(z) },
                onCall = it.onCall,
                lastOrder = it.lastOrder
            )
        }

    /**
     * Covers the four fields that mapClientConfig treats as required. If any of them is null, the
     * config is rejected as a whole.
     */
    private fun isIncomplete(apiConfig: ApiConfig) =
        apiConfig.country_code == null ||
                apiConfig.arrived_at_rest_geofence_radius_m == null ||
                apiConfig.arrived_at_cust_geofence_radius_m == null ||
                apiConfig.mock_location_enabled == null

    /**
     * The isIncomplete check runs first. So a missing country, radius or mock-location flag always
     * fails with the generic "Impossible to parse config in setup" message.
     */
    private fun mapClientConfig(apiConfig: ApiConfig): DriverConfig {
        if (isIncomplete(apiConfig)) {
            throw ApiMappingException("Impossible to parse config in setup")
        }
        // Optional numeric settings fall back to fixed defaults: a 50 m directions cache radius, a
        // 60 s directions repeat delay, a 60 s acknowledgement timeout, and a 0 s call status
        // polling interval. Each applies only when the server sends null.
        return DriverConfig(
            apiConfig.country_code
                ?: throw ApiMappingException("Country not available in api config"),
            apiConfig.arrived_at_rest_geofence_radius_m
                ?: throw ApiMappingException("Restaurant radius not available in api config"),
            apiConfig.arrived_at_cust_geofence_radius_m
                ?: throw ApiMappingException("Customer radius  not available in api config"),
            apiConfig.latest_zone?.let { zoneMapper.mapZone(it) },
            apiConfig.mock_location_enabled ?: false,
            profileMapper.toVehicleType(apiConfig.vehicle_type),
            apiConfig.directions_cache_max_radius_m ?: 50,
            apiConfig.directions_repeat_delay_s ?: 60,
            apiConfig.acknowledgement_client_timeout_secs ?: 60,
            apiConfig.call_status_polling_interval_sec ?: 0,
            mapHandoverVerifications(apiConfig.customer_handover_verification)
        )
    }

    /**
     * Returns null when the response has no handover verification block. Otherwise the attempt
     * count and code length are copied unchanged.
     */
    private fun mapHandoverVerifications(handoverVerification: ApiHandoverVerifications?) =
        handoverVerification?.let {
            HandoverVerificationsConfiguration(
                maxAttempts = it.max_attempts,
                codeLength = it.code_length
            )
        }

    /**
     * Missing planner flags default to false, except showStatistics, which defaults to true.
     * daySplit is copied and may stay null. The result is null when the planner section is
     * disabled or absent.
     */
    private fun mapPlanner(wrapper: ApiSetupEndpointWrapper<ApiPlanner>?): FeatureSetup? {
        val planner = wrapper?.unwrapResponse()

        return if (planner != null) {
            FeatureSetup(
                canWorkUncappedZone = planner.work_uncapped_slots ?: false,
                pulseDisabled = planner.disable_pulse ?: false,
                readOnly = planner.read_only ?: false,
                showStatistics = planner.show_statistics ?: true,
                daySplit = planner.day_split
            )
        } else {
            null
        }
    }

    /**
     * Only the section's enabled flag is used. Its response body is never read.
     */
    private fun mapEarnings(wrapper: ApiSetupEndpointWrapper<ApiEarningsSetup>?): EarningsSetup {
        val isEarningsEnabled: Boolean = wrapper.isServiceEnabled()
        return EarningsSetup(isEarningsEnabled)
    }

    /**
     * The profile flag comes from the wrapper's enabled state. The dialog flag is read only
     * through unwrapResponse, so it is false whenever the section is disabled, lacks a response,
     * or omits the field.
     */
    private fun mapRiderProfile(wrapper: ApiSetupEndpointWrapper<ApiProfileSetup>?): ProfileSetup {
        val isProfileEnabled = wrapper.isServiceEnabled()
        val showCheckDetailsDialog = wrapper?.unwrapResponse()?.show_check_details_dialog ?: false
        return ProfileSetup(isProfileEnabled, showCheckDetailsDialog)
    }

    /**
     * Delegates entirely to chatSetupMapper. Null is returned when the chat section does not
     * unwrap.
     */
    private fun mapChat(chatWrapper: ApiSetupEndpointWrapper<ApiChatSetup>?): ChatConfiguration? =
        chatWrapper?.unwrapResponse()?.let(chatSetupMapper::toChatConfiguration)

    /**
     * Required section: a disabled or absent wrapper, or any of the three wait times being null,
     * throws ApiMappingException. Unlike the optional sections, this makes the whole mapSetup call
     * fail.
     */
    private fun mapWelreVia(wrapper: ApiSetupEndpointWrapper<ApiWelreViaInChat>?): CantReachCustomerConfig {
        val config = wrapper?.unwrapResponse()
            ?: throw ApiMappingException("Impossible to parse can't reach customer config")
        return CantReachCustomerConfig(
            config.tooltip_contact_customer_wait_time_secs
                ?: throw ApiMappingException("Impossible to parse can't reach customer config"),
            config.tooltip_get_help_wait_time_secs
                ?: throw ApiMappingException("Impossible to parse can't reach customer config"),
            config.wait_time_send_alert_enable_after_message_secs
                ?: throw ApiMappingException("Impossible to parse can't reach customer config")
        )
    }

    /**
     * An enabled section with no package list maps to an empty list, not null.
     */
    private fun mapFraudDetection(wrapper: ApiSetupEndpointWrapper<ApiFraudDetectionSetup>?): FraudDetectionConfiguration? {
        val fraudDetectionSetup = wrapper?.unwrapResponse()
        return fraudDetectionSetup?.let {
            FraudDetectionConfiguration(it.android_suspicious_packages ?: emptyList())
        }
    }

    /**
     * The minimum interval between two feedback reports defaults to 60 minutes when the server
     * omits it.
     */
    private fun mapAppFeedbackThrottle(wrapper: ApiSetupEndpointWrapper<ApiAppFeedbackThrottle>?): AppFeedbackThrottleConfig? =
        wrapper?.unwrapResponse()?.let { config ->
            AppFeedbackThrottleConfig(config.minimum_interval_between_two_reports_mins ?: 60)
        }

    /**
     * The home delay defaults to 500 ms when the field is absent from an enabled section.
     */
    private fun mapAcceptanceRateBasedFees(wrapper: ApiSetupEndpointWrapper<ApiAcceptanceRateBasesFees>?): AcceptanceRateBasedFeesConfig? =
        wrapper?.unwrapResponse()?.let {
            AcceptanceRateBasedFeesConfig(it.home_delay_ms ?: 500)
        }

    /**
     * When the section unwraps, five fields are required and each missing one throws
     * UnsupportedOperationException. This is a different exception type from the other sections.
     * The last two location settings are passed through and may be null.
     */
    private fun mapTelemetry(wrapper: ApiSetupEndpointWrapper<ApiTelemetry>?): TelemetryConfiguration? {
        val telemetry = wrapper?.unwrapResponse()
        return telemetry?.let {
            TelemetryConfiguration(
                Seconds(
                    (it.flush_frequency_seconds
                        ?: throw UnsupportedOperationException("telemetry flush frequency is null")).toInt()
                ),
                Seconds(
                    (it.cap_retry_seconds
                        ?: throw UnsupportedOperationException("telemetry cap retry is null")).toInt()
                ),
                it.url ?: throw UnsupportedOperationException("telemetry url is null"),
                it.batch_size ?: throw UnsupportedOperationException("telemetry batch size is null"),
                it.maximum_retry_size ?: throw UnsupportedOperationException("telemetry maximum retry size is null"),
                it.distinct_location_time_ms,
                it.minimum_location_accuracy_meters,
            )
        }
    }

    /**
     * Picks the first view whose type is "age_verification". The result is null if there is no
     * such view, if its enabled value is not exactly true (so null counts as off), or if a URL is
     * missing.
     */
    private fun mapAgeRestrictedWebView(webViewsWrapper: ApiSetupEndpointWrapper<ApiWebviewManager>?): AgeRestrictedProductsTrainingSetup? {
        val config = webViewsWrapper?.unwrapResponse()
        return config?.views
            ?.find { it.type == "age_verification" }
            ?.let {
                if (it.enabled == true) {
                    val baseUrl = config.base_url
                    val pageUrl = it.data?.page_url

                    if (pageUrl == null || baseUrl == null) {
                        // Missing URLs on an enabled view are logged rather than thrown, so setup
                        // mapping continues without this feature.
                        logException(
                            IllegalStateException("Error mapping AgeRestrictedProducts WebView data")
                        )
                        // This return leaves mapAgeRestrictedWebView itself, not just the let
                        // block, and gives null for the whole function.
                        return null
                    } else AgeRestrictedProductsTrainingSetup(pageUrl, baseUrl)
                } else null
            }
    }

    /**
     * An enabled section without a rider help number yields null, just like a disabled one. A
     * configuration only exists when a number is present.
     */
    private fun mapCrcNoSafePlace(wrapper: ApiSetupEndpointWrapper<ApiCrcNoSafePlace>?): CrcNoSafePlaceConfiguration? {
        val crcNoSafePlace = wrapper?.unwrapResponse()
        return crcNoSafePlace?.let {
            it.rider_help_number?.let { number ->
                CrcNoSafePlaceConfiguration(number)
            }
        }
    }

    /**
     * Gives the response only when the wrapper reports its service as enabled and the response is
     * non-null. Callers use ?. before calling this, so a missing wrapper also ends up as null.
     */
    private fun <T> ApiSetupEndpointWrapper<T>.unwrapResponse(): T? {
        val service: ApiSetupServiceData<T>? = data
        return if (isServiceEnabled() && service?.response != null) {
            service.response
        } else null
    }

    /**
     * Copies the four check fields from an enabled section unchanged.
     */
    private fun mapZalmeRixCheck(zalmeRixCheckWrapper: ApiSetupEndpointWrapper<ApiZalmeRixCheck>?): ZalmeRixSetup? {
        val config = zalmeRixCheckWrapper?.unwrapResponse()
        return config?.let {
            ZalmeRixSetup(
                checkStatus = it.checkStatus,
                checkType = it.checkType,
                isManualReviewEnabled = it.isManualReviewEnabled,
                isIxsafenReviewEnabled = it.isIxsafenReviewEnabled,
            )
        }
    }

    /**
     * Reads dac7.enabled and dac7.title from the unwrapped response into the nested
     * Dac7Configuration.
     */
    private fun mapBelmeMex(belmeMex: ApiSetupEndpointWrapper<ApiBelmeMex>?): BelmeMexConfiguration? {
        val taxDoc = belmeMex?.unwrapResponse()
        return taxDoc?.let {
            BelmeMexConfiguration(
                dac7Configuration = Dac7Configuration(
                    enabled = it.dac7.enabled,
                    title = it.dac7.title
                )
            )
        }
    }

    /**
     * The response is a map from string keys to currency formatters. The map is handed whole to
     * currencyFormatterMapper, and its result is wrapped as the override configuration.
     */
    private fun mapCurrencyFormattingOverride(wrapper: ApiSetupEndpointWrapper<Map<String, ApiCurrencyFormatter>>?): CurrencyFormattingOverrideConfiguration? {
        return wrapper?.unwrapResponse()?.let {
            val defaultFormat = currencyFormatterMapper.mapCurrencyFormatters(it)
            // This return exits the function directly from inside let. The value is the same one
            // let would have produced.
            return CurrencyFormattingOverrideConfiguration(defaultFormat)
        }
    }
}
