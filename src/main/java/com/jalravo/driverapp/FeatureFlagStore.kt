/*
 * Persists on/off feature flags, dev-flag overrides and a few string variants in two private
 * SharedPreferences files, and answers DevFlagStore queries from them. Each setter writes one
 * literal key with apply(), and its paired getter reads the same key, defaulting to false or null
 * when it is absent. Many getters also OR in isDevFlagEnabled, which reads the dev-flag file and
 * falls back to that flag's build default. A few setters write into the dev-flag file instead. The
 * feature file opens lazily on first use, while the dev-flag file opens at construction, so the
 * Context must be usable from then on.
 */
package com.jalravo.driverapp

import android.content.Context
import android.content.SharedPreferences

/**
 * Key strings are repeated by hand in each setter and getter. Renaming only one side makes the
 * getter read a key nothing writes, which then reports the default.
 */
class FeatureFlagStore(private val context: Context) : DevFlagStore {
    /**
     * apply() updates the in-memory map at once and writes to disk in the background. A later
     * isPlannerEnabled() therefore sees the new value immediately. The expression's result is
     * Unit.
     */
    override fun setPlannerEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("PLANNER", enabled).apply()

    override fun setRestaurantGeofencePickupEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("RESTAURANT_GEOFENCE_PICKUP", enabled).apply()

    /**
     * Enabled when the stored value is true or the dev flag resolves true. Because of the OR, a
     * dev override of false cannot hide a stored true: stored true plus override false gives true.
     */
    override fun isPostfixRoutingCodeToCustomerPhoneEnabled(): Boolean =
        featureFlagPrefs.getBoolean("POSTFIX_ROUTING_CODE_TO_CUSTOMER_PHONE", false) || isDevFlagEnabled(DevFlagType.POSTFIX_ROUTING_CODE_TO_CUSTOMER_PHONE)

    /**
     * Goes through setFlagByName into the dev-flag file, leaving the feature-file key of the same
     * name untouched. It affects isSecureDebugScreenEnabled only through its dev-flag operand, and
     * only if that flag's getName() returns this string.
     */
    override fun setSecureDebugScreenEnabled(enabled: Boolean) = setFlagByName("SECURE_DEBUG_SCREEN", enabled)

    override fun isInAppSurveyEnabled(): Boolean = featureFlagPrefs.getBoolean("IN_APP_SURVEY", false) || isDevFlagEnabled(DevFlagType.IN_APP_SURVEY)

    /**
     * Plain stored value with no dev-flag fallback. setCanWorkUncappedZoneEnabled writes the same
     * key.
     */
    override fun isCanWorkUncappedZoneEnabled(): Boolean = featureFlagPrefs.getBoolean("CAN_WORK_UNCAPPED_ZONE", false)

    override fun setFraudDetectionEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("FRAUD_DETECTION", enabled).apply()

    /**
     * Negative flag: passing true stores DISABLE_PASSKEY_LOGIN=true, which makes
     * isPasskeyLoginDisabled() return true.
     */
    override fun setPasskeyLoginDisabled(disabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("DISABLE_PASSKEY_LOGIN", disabled).apply()

    override fun setSingleAcceptanceScreenEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("SINGLE_ACCEPTANCE_SCREEN", enabled).apply()

    override fun setHomeFeedSurgesEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("HOME_FEED_SURGES", enabled).apply()

    override fun isRemoteTracingEnabled(): Boolean = featureFlagPrefs.getBoolean("REMOTE_TRACING", false) || isDevFlagEnabled(DevFlagType.REMOTE_TRACING)

    override fun isForegroundPhotoUploadEnabled(): Boolean =
        featureFlagPrefs.getBoolean("FOREGROUND_PHOTO_UPLOAD", false) || isDevFlagEnabled(DevFlagType.FOREGROUND_PHOTO_UPLOAD)

    override fun setNoAppFeedbackEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("NO_APP_FEEDBACK", enabled).apply()

    override fun isRejectionReasonsOnlyInSelfHelpEnabled(): Boolean =
        featureFlagPrefs.getBoolean("REJECTION_REASONS_ONLY_IN_SELF_HELP", false) || isDevFlagEnabled(DevFlagType.REJECTION_REASONS_ONLY_IN_SELF_HELP)

    override fun setSecureAdbScreenEnabled(enabled: Boolean) = setFlagByName("SECURE_ADB_SCREEN", enabled)

    /**
     * The stored key is USE_SYNC_WORKER, not a name derived from the method, and
     * isSyncWorkerEnabled reads that same key.
     */
    override fun setSyncWorkerEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("USE_SYNC_WORKER", enabled).apply()

    override fun setRemoteTracingEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("REMOTE_TRACING", enabled).apply()

    override fun isVoipCallSpeakerphoneEnabled(): Boolean =
        featureFlagPrefs.getBoolean("VOIP_CALL_SPEAKERPHONE", false) || isDevFlagEnabled(DevFlagType.VOIP_CALL_SPEAKERPHONE)

    override fun setSecureRootingScreenEnabled(enabled: Boolean) = setFlagByName("SECURE_ROOTING_SCREEN", enabled)

    /**
     * The key is CONFIRM_IDENTITY, shared with setZalmeRixEnabled. The method and key names
     * differ, so search by the key string when tracing its uses.
     */
    override fun isZalmeRixEnabled(): Boolean = featureFlagPrefs.getBoolean("CONFIRM_IDENTITY", false) || isDevFlagEnabled(DevFlagType.CONFIRM_IDENTITY)

    override fun isPlannerStatisticsEnabled(): Boolean = featureFlagPrefs.getBoolean("PLANNER_STATISTICS", false)

    /**
     * No setter in this class writes SUPPORT_HIDDEN, so this reads false unless the key is present
     * in the feature file.
     */
    override fun isSupportHidden(): Boolean = featureFlagPrefs.getBoolean("SUPPORT_HIDDEN", false)

    override fun isCollectionTimeEnabled(): Boolean = featureFlagPrefs.getBoolean("COLLECTION_TIME", false) || isDevFlagEnabled(DevFlagType.COLLECTION_TIME)

    override fun setInAppSurveyEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("IN_APP_SURVEY", enabled).apply()

    override fun isAcceptanceRateBasedFeesEnabled(): Boolean = featureFlagPrefs.getBoolean("ACCEPTANCE_RATE_BASED_FEES", false)

    override fun setRejectionReasonsOnlyInSelfHelpEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("REJECTION_REASONS_ONLY_IN_SELF_HELP", enabled).apply()

    override fun isReferralEnabled(): Boolean = featureFlagPrefs.getBoolean("REFERRAL", false)

    override fun setPulseEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("PULSE", enabled).apply()

    override fun setPlannerStatisticsEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("PLANNER_STATISTICS", enabled).apply()

    override fun setAllowCopyCustomerAddressEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("ALLOW_COPY_CUSTOMER_ADDRESS", enabled).apply()

    override fun setDebugEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("DEBUG", enabled).apply()

    override fun setAllowSubstituteAccountEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("ALLOW_SUBSTITUTE_ACCOUNT", enabled).apply()

    override fun setCashOnDeliveryEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("CASH_ON_DELIVERY", enabled).apply()

    /**
     * The setter for this flag writes to the dev-flag file. Only the dev-flag operand here can
     * therefore change through setSecureScreenEnabled.
     */
    override fun isSecureScreenEnabled(): Boolean = featureFlagPrefs.getBoolean("SECURE_SCREEN", false) || isDevFlagEnabled(DevFlagType.SECURE_SCREEN)

    override fun isCashOnDeliveryEnabled(): Boolean = featureFlagPrefs.getBoolean("CASH_ON_DELIVERY", false) || isDevFlagEnabled(DevFlagType.CASH_ON_DELIVERY)

    override fun setCanWorkUncappedZoneEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("CAN_WORK_UNCAPPED_ZONE", enabled).apply()

    override fun setTelemetryEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("TELEMETRY", enabled).apply()

    /**
     * Decided only by the dev flag and no feature-file key is read. The build default applies
     * until an override is stored with setFlagByName.
     */
    override fun isReceiptScanningEnabled(): Boolean = isDevFlagEnabled(DevFlagType.RECEIPT_SCANNING)

    override fun isClearReceiptsEnabled(): Boolean = featureFlagPrefs.getBoolean("CLEAR_RECEIPTS", false)

    /**
     * Negative flag: an absent key reads false, meaning the feature is not disabled.
     */
    override fun isGoogleDirectionsApiDisabled(): Boolean = featureFlagPrefs.getBoolean("DISABLE_GOOGLE_DIRECTIONS_API", false)

    override fun setRemoteLoggingEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("REMOTE_LOGGING_ENABLED", enabled).apply()

    override fun isEarningsEnabled(): Boolean = featureFlagPrefs.getBoolean("EARNINGS", false)

    /**
     * True if either the stored disable flag or the dev flag is on. Neither source can re-enable
     * passkey login while the other reports it disabled.
     */
    override fun isPasskeyLoginDisabled(): Boolean =
        featureFlagPrefs.getBoolean("DISABLE_PASSKEY_LOGIN", false) || isDevFlagEnabled(DevFlagType.DISABLE_PASSKEY_LOGIN)

    override fun setRemoveTimeGatedCustomerGeofenceEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("REMOVE_TIME_GATED_CUSTOMER_GEOFENCE", enabled).apply()

    override fun isPasskeyCreationEnabled(): Boolean = featureFlagPrefs.getBoolean("PASSKEY_CREATION", false) || isDevFlagEnabled(DevFlagType.PASSKEY_CREATION)

    /**
     * Returns null when nothing has been stored, or after setRemoteLoggingVariant(null) removed
     * the key.
     */
    override fun getRemoteLoggingVariant(): String? = featureFlagPrefs.getString("REMOTE_LOGGING_VARIANT", null)

    override fun isAllowCopyCustomerAddressEnabled(): Boolean = featureFlagPrefs.getBoolean("ALLOW_COPY_CUSTOMER_ADDRESS", false)

    override fun setCanSendFreeTextInChatEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("CAN_SEND_FREE_TEXT_IN_CHAT", enabled).apply()

    override fun isTelemetryEnabled(): Boolean = featureFlagPrefs.getBoolean("TELEMETRY", false)

    override fun setClientStateMachineEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("USE_CLIENT_STATE_MACHINE", enabled).apply()

    override fun isSecureDebugScreenEnabled(): Boolean = featureFlagPrefs.getBoolean("SECURE_DEBUG_SCREEN", false) || isDevFlagEnabled(DevFlagType.SECURE_DEBUG_SCREEN)

    override fun setActionableNotificationsEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("ACTIONABLE_NOTIFICATIONS", enabled).apply()

    /**
     * Writes any name into the dev-flag file without checking it against DevFlagType.
     * isDevFlagEnabled only sees the value when some flag's getName() equals devFlagName.
     */
    override fun setFlagByName(devFlagName: String, updatedFlag: Boolean) =
        devFlagPrefs.edit().putBoolean(devFlagName, updatedFlag).apply()

    override fun isCanRejectOrdersEnabled(): Boolean = featureFlagPrefs.getBoolean("CAN_REJECT_ORDERS", false)

    override fun isFraudDetectionEnabled(): Boolean = featureFlagPrefs.getBoolean("FRAUD_DETECTION", false)

    override fun isPlannerEnabled(): Boolean = featureFlagPrefs.getBoolean("PLANNER", false)

    override fun setSkipVerifyAgeChallengeEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("SKIP_VERIFY_AGE_CHALLENGE", enabled).apply()

    override fun isAllowMockLocationEnabled(): Boolean = featureFlagPrefs.getBoolean("ALLOW_MOCK_LOCATION", false)

    /**
     * Passing null to putString removes the key, so later reads return the null default rather
     * than a stored value.
     */
    override fun setRemoteLoggingVariant(variant: String?) =
        featureFlagPrefs.edit().putString("REMOTE_LOGGING_VARIANT", variant).apply()

    override fun isChatWithMultipleOrdersEnabled(): Boolean = featureFlagPrefs.getBoolean("CHAT_WITH_MULTIPLE_ORDERS", false)

    override fun isMobileGeoshardingEnabled(): Boolean = featureFlagPrefs.getBoolean("MOBILE_GEOSHARDING", false)

    override fun setAmazonConnectForAgentChatEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("USE_AMAZON_CONNECT_FOR_AGENT_CHAT", enabled).apply()

    override fun isHomeFeedSurgesEnabled(): Boolean = featureFlagPrefs.getBoolean("HOME_FEED_SURGES", false)

    override fun setChatEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("CHAT", enabled).apply()

    /**
     * Uses the enum constant's name as the dev-flag key, while isDevFlagEnabled looks up
     * getName(). Both must produce the same string for this override to be seen. The feature-file
     * key TRIM_MEMORY_MAP is written by no setter here.
     */
    override fun setTrimMemoryMapEnabled(enabled: Boolean) =
        setFlagByName(DevFlagType.TRIM_MEMORY_MAP.name, enabled)

    /**
     * Stored separately from the RESTAURANT_GEOFENCE_PICKUP boolean, so a variant can remain while
     * the flag is off. Null clears it.
     */
    override fun setRestaurantGeofencePickupVariant(variant: String?) =
        featureFlagPrefs.edit().putString("RESTAURANT_GEOFENCE_PICKUP_VARIANT", variant).apply()

    override fun setAllowMockLocationEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("ALLOW_MOCK_LOCATION", enabled).apply()

    override fun isDebugEnabled(): Boolean = featureFlagPrefs.getBoolean("DEBUG", false)

    override fun setShowProfileCheckDetailsDialogEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("SHOW_PROFILE_CHECK_DETAILS_DIALOG", enabled).apply()

    /**
     * A stored override wins, otherwise the build default applies. Example: with a build default
     * of true and no entry it returns true. After setFlagByName(name, false) it returns false, and
     * after setFlagByName(name, true) it returns true.
     */
    override fun isDevFlagEnabled(devFlag: DevFlag): Boolean = devFlagPrefs.getBoolean(devFlag.getName(), devFlag.isBuildDefault())

    override fun isRemoveTimeGatedCustomerGeofenceEnabled(): Boolean = featureFlagPrefs.getBoolean("REMOVE_TIME_GATED_CUSTOMER_GEOFENCE", false)

    /**
     * The feature key or the dev flag can switch this on. The paired setter only writes the
     * dev-flag side.
     */
    override fun isTrimMemoryMapEnabled(): Boolean =
        featureFlagPrefs.getBoolean("TRIM_MEMORY_MAP", false) || isDevFlagEnabled(DevFlagType.TRIM_MEMORY_MAP)

    override fun setCanRejectOrdersEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("CAN_REJECT_ORDERS", enabled).apply()

    override fun setProfileEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("PROFILE", enabled).apply()

    override fun isCashoutEnabled(): Boolean = featureFlagPrefs.getBoolean("CASHOUT", false)

    /**
     * Reads the PROFILE key that setProfileEnabled writes, and returns false when it is unset.
     */
    override fun getProfile(): Boolean = featureFlagPrefs.getBoolean("PROFILE", false)

    override fun setConnectivityAlertEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("CONNECTIVITY_ALERT", enabled).apply()

    override fun setAcceptanceRateBasedFeesEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("ACCEPTANCE_RATE_BASED_FEES", enabled).apply()

    override fun isCanSendFreeTextInChatEnabled(): Boolean = featureFlagPrefs.getBoolean("CAN_SEND_FREE_TEXT_IN_CHAT", false)

    /**
     * ORs the stored boolean with the dev flag. The separate variant string is read by
     * getRestaurantGeofencePickupVariant and does not affect this result.
     */
    override fun isRestaurantGeofencePickupEnabled(): Boolean =
        featureFlagPrefs.getBoolean("RESTAURANT_GEOFENCE_PICKUP", false) || isDevFlagEnabled(DevFlagType.RESTAURANT_GEOFENCE_PICKUP)

    override fun isAccountErasureRequestEnabled(): Boolean =
        featureFlagPrefs.getBoolean("ACCOUNT_ERASURE_REQUEST", false) || isDevFlagEnabled(DevFlagType.ACCOUNT_ERASURE_REQUEST)

    override fun setPostfixRoutingCodeToCustomerPhoneEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("POSTFIX_ROUTING_CODE_TO_CUSTOMER_PHONE", enabled).apply()

    override fun setMobileGeoshardingEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("MOBILE_GEOSHARDING", enabled).apply()

    override fun setLeakDetectionEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("LEAK_DETECTION", enabled).apply()

    override fun getRestaurantGeofencePickupVariant(): String? = featureFlagPrefs.getString("RESTAURANT_GEOFENCE_PICKUP_VARIANT", null)

    override fun setSmsLoginDisabled(disabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("DISABLE_SMS_LOGIN", disabled).apply()

    override fun setPasskeyCreationEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("PASSKEY_CREATION", enabled).apply()

    /**
     * Either the stored LEAK_DETECTION value or the dev flag enables it. setLeakDetectionEnabled
     * changes only the stored part.
     */
    override fun isLeakDetectionEnabled(): Boolean = featureFlagPrefs.getBoolean("LEAK_DETECTION", false) || isDevFlagEnabled(DevFlagType.LEAK_DETECTION)

    override fun isSecureAdbScreenEnabled(): Boolean = featureFlagPrefs.getBoolean("SECURE_ADB_SCREEN", false) || isDevFlagEnabled(DevFlagType.SECURE_ADB_SCREEN)

    override fun setOnCallServiceFromPushNotificationEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("ON_CALL_SERVICE_FROM_PUSH_NOTIFICATION", enabled).apply()

    override fun setThrottleAppFeedbackEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("THROTTLE_APP_FEEDBACK", enabled).apply()

    override fun isConnectivityAlertEnabled(): Boolean = featureFlagPrefs.getBoolean("CONNECTIVITY_ALERT", false)

    override fun isCustomerGeofenceSkimmingEnabled(): Boolean =
        featureFlagPrefs.getBoolean("CUSTOMER_GEOFENCE_SKIMMING", false) || isDevFlagEnabled(DevFlagType.GEOFENCE_CRC)

    override fun setChatWithMultipleOrdersEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("CHAT_WITH_MULTIPLE_ORDERS", enabled).apply()

    override fun isInvoiceHistoryEnabled(): Boolean = featureFlagPrefs.getBoolean("INVOICE_HISTORY", false)

    override fun isAmazonConnectForAgentChatEnabled(): Boolean = featureFlagPrefs.getBoolean("USE_AMAZON_CONNECT_FOR_AGENT_CHAT", false)

    override fun setEarningsEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("EARNINGS", enabled).apply()

    override fun setCashoutEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("CASHOUT", enabled).apply()

    /**
     * Dev-flag only, so it can be changed at runtime just through setFlagByName with this flag's
     * name.
     */
    override fun isDemandForecastEnabled(): Boolean = isDevFlagEnabled(DevFlagType.DEMAND_FORECAST)

    override fun isInitialiseTwilioVoiceSdkEnabled(): Boolean =
        featureFlagPrefs.getBoolean("INITIALISE_TWILIO_VOICE_SDK", false) || isDevFlagEnabled(DevFlagType.INITIALISE_TWILIO_VOICE_SDK)

    override fun setInitialiseTwilioVoiceSdkEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("INITIALISE_TWILIO_VOICE_SDK", enabled).apply()

    override fun setReferralEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("REFERRAL", enabled).apply()

    /**
     * Dev-flag only, like isDemandForecastEnabled. With no override stored, the result is the
     * flag's build default.
     */
    override fun isLeaveOrderTakePhotoEnabled(): Boolean = isDevFlagEnabled(DevFlagType.LEAVE_ORDER_TAKE_PHOTO)

    override fun isInitialised(): Boolean = initialised

    /**
     * Uses the same USE_SYNC_WORKER key as setSyncWorkerEnabled. The OR means either source can
     * switch it on, but neither alone can switch it off.
     */
    override fun isSyncWorkerEnabled(): Boolean = featureFlagPrefs.getBoolean("USE_SYNC_WORKER", false) || isDevFlagEnabled(DevFlagType.USE_SYNC_WORKER)

    override fun isSecureRootingScreenEnabled(): Boolean =
        featureFlagPrefs.getBoolean("SECURE_ROOTING_SCREEN", false) || isDevFlagEnabled(DevFlagType.SECURE_ROOTING_SCREEN)

    override fun setPlannerReadOnlyEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("PLANNER_READ_ONLY", enabled).apply()

    override fun setZalmeRixEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("CONFIRM_IDENTITY", enabled).apply()

    override fun isChatEnabled(): Boolean = featureFlagPrefs.getBoolean("CHAT", false)

    override fun setInvoiceHistoryEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("INVOICE_HISTORY", enabled).apply()

    override fun setVoipCallSpeakerphoneEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("VOIP_CALL_SPEAKERPHONE", enabled).apply()

    /**
     * The stored key is USE_CLIENT_STATE_MACHINE, matching setClientStateMachineEnabled, and it is
     * ORed with the dev flag of the same name.
     */
    override fun isClientStateMachineEnabled(): Boolean =
        featureFlagPrefs.getBoolean("USE_CLIENT_STATE_MACHINE", false) || isDevFlagEnabled(DevFlagType.USE_CLIENT_STATE_MACHINE)

    override fun setForegroundPhotoUploadEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("FOREGROUND_PHOTO_UPLOAD", enabled).apply()

    /**
     * Like the other secure-screen setters, this writes the dev-flag file under a literal name
     * rather than the SECURE_SCREEN feature key.
     */
    override fun setSecureScreenEnabled(enabled: Boolean) = setFlagByName("SECURE_SCREEN", enabled)

    override fun isSkipVerifyAgeChallengeEnabled(): Boolean = featureFlagPrefs.getBoolean("SKIP_VERIFY_AGE_CHALLENGE", false)

    override fun setAccountErasureRequestEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("ACCOUNT_ERASURE_REQUEST", enabled).apply()

    override fun setGoogleDirectionsApiDisabled(disabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("DISABLE_GOOGLE_DIRECTIONS_API", disabled).apply()

    /**
     * The feature key PLANNER_READ_ONLY is ORed with the READ_ONLY_PLANNER dev flag.
     * setPlannerReadOnlyEnabled writes only the feature key.
     */
    override fun isPlannerReadOnlyEnabled(): Boolean = featureFlagPrefs.getBoolean("PLANNER_READ_ONLY", false) || isDevFlagEnabled(DevFlagType.READ_ONLY_PLANNER)

    override fun isSingleAcceptanceScreenEnabled(): Boolean =
        featureFlagPrefs.getBoolean("SINGLE_ACCEPTANCE_SCREEN", false) || isDevFlagEnabled(DevFlagType.SINGLE_ACCEPTANCE_SCREEN)

    override fun isPulseEnabled(): Boolean = featureFlagPrefs.getBoolean("PULSE", false)

    override fun isActionableNotificationsEnabled(): Boolean = featureFlagPrefs.getBoolean("ACTIONABLE_NOTIFICATIONS", false)

    override fun isGoOnlineDemandEnabled(): Boolean = featureFlagPrefs.getBoolean("GO_ONLINE_DEMAND", false)

    override fun isFeatureConfigurationRefreshEnabled(): Boolean = featureFlagPrefs.getBoolean("FEATURE_CONFIGURATION_REFRESH", false)

    override fun isAllowSubstituteAccountEnabled(): Boolean = featureFlagPrefs.getBoolean("ALLOW_SUBSTITUTE_ACCOUNT", false) || isDevFlagEnabled(DevFlagType.ALLOW_SUBSTITUTE_ACCOUNT)

    /**
     * Returns every DevFlagType constant in declaration order as a new list on each call. A newly
     * added enum constant appears here automatically.
     */
    override fun getDevFlags(): List<DevFlag> = DevFlagType.values().toList()

    override fun isSmsLoginDisabled(): Boolean = featureFlagPrefs.getBoolean("DISABLE_SMS_LOGIN", false) || isDevFlagEnabled(DevFlagType.DISABLE_SMS_LOGIN)

    override fun setCustomerGeofenceSkimmingEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("CUSTOMER_GEOFENCE_SKIMMING", enabled).apply()

    override fun isAlnoVelV2Enabled(): Boolean = isDevFlagEnabled(DevFlagType.NFC_CHECK_IN_V2)

    override fun setCollectionTimeEnabled(enabled: Boolean) =
        featureFlagPrefs.edit().putBoolean("COLLECTION_TIME", enabled).apply()

    override fun isPushPayloadLoggingEnabled(): Boolean = featureFlagPrefs.getBoolean("PUSH_PAYLOAD_LOGGING", false)

    override fun isRiderStatusSyncOnPushEnabled(): Boolean = featureFlagPrefs.getBoolean("RIDER_STATUS_SYNC_ON_PUSH", false)

    override fun isChatFcmTokenUpdateEnabled(): Boolean = featureFlagPrefs.getBoolean("CHAT_FCM_TOKEN_UPDATE", false)

    /**
     * This key and the numbered keys around it are only read in this class. Each stays false
     * unless the key exists in the feature file.
     */
    override fun isRonx1237Enabled(): Boolean = featureFlagPrefs.getBoolean("RONX_1237", false)

    override fun isRider1938Enabled(): Boolean = featureFlagPrefs.getBoolean("RIDER_1938", false)

    override fun isRider2185Enabled(): Boolean = featureFlagPrefs.getBoolean("RIDER_2185", false)

    override fun isRider2253Enabled(): Boolean = featureFlagPrefs.getBoolean("RIDER_2253", false)

    override fun isRider2379Enabled(): Boolean = featureFlagPrefs.getBoolean("RIDER_2379", false)

    override fun isRider2675Enabled(): Boolean = featureFlagPrefs.getBoolean("RIDER_2675", false)

    override fun isRider3254Enabled(): Boolean = featureFlagPrefs.getBoolean("RIDER_3254", false)

    override fun isRpe394Enabled(): Boolean = featureFlagPrefs.getBoolean("RPE_394", false)

    override fun isRider3301Enabled(): Boolean = featureFlagPrefs.getBoolean("RIDER_3301", false)

    override fun isRider3039Enabled(): Boolean = featureFlagPrefs.getBoolean("RIDER_3039", false)

    override fun isDrnEnabled(): Boolean = featureFlagPrefs.getBoolean("DRN", false)

    override fun isCashOnDeliveryCtaEnabled(): Boolean = featureFlagPrefs.getBoolean("CASH_ON_DELIVERY_CTA", false)

    override fun isAcceptanceBoostEnabled(): Boolean = featureFlagPrefs.getBoolean("ACCEPTANCE_BOOST", false)

    override fun isInflightMpsNewEnabled(): Boolean = featureFlagPrefs.getBoolean("INFLIGHT_MPS_NEW", false)

    override fun isLdpEnabled(): Boolean = featureFlagPrefs.getBoolean("LDP", false)

    /**
     * A string variant with a null default, read independently of isLdpEnabled, so it can be
     * present while the boolean is false.
     */
    override fun getLdpVariant(): String? = featureFlagPrefs.getString("LDP_VARIANT", null)

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so racing first accesses may each call
     * getSharedPreferences. That call returns one shared instance per file name, so every caller
     * reads the same map.
     */
    private val featureFlagPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences("com.jalravo.driverapp.FeatureFlag", Context.MODE_PRIVATE)
    }

    /**
     * Set to true at construction and never reassigned in this class, so isInitialised() always
     * returns true.
     */
    private var initialised: Boolean = true

    // Runtime overrides for dev flags, kept apart from the feature flag values
    private val devFlagPrefs: SharedPreferences = context.getSharedPreferences("dev_flag_runtime_states", Context.MODE_PRIVATE)
}
