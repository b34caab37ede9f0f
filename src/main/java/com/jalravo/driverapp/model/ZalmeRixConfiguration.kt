/*
 * Immutable snapshot of a check's status, type and two review flags. Its nested enums map wire
 * strings to constants and fall back to UNKNOWN.
 */
package com.jalravo.driverapp.model

data class ZalmeRixConfiguration(
        val checkStatus: CheckStatus,
        val checkType: CheckType,
        val isManualReviewEnabled: Boolean,
        val isIxsafenReviewEnabled: Boolean
) {

    fun isEitherValidationMethodEnabled() = isManualReviewEnabled || isIxsafenReviewEnabled

    /**
     * True only when both status and type are UNKNOWN, as in createDefault().
     */
    fun isLegacyFlowDisabled() = checkType == CheckType.UNKNOWN && checkStatus == CheckStatus.UNKNOWN

    companion object {
        fun createDefault() = ZalmeRixConfiguration(CheckStatus.UNKNOWN, CheckType.UNKNOWN, false, false)
    }

    enum class CheckStatus constructor(val status: String) {
        REQUIRED("required"),
        IN_PROGRESS("in_progress"),
        PASSED("passed"),
        REQUIRED_SOON("required_soon"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Linear match on the status string; e.g. "passed" gives PASSED, while an unrecognized
             * or empty string gives UNKNOWN.
             */
            fun get(status: String) = values().firstOrNull { it.status == status } ?: UNKNOWN
        }
    }

    enum class CheckType constructor(val type: String) {
        DOCUMENT("document_and_selfie_collection"),
        IDENTITY_V2("identity_v_2"),
        UNKNOWN("unknown"),
        RIGHT_TO_WORK("right_to_work");

        companion object {
            /**
             * Same lookup against the type strings, with UNKNOWN for anything unmatched.
             */
            fun get(status: String) = values().firstOrNull { it.type == status } ?: UNKNOWN
        }
    }
}
