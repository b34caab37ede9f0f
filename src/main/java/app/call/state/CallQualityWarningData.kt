/*
 * Immutable snapshot of how often each of six call quality warnings appeared.
 */
package app.call.state

data class CallQualityWarningData(
    val highRoundTripTimeCount: Int,
    val highJitterCount: Int,
    val highPacketLossCount: Int,
    val lowMeanOpinionScoreCount: Int,
    val constantAudioInLevelCount: Int,
    val constantAudioOutputLevelCount: Int
)
