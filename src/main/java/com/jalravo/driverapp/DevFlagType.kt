/*
 * Enumerates developer flags as DevFlag values, each reporting its constant name and a fixed
 * default.
 */
package com.jalravo.driverapp

/**
 * The constructor parameter holds each constant's default; it is private, so readers go through
 * isBuildDefault.
 */
enum class DevFlagType(private val buildDefault: Boolean) : DevFlag {
    READ_ONLY_PLANNER(false),
    DEMAND_FORECAST(false),
    COLLECTION_TIME(false),
    RESTAURANT_GEOFENCE_PICKUP(false),
    CASH_ON_DELIVERY(false),
    MULTIPLE_ACTIONS(false),
    CONFIRM_IDENTITY(false),
    REMOTE_LOGGING_ENABLED(false),
    ALLOW_SUBSTITUTE_ACCOUNT(false),
    CREATE_ACTIVITY_TRACE(false),
    SECURE_SCREEN(false),
    REMOTE_TRACING(false),
    USE_CLIENT_STATE_MACHINE(false),
    GEOFENCE_CRC(false),
    LEAVE_ORDER_TAKE_PHOTO(false),
    TRIM_MEMORY_MAP(false),
    REJECTION_REASONS_ONLY_IN_SELF_HELP(false),
    SECURE_DEBUG_SCREEN(false),
    SECURE_ADB_SCREEN(false),
    SECURE_ROOTING_SCREEN(false),
    LEAK_DETECTION(false),
    RECEIPT_SCANNING(false),
    SINGLE_ACCEPTANCE_SCREEN(false),
    ON_CALL_SERVICE_FROM_PUSH_NOTIFICATION(false),
    NFC_CHECK_IN_V2(false),
    USE_SYNC_WORKER(false),
    VOIP_CALL(false),
    ACCOUNT_ERASURE_REQUEST(false),
    PASSKEY_CREATION(false),
    DISABLE_SMS_LOGIN(false),
    DISABLE_PASSKEY_LOGIN(false),
    INITIALISE_TWILIO_VOICE_SDK(false),
    POSTFIX_ROUTING_CODE_TO_CUSTOMER_PHONE(false),
    IN_APP_SURVEY(false),
    FOREGROUND_PHOTO_UPLOAD(false),
    /**
     * All 36 constants pass false, so a new constant must pass true explicitly to report a true
     * default.
     */
    VOIP_CALL_SPEAKERPHONE(false);

    override fun isBuildDefault(): Boolean = buildDefault

    /**
     * Returns the enum's declared name, such as "SECURE_SCREEN", so renaming a constant changes
     * the string callers see.
     */
    override fun getName(): String = name
}
