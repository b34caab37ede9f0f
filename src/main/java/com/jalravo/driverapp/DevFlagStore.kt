/*
 * Puts numbered aliases over inherited FeatureFlag accessors as default methods. Each alias is a
 * one-line forward with no logic or state of its own, so its result is whatever the implementation
 * of the forwarded method returns. A setter and a getter for one flag carry unrelated numbers, so
 * callers must pair them by the method they forward to, not by number. Alongside the aliases,
 * setFlagByName and getProfile are redeclared without bodies, so any concrete implementer must
 * define them.
 */
package com.jalravo.driverapp

/**
 * Each number appears on only one member, as either a setter or a getter, never both. A value
 * written through a numbered setter cannot be read back through a getter with the same number.
 * Member number N is the Nth flag of FeatureFlag, in FeatureFlagStore's order, and calls it.
 */
interface DevFlagStore : FeatureFlag {
    /**
     * Forwards to setPlannerEnabled; the getter that calls isPlannerEnabled is isFlag54, so a
     * write and read of that flag use numbers 1 and 54.
     */
    fun setFlag1(value: Boolean) = setPlannerEnabled(value)

    fun setFlag2(value: Boolean) = setRestaurantGeofencePickupEnabled(value)

    /**
     * Reads through isPostfixRoutingCodeToCustomerPhoneEnabled; the alias that calls the matching
     * setter is setFlag80.
     */
    fun isFlag3(): Boolean = isPostfixRoutingCodeToCustomerPhoneEnabled()

    fun setFlag4(value: Boolean) = setSecureDebugScreenEnabled(value)

    fun isFlag5(): Boolean = isInAppSurveyEnabled()

    fun isFlag6(): Boolean = isCanWorkUncappedZoneEnabled()

    fun setFlag7(value: Boolean) = setFraudDetectionEnabled(value)

    fun setFlag8(value: Boolean) = setPasskeyLoginDisabled(value)

    fun setFlag9(value: Boolean) = setSingleAcceptanceScreenEnabled(value)

    fun setFlag10(value: Boolean) = setHomeFeedSurgesEnabled(value)

    fun isFlag11(): Boolean = isRemoteTracingEnabled()

    fun isFlag12(): Boolean = isForegroundPhotoUploadEnabled()

    /**
     * Forwards to setNoAppFeedbackEnabled; no member of this interface calls a matching getter, so
     * the value cannot be read back through these aliases.
     */
    fun setFlag13(value: Boolean) = setNoAppFeedbackEnabled(value)

    fun isFlag14(): Boolean = isRejectionReasonsOnlyInSelfHelpEnabled()

    fun setFlag15(value: Boolean) = setSecureAdbScreenEnabled(value)

    fun setFlag16(value: Boolean) = setSyncWorkerEnabled(value)

    fun setFlag17(value: Boolean) = setRemoteTracingEnabled(value)

    fun isFlag18(): Boolean = isVoipCallSpeakerphoneEnabled()

    fun setFlag19(value: Boolean) = setSecureRootingScreenEnabled(value)

    fun isFlag20(): Boolean = isZalmeRixEnabled()

    fun isFlag21(): Boolean = isPlannerStatisticsEnabled()

    fun isFlag22(): Boolean = isCollectionTimeEnabled()

    fun setFlag23(value: Boolean) = setInAppSurveyEnabled(value)

    fun isFlag24(): Boolean = isAcceptanceRateBasedFeesEnabled()

    fun setFlag25(value: Boolean) = setRejectionReasonsOnlyInSelfHelpEnabled(value)

    fun isFlag26(): Boolean = isReferralEnabled()

    fun setFlag27(value: Boolean) = setPulseEnabled(value)

    fun setFlag28(value: Boolean) = setPlannerStatisticsEnabled(value)

    fun setFlag29(value: Boolean) = setAllowCopyCustomerAddressEnabled(value)

    fun setFlag30(value: Boolean) = setDebugEnabled(value)

    fun setFlag31(value: Boolean) = setAllowSubstituteAccountEnabled(value)

    fun setFlag32(value: Boolean) = setCashOnDeliveryEnabled(value)

    fun isFlag33(): Boolean = isSecureScreenEnabled()

    fun isFlag34(): Boolean = isCashOnDeliveryEnabled()

    fun setFlag35(value: Boolean) = setCanWorkUncappedZoneEnabled(value)

    fun setFlag36(value: Boolean) = setTelemetryEnabled(value)

    fun isFlag37(): Boolean = isReceiptScanningEnabled()

    /**
     * Its write side is setFlag115; this getter, isFlag41 and isFlag122 are the three aliases here
     * that forward to Disabled-named checks.
     */
    fun isFlag38(): Boolean = isGoogleDirectionsApiDisabled()

    fun setFlag39(value: Boolean) = setRemoteLoggingEnabled(value)

    fun isFlag40(): Boolean = isEarningsEnabled()

    fun isFlag41(): Boolean = isPasskeyLoginDisabled()

    fun setFlag42(value: Boolean) = setRemoveTimeGatedCustomerGeofenceEnabled(value)

    fun isFlag43(): Boolean = isPasskeyCreationEnabled()

    /**
     * Returns a String variant instead of a Boolean; setFlagLabel57 writes it through
     * setRemoteLoggingVariant, while setFlag39 toggles remote logging on its own.
     */
    fun getFlagValue44(): String = getRemoteLoggingVariant()

    fun isFlag45(): Boolean = isAllowCopyCustomerAddressEnabled()

    fun setFlag46(value: Boolean) = setCanSendFreeTextInChatEnabled(value)

    fun isFlag47(): Boolean = isTelemetryEnabled()

    fun setFlag48(value: Boolean) = setClientStateMachineEnabled(value)

    fun isFlag49(): Boolean = isSecureDebugScreenEnabled()

    fun setFlag50(value: Boolean) = setActionableNotificationsEnabled(value)

    /**
     * Declared with override and no body, which makes the member abstract in this interface even
     * if FeatureFlag gives it a body, so each concrete implementer must supply its own.
     */
    override fun setFlagByName(devFlagName: String, updatedFlag: Boolean)

    fun isFlag52(): Boolean = isCanRejectOrdersEnabled()

    fun isFlag53(): Boolean = isFraudDetectionEnabled()

    fun isFlag54(): Boolean = isPlannerEnabled()

    fun setFlag55(value: Boolean) = setSkipVerifyAgeChallengeEnabled(value)

    fun isFlag56(): Boolean = isAllowMockLocationEnabled()

    /**
     * Passes the label straight to setRemoteLoggingVariant with no checks of its own, so an empty
     * or unexpected string reaches the implementation as given; getFlagValue44 reads it back.
     */
    fun setFlagLabel57(label: String) = setRemoteLoggingVariant(label)

    fun isFlag58(): Boolean = isChatWithMultipleOrdersEnabled()

    fun isFlag59(): Boolean = isMobileGeoshardingEnabled()

    fun setFlag60(value: Boolean) = setAmazonConnectForAgentChatEnabled(value)

    fun isFlag61(): Boolean = isHomeFeedSurgesEnabled()

    fun setFlag62(value: Boolean) = setChatEnabled(value)

    fun setFlag63(value: Boolean) = setTrimMemoryMapEnabled(value)

    /**
     * Pairs with getFlagValue83 through the RestaurantGeofencePickup variant methods, while the
     * Boolean switch for the same name is split across setFlag2 and isFlag78.
     */
    fun setFlagLabel64(label: String) = setRestaurantGeofencePickupVariant(label)

    fun setFlag65(value: Boolean) = setAllowMockLocationEnabled(value)

    fun isFlag66(): Boolean = isDebugEnabled()

    fun setFlag67(value: Boolean) = setShowProfileCheckDetailsDialogEnabled(value)

    /**
     * Takes the flag as an argument rather than being fixed to one, so any DevFlag, including each
     * DevFlagType constant, is checked through the single isDevFlagEnabled call.
     */
    fun isFlagEnabled68(devFlag: DevFlag): Boolean = isDevFlagEnabled(devFlag)

    fun isFlag69(): Boolean = isRemoveTimeGatedCustomerGeofenceEnabled()

    fun isFlag70(): Boolean = isTrimMemoryMapEnabled()

    fun setFlag71(value: Boolean) = setCanRejectOrdersEnabled(value)

    fun setFlag72(value: Boolean) = setProfileEnabled(value)

    fun isFlag73(): Boolean = isCashoutEnabled()

    /**
     * Numbering skips 74 after isFlag73, so code that maps numbers to members cannot assume every
     * value from 1 to 125 has one.
     */
    fun setFlag75(value: Boolean) = setConnectivityAlertEnabled(value)

    fun setFlag76(value: Boolean) = setAcceptanceRateBasedFeesEnabled(value)

    fun isFlag77(): Boolean = isCanSendFreeTextInChatEnabled()

    fun isFlag78(): Boolean = isRestaurantGeofencePickupEnabled()

    fun isFlag79(): Boolean = isAccountErasureRequestEnabled()

    fun setFlag80(value: Boolean) = setPostfixRoutingCodeToCustomerPhoneEnabled(value)

    fun setFlag81(value: Boolean) = setMobileGeoshardingEnabled(value)

    fun setFlag82(value: Boolean) = setLeakDetectionEnabled(value)

    fun getFlagValue83(): String = getRestaurantGeofencePickupVariant()

    fun setFlag84(value: Boolean) = setSmsLoginDisabled(value)

    fun setFlag85(value: Boolean) = setPasskeyCreationEnabled(value)

    fun isFlag86(): Boolean = isLeakDetectionEnabled()

    fun isFlag87(): Boolean = isSecureAdbScreenEnabled()

    fun setFlag88(value: Boolean) = setOnCallServiceFromPushNotificationEnabled(value)

    fun setFlag89(value: Boolean) = setThrottleAppFeedbackEnabled(value)

    fun isFlag90(): Boolean = isConnectivityAlertEnabled()

    fun isFlag91(): Boolean = isCustomerGeofenceSkimmingEnabled()

    fun setFlag92(value: Boolean) = setChatWithMultipleOrdersEnabled(value)

    fun isFlag93(): Boolean = isInvoiceHistoryEnabled()

    fun isFlag94(): Boolean = isAmazonConnectForAgentChatEnabled()

    fun setFlag95(value: Boolean) = setEarningsEnabled(value)

    fun setFlag96(value: Boolean) = setCashoutEnabled(value)

    /**
     * Read-only here: no member of this interface forwards to a demand-forecast setter.
     */
    fun isFlag97(): Boolean = isDemandForecastEnabled()

    fun isFlag98(): Boolean = isInitialiseTwilioVoiceSdkEnabled()

    fun setFlag99(value: Boolean) = setInitialiseTwilioVoiceSdkEnabled(value)

    fun setFlag100(value: Boolean) = setReferralEnabled(value)

    fun isFlag101(): Boolean = isLeaveOrderTakePhotoEnabled()

    /**
     * Forwards to isInitialised, not to a per-feature check, though it shares the isFlag naming of
     * the feature getters.
     */
    fun isFlag102(): Boolean = isInitialised()

    fun isFlag103(): Boolean = isSyncWorkerEnabled()

    fun isFlag104(): Boolean = isSecureRootingScreenEnabled()

    fun setFlag105(value: Boolean) = setPlannerReadOnlyEnabled(value)

    fun setFlag106(value: Boolean) = setZalmeRixEnabled(value)

    fun isFlag107(): Boolean = isChatEnabled()

    fun setFlag108(value: Boolean) = setInvoiceHistoryEnabled(value)

    fun setFlag109(value: Boolean) = setVoipCallSpeakerphoneEnabled(value)

    fun isFlag110(): Boolean = isClientStateMachineEnabled()

    fun setFlag111(value: Boolean) = setForegroundPhotoUploadEnabled(value)

    fun setFlag112(value: Boolean) = setSecureScreenEnabled(value)

    fun isFlag113(): Boolean = isSkipVerifyAgeChallengeEnabled()

    fun setFlag114(value: Boolean) = setAccountErasureRequestEnabled(value)

    fun setFlag115(value: Boolean) = setGoogleDirectionsApiDisabled(value)

    fun isFlag116(): Boolean = isPlannerReadOnlyEnabled()

    fun isFlag117(): Boolean = isSingleAcceptanceScreenEnabled()

    fun isFlag118(): Boolean = isPulseEnabled()

    fun isFlag119(): Boolean = isActionableNotificationsEnabled()

    fun isFlag120(): Boolean = isAllowSubstituteAccountEnabled()

    /**
     * Returns whatever list getDevFlags builds; this alias adds no filtering or ordering, so order
     * and duplicates are up to the implementation.
     */
    fun getFlagList121(): List<DevFlag> = getDevFlags()

    fun isFlag122(): Boolean = isSmsLoginDisabled()

    fun setFlag123(value: Boolean) = setCustomerGeofenceSkimmingEnabled(value)

    /**
     * Reads isAlnoVelV2Enabled; there is no setter alias for it, so callers of this interface can
     * only observe the value.
     */
    fun isFlag124(): Boolean = isAlnoVelV2Enabled()

    fun setFlag125(value: Boolean) = setCollectionTimeEnabled(value)

    /**
     * Redeclared abstract like setFlagByName, so implementers must provide it; it returns a
     * Boolean, and setFlag72 separately forwards to setProfileEnabled.
     */
    override fun getProfile(): Boolean
}
