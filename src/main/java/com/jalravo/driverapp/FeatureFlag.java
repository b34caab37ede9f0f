/*
 * Declares the read and write surface of the app's feature flags. Many flags come as an
 * is...Enabled or is...Disabled getter plus a set... method with the same stem, while a few hold a
 * string variant instead of a boolean. Callers that know a flag only by name or by DevFlag use
 * setFlagByName, isDevFlagEnabled and getDevFlags. The default methods are alternative names that
 * forward to a declared getter, so an implementation need not supply them.
 */
package com.jalravo.driverapp;

import java.util.List;

/**
 * The app's feature flags: remote flags and the developer overrides that FeatureFlagStore keeps.
 */
public interface FeatureFlag {
    void setPlannerEnabled(boolean enabled);
    void setRestaurantGeofencePickupEnabled(boolean enabled);
    boolean isPostfixRoutingCodeToCustomerPhoneEnabled();
    /**
     * One of four secure-screen flags (plain, debug, adb and rooting), each with its own getter
     * and setter here.
     */
    void setSecureDebugScreenEnabled(boolean enabled);
    boolean isInAppSurveyEnabled();
    boolean isCanWorkUncappedZoneEnabled();
    void setFraudDetectionEnabled(boolean enabled);
    /**
     * Uses the disabled sense and pairs with isPasskeyLoginDisabled, so true means passkey login
     * is off, unlike the Enabled setters.
     */
    void setPasskeyLoginDisabled(boolean disabled);
    void setSingleAcceptanceScreenEnabled(boolean enabled);
    void setHomeFeedSurgesEnabled(boolean enabled);
    boolean isRemoteTracingEnabled();
    boolean isForegroundPhotoUploadEnabled();
    void setNoAppFeedbackEnabled(boolean enabled);
    boolean isRejectionReasonsOnlyInSelfHelpEnabled();
    void setSecureAdbScreenEnabled(boolean enabled);
    void setSyncWorkerEnabled(boolean enabled);
    void setRemoteTracingEnabled(boolean enabled);
    boolean isVoipCallSpeakerphoneEnabled();
    void setSecureRootingScreenEnabled(boolean enabled);
    boolean isZalmeRixEnabled();
    boolean isPlannerStatisticsEnabled();
    boolean isSupportHidden();
    boolean isCollectionTimeEnabled();
    void setInAppSurveyEnabled(boolean enabled);
    boolean isAcceptanceRateBasedFeesEnabled();
    void setRejectionReasonsOnlyInSelfHelpEnabled(boolean enabled);
    boolean isReferralEnabled();
    void setPulseEnabled(boolean enabled);
    void setPlannerStatisticsEnabled(boolean enabled);
    void setAllowCopyCustomerAddressEnabled(boolean enabled);
    /**
     * Also read through getDebugMode, which forwards to isDebugEnabled.
     */
    void setDebugEnabled(boolean enabled);
    void setAllowSubstituteAccountEnabled(boolean enabled);
    void setCashOnDeliveryEnabled(boolean enabled);
    boolean isSecureScreenEnabled();
    boolean isCashOnDeliveryEnabled();
    void setCanWorkUncappedZoneEnabled(boolean enabled);
    void setTelemetryEnabled(boolean enabled);
    boolean isReceiptScanningEnabled();
    boolean isClearReceiptsEnabled();
    /**
     * Named in the disabled sense, like the passkey and SMS login flags; it pairs with
     * setGoogleDirectionsApiDisabled.
     */
    boolean isGoogleDirectionsApiDisabled();
    void setRemoteLoggingEnabled(boolean enabled);
    boolean isEarningsEnabled();
    boolean isPasskeyLoginDisabled();
    void setRemoveTimeGatedCustomerGeofenceEnabled(boolean enabled);
    boolean isPasskeyCreationEnabled();
    String getRemoteLoggingVariant();
    boolean isAllowCopyCustomerAddressEnabled();
    void setCanSendFreeTextInChatEnabled(boolean enabled);
    boolean isTelemetryEnabled();
    void setClientStateMachineEnabled(boolean enabled);
    boolean isSecureDebugScreenEnabled();
    void setActionableNotificationsEnabled(boolean enabled);
    /**
     * Picks the flag by the string devFlagName rather than through a typed setter; updatedFlag is
     * the value to set.
     */
    void setFlagByName(String devFlagName, boolean updatedFlag);
    boolean isCanRejectOrdersEnabled();
    boolean isFraudDetectionEnabled();
    boolean isPlannerEnabled();
    void setSkipVerifyAgeChallengeEnabled(boolean enabled);
    boolean isAllowMockLocationEnabled();
    /**
     * Pairs with getRemoteLoggingVariant, whose value flagValue44 also returns.
     */
    void setRemoteLoggingVariant(String variant);
    boolean isChatWithMultipleOrdersEnabled();
    boolean isMobileGeoshardingEnabled();
    void setAmazonConnectForAgentChatEnabled(boolean enabled);
    boolean isHomeFeedSurgesEnabled();
    void setChatEnabled(boolean enabled);
    void setTrimMemoryMapEnabled(boolean enabled);
    /**
     * Pairs with getRestaurantGeofencePickupVariant; the same pickup geofence also has a boolean
     * switch, setRestaurantGeofencePickupEnabled.
     */
    void setRestaurantGeofencePickupVariant(String variant);
    void setAllowMockLocationEnabled(boolean enabled);
    boolean isDebugEnabled();
    void setShowProfileCheckDetailsDialogEnabled(boolean enabled);
    /**
     * Takes the typed DevFlag, where setFlagByName takes a name string.
     */
    boolean isDevFlagEnabled(DevFlag devFlag);
    boolean isRemoveTimeGatedCustomerGeofenceEnabled();
    boolean isTrimMemoryMapEnabled();
    void setCanRejectOrdersEnabled(boolean enabled);
    void setProfileEnabled(boolean enabled);
    boolean isCashoutEnabled();
    /**
     * The getter that pairs by name with setProfileEnabled, though it is called getProfile rather
     * than isProfileEnabled.
     */
    boolean getProfile();
    void setConnectivityAlertEnabled(boolean enabled);
    void setAcceptanceRateBasedFeesEnabled(boolean enabled);
    boolean isCanSendFreeTextInChatEnabled();
    boolean isRestaurantGeofencePickupEnabled();
    boolean isAccountErasureRequestEnabled();
    void setPostfixRoutingCodeToCustomerPhoneEnabled(boolean enabled);
    void setMobileGeoshardingEnabled(boolean enabled);
    void setLeakDetectionEnabled(boolean enabled);
    String getRestaurantGeofencePickupVariant();
    /**
     * Disabled sense; pairs with isSmsLoginDisabled.
     */
    void setSmsLoginDisabled(boolean disabled);
    void setPasskeyCreationEnabled(boolean enabled);
    boolean isLeakDetectionEnabled();
    boolean isSecureAdbScreenEnabled();
    void setOnCallServiceFromPushNotificationEnabled(boolean enabled);
    void setThrottleAppFeedbackEnabled(boolean enabled);
    boolean isConnectivityAlertEnabled();
    boolean isCustomerGeofenceSkimmingEnabled();
    void setChatWithMultipleOrdersEnabled(boolean enabled);
    boolean isInvoiceHistoryEnabled();
    boolean isAmazonConnectForAgentChatEnabled();
    void setEarningsEnabled(boolean enabled);
    void setCashoutEnabled(boolean enabled);
    boolean isDemandForecastEnabled();
    boolean isInitialiseTwilioVoiceSdkEnabled();
    void setInitialiseTwilioVoiceSdkEnabled(boolean enabled);
    void setReferralEnabled(boolean enabled);
    boolean isLeaveOrderTakePhotoEnabled();
    boolean isInitialised();
    boolean isSyncWorkerEnabled();
    boolean isSecureRootingScreenEnabled();
    void setPlannerReadOnlyEnabled(boolean enabled);
    void setZalmeRixEnabled(boolean enabled);
    boolean isChatEnabled();
    void setInvoiceHistoryEnabled(boolean enabled);
    void setVoipCallSpeakerphoneEnabled(boolean enabled);
    boolean isClientStateMachineEnabled();
    void setForegroundPhotoUploadEnabled(boolean enabled);
    void setSecureScreenEnabled(boolean enabled);
    boolean isSkipVerifyAgeChallengeEnabled();
    void setAccountErasureRequestEnabled(boolean enabled);
    void setGoogleDirectionsApiDisabled(boolean disabled);
    boolean isPlannerReadOnlyEnabled();
    boolean isSingleAcceptanceScreenEnabled();
    boolean isPulseEnabled();
    boolean isActionableNotificationsEnabled();
    boolean isGoOnlineDemandEnabled();
    boolean isFeatureConfigurationRefreshEnabled();
    boolean isAllowSubstituteAccountEnabled();
    /**
     * A list of DevFlag values, the same type that isDevFlagEnabled takes.
     */
    List<DevFlag> getDevFlags();
    boolean isSmsLoginDisabled();
    void setCustomerGeofenceSkimmingEnabled(boolean enabled);
    boolean isAlnoVelV2Enabled();
    void setCollectionTimeEnabled(boolean enabled);
    /**
     * This getter and the next two have no setter on this interface.
     */
    boolean isPushPayloadLoggingEnabled();
    boolean isRiderStatusSyncOnPushEnabled();
    boolean isChatFcmTokenUpdateEnabled();

    /**
     * Forwards to isAmazonConnectForAgentChatEnabled, so both names give the same answer and
     * implementations need not override this one.
     */
    default boolean getUseAmazonConnectForAgentChat() {
        return isAmazonConnectForAgentChatEnabled();
    }

    /**
     * Another name for isVoipCallSpeakerphoneEnabled.
     */
    default boolean isVoipSpeakerphoneEnabled() {
        return isVoipCallSpeakerphoneEnabled();
    }

    /**
     * Reads the debug flag under the name getDebugMode.
     */
    default boolean getDebugMode() {
        return isDebugEnabled();
    }

    /**
     * Another name for isCanRejectOrdersEnabled.
     */
    default boolean isRejectOrderEnabled() {
        return isCanRejectOrdersEnabled();
    }

    /** Flags reported with every analytics event (see RiderEventPropertiesBuilder). */
    boolean isRonx1237Enabled();
    boolean isRider1938Enabled();
    boolean isRider2185Enabled();
    boolean isRider2253Enabled();
    boolean isRider2379Enabled();
    boolean isRider2675Enabled();
    boolean isRider3254Enabled();
    boolean isRpe394Enabled();
    boolean isRider3301Enabled();
    boolean isRider3039Enabled();
    boolean isDrnEnabled();
    boolean isLdpEnabled();
    /** The transit flow's acceptance screens: accept-button wording for cash orders, acceptance boost texts, the in-flight stacking screen's newer path. */
    boolean isCashOnDeliveryCtaEnabled();
    boolean isAcceptanceBoostEnabled();
    boolean isInflightMpsNewEnabled();
    /**
     * A string variant that goes with the boolean isLdpEnabled above.
     */
    String getLdpVariant();

    /** The remote logging level flag, matched against the reporting levels' keys. */
    default String flagValue44() {
        // Only forwards, so an implementation that supplies getRemoteLoggingVariant gets this
        // method as well.
        return getRemoteLoggingVariant();
    }
}
