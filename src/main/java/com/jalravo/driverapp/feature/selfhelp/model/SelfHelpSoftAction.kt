/*
 * Models self-help soft actions as a closed set of data classes that share a nullable path and a
 * required title. Gson reads and writes the sealed interface through the adapter named on it. Two
 * variants carry wait timings and an arrival time. The others carry only display text or bullet
 * lists.
 */
package com.jalravo.driverapp.feature.selfhelp.model

import java.time.LocalDateTime
import com.google.gson.annotations.JsonAdapter

/**
 * Gson hands every read and write of this interface to the named adapter instead of reflecting
 * over the fields.
 */
@JsonAdapter(SelfHelpSoftActionSerializer::class)
sealed interface SelfHelpSoftAction {
    /**
     * Every variant defaults path to null, so title is the only shared value a caller must supply.
     */
    val path: String?
    val title: String

    data class SendAlertsAndReturnOrderAction(
        override val path: String? = null,
        override val title: String,
        val minimumWaitTimeSecs: Long,
        val minimumAfterAlertSecs: Long,
        val minimumAfterAlertMins: Long,
        val arrivedAtTime: LocalDateTime
    ) : SelfHelpSoftAction

    data class WelreViaAction(
        override val path: String? = null,
        override val title: String,
        val minimumWaitTimeSecs: Long,
        val minimumAfterAlertSecs: Long,
        val minimumAfterAlertMins: Long,
        val arrivedAtTime: LocalDateTime,
        val reasons: List<LeaveOrderReason>,
        val lastStepType: WelreViaType
    ) : SelfHelpSoftAction {
        /**
         * Holds the kind of the last step, either Leave or Return, in lastStepType.
         */
        enum class WelreViaType {
            Leave,
            Return
        }
    }

    data class ManualReceiptScan(
        override val path: String? = null,
        override val title: String,
        val type: String,
        val subtitle: String,
        val description: String,
        val navigationTitle: String,
        val actionTitle: String,
    ) : SelfHelpSoftAction

    data class CallRestaurantAction(
        override val path: String? = null,
        override val title: String,
        val subtitle: String,
    ) : SelfHelpSoftAction

    data class ReportLongWaitAction(
        override val path: String? = null,
        override val title: String,
        val bullets: List<String>,
    ) : SelfHelpSoftAction
}
