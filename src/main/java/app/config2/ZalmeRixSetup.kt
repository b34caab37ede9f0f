/*
 * Holds nullable check status, check type and two review flags.
 */
package app.config2

data class ZalmeRixSetup(
    val checkStatus: String?,
    val checkType: String?,
    val isManualReviewEnabled: Boolean?,
    val isIxsafenReviewEnabled: Boolean?
)
