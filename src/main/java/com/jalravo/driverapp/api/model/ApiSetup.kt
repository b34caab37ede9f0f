/*
 * Models one setup response as a flat set of independent, optional entries, each held in an
 * ApiSetupEndpointWrapper around its own payload type. A JSON parser fills the object by matching
 * keys to properties. Properties without @SerializedName are read from keys spelled exactly like
 * the property. Annotated properties read the key named in the annotation and expose it under a
 * camelCase name. No entry depends on another and there is no required order of access, so a
 * reader checks each nullable property on its own. Entries typed as Any have no fixed payload
 * shape, so their contents arrive as whatever generic structure the parser builds.
 */
package com.jalravo.driverapp.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so Kotlin also emits a parameterless constructor,
 * and Gson uses it when one exists. As a result, a key missing from the JSON leaves its property
 * null instead of failing the parse, and an explicit JSON null has the same effect. Under Gson's
 * default field naming, an unannotated property is bound by its exact name. Renaming planner, for
 * example, would stop the "planner" key from binding. Renaming collectionTime is harmless as long
 * as its annotation still names target_collection_time. Gson turns Any payloads into maps, lists,
 * strings, doubles or booleans, and turns currencyFormattingOverride into a map keyed by the JSON
 * object's keys.
 */
class ApiSetup(
    val config: ApiSetupEndpointWrapper<ApiConfig>? = null,
    val referral: ApiSetupEndpointWrapper<ApiReferralLegacy>? = null,
    val fee: ApiSetupEndpointWrapper<ApiMyDeliveries>? = null,
    val availability: ApiSetupEndpointWrapper<ApiAvailability>? = null,
    val rejection: ApiSetupEndpointWrapper<ApiRejection>? = null,
    val pickup_checkboxes: ApiSetupEndpointWrapper<*>? = null,
    val planner: ApiSetupEndpointWrapper<ApiPlanner>? = null,
    val support: ApiSetupEndpointWrapper<ApiSupport>? = null,
    val connectivity_alerts: ApiSetupEndpointWrapper<ApiConnectivityAlert>? = null,
    val earnings: ApiSetupEndpointWrapper<ApiEarningsSetup>? = null,
    val rider_profile: ApiSetupEndpointWrapper<ApiProfileSetup>? = null,
    val store_critical: ApiSetupEndpointWrapper<ApiUpdateAvailable>? = null,
    val store_soft: ApiSetupEndpointWrapper<ApiUpdateAvailable>? = null,
    val transit_flow_render: ApiSetupEndpointWrapper<ApiEvtaNiaRender>? = null,
    val invoice_history: ApiSetupEndpointWrapper<ApiInvoiceHistorySetup>? = null,
    val debug_menu: ApiSetupEndpointWrapper<ApiDebugMenu>? = null,
    val copy_customer_address: ApiSetupEndpointWrapper<ApiCopyCustomerAddress>? = null,
    val cash_out: ApiSetupEndpointWrapper<ApiCashOut>? = null,
    val new_home_screen: ApiSetupEndpointWrapper<Any>? = null,
    val actionable_notifications: ApiSetupEndpointWrapper<Any>? = null,
    val chat: ApiSetupEndpointWrapper<ApiChatSetup>? = null,
    val no_app_feedback: ApiSetupEndpointWrapper<Any>? = null,
    val cant_reach_customer_in_chat: ApiSetupEndpointWrapper<ApiWelreViaInChat>? = null,
    val fraud_detection: ApiSetupEndpointWrapper<ApiFraudDetectionSetup>? = null,
    val app_feedback_throttle: ApiSetupEndpointWrapper<ApiAppFeedbackThrottle>? = null,
    val acceptance_rate_based_fees: ApiSetupEndpointWrapper<ApiAcceptanceRateBasesFees>? = null,
    val can_chat_with_multiple_orders: ApiSetupEndpointWrapper<Any>? = null,
    val can_send_free_text_in_chat: ApiSetupEndpointWrapper<Any>? = null,
    val telemetry: ApiSetupEndpointWrapper<ApiTelemetry>? = null,
    val verify_age_skip_challenge: ApiSetupEndpointWrapper<Any>? = null,
    val remove_time_gated_customer_geofence: ApiSetupEndpointWrapper<Any>? = null,
    val use_amazon_connect_for_agent_chat: ApiSetupEndpointWrapper<Any>? = null,
    val cash_on_delivery: ApiSetupEndpointWrapper<Any>? = null,
    val disable_google_directions_api: ApiSetupEndpointWrapper<Any>? = null,
    val home_feed: ApiSetupEndpointWrapper<Any>? = null,
    val home_feed_surge_groups: ApiSetupEndpointWrapper<Any>? = null,
    val webview_manager: ApiSetupEndpointWrapper<ApiWebviewManager>? = null,
    val mobile_geosharding: ApiSetupEndpointWrapper<Any>? = null,

    @SerializedName("target_collection_time")
    val collectionTime: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("restaurant_geofence_pickup")
    val restaurantGeofencePickup: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("customer_geofence_skimming")
    val customerGeofenceSkimming: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("identity_check")
    val zalmeRixCheck: ApiSetupEndpointWrapper<ApiZalmeRixCheck>? = null,
    @SerializedName("remote_logging")
    val remoteLogging: ApiSetupEndpointWrapper<ApiRemoteLogging>? = null,
    @SerializedName("allow_substitute_accounts")
    val allowRiderSubstituteAccounts: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("rider_r_screen")
    val secureScreen: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("rider_android_debug_r_screen")
    val debugSecureScreen: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("rider_android_adb_r_screen")
    val abdSecureScreen: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("rider_android_rooting_r_screen")
    val rootingSecureScreen: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("use_client_state_machine")
    val useClientStateMachine: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("remote_tracing")
    val remoteTracing: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("android_trim_memory_map")
    val trimMemoryMap: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("crc_no_safe_place")
    val crcNoSafePlace: ApiSetupEndpointWrapper<ApiCrcNoSafePlace>? = null,
    @SerializedName("memory_leak_detection_android")
    val memoryLeakDetection: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("rejection_reasons_only_in_self_help")
    val rejectionReasonsOnlyInSelfHelp: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("rider_android_single_acceptance_screen")
    val singleAcceptanceScreen: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("android_disable_on_call_service_from_push")
    val disableOnCallServiceFromPush: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("tax_documents")
    val belmeMex: ApiSetupEndpointWrapper<ApiBelmeMex>? = null,
    @SerializedName("android_use_sync_worker")
    val useSyncWorker: ApiSetupEndpointWrapper<ApiBelmeMex>? = null,
    @SerializedName("currency_formatting_override")
    val currencyFormattingOverride: ApiSetupEndpointWrapper<Map<String, ApiCurrencyFormatter>>? = null,
    @SerializedName("account_erasure_request")
    val accountErasureRequest: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("passkeys_creation")
    val passkeyCreation: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("postfix_routing_code_to_customer_phone")
    val postfixRoutingCodeToCustomerPhone: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("initialise_twilio_voice_sdk")
    val initialiseTwilioVoiceSdk: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("foreground_photo_upload")
    val foregroundPhotoUpload: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("in_app_survey")
    val inAppSurvey: ApiSetupEndpointWrapper<Any>? = null,
    @SerializedName("voip_call_speakerphone")
    val voipCallSpeakerphone: ApiSetupEndpointWrapper<Any>? = null
)
