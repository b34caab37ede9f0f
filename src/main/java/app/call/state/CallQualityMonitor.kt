/*
 * Counts how many times each call quality warning newly appears during a call, and keeps the
 * totals in an immutable CallQualityWarningData that is replaced on every update.
 * updateWarningCounts counts only warnings that are in the current set but not in the previous
 * one. A warning that stays active across callbacks is therefore counted once, and counted again
 * only after it clears and comes back. reset sets every count back to zero.
 */
package app.call.state

import com.twilio.voice.Call.CallQualityWarning

class CallQualityMonitor {

    var warningData: CallQualityWarningData = createEmptyWarningData()
        private set

    fun updateWarningCounts(
        currentWarnings: Set<CallQualityWarning>,
        previousWarnings: Set<CallQualityWarning>
    ) {
        var rttCount = warningData.highRoundTripTimeCount
        var jitterCount = warningData.highJitterCount
        var lossCount = warningData.highPacketLossCount
        var mosCount = warningData.lowMeanOpinionScoreCount
        var inCount = warningData.constantAudioInLevelCount
        var outCount = warningData.constantAudioOutputLevelCount

        for (warning in currentWarnings) {
            // Example: previous {WARN_HIGH_RTT} and current {WARN_HIGH_RTT, WARN_LOW_MOS} raise
            // only mosCount, by one.
            if (!previousWarnings.contains(warning)) {
                when (warning) {
                    CallQualityWarning.WARN_HIGH_RTT -> rttCount++
                    CallQualityWarning.WARN_HIGH_JITTER -> jitterCount++
                    CallQualityWarning.WARN_HIGH_PACKET_LOSS -> lossCount++
                    CallQualityWarning.WARN_LOW_MOS -> mosCount++
                    CallQualityWarning.WARN_CONSTANT_AUDIO_IN_LEVEL -> inCount++
                    CallQualityWarning.WARN_CONSTANT_AUDIO_OUTPUT_LEVEL -> outCount++
                }
            }
        }

        // The whole snapshot is replaced, so an object read from warningData earlier keeps its old
        // counts.
        warningData = warningData.copy(
            highRoundTripTimeCount = rttCount,
            highJitterCount = jitterCount,
            highPacketLossCount = lossCount,
            lowMeanOpinionScoreCount = mosCount,
            constantAudioInLevelCount = inCount,
            constantAudioOutputLevelCount = outCount
        )
    }

    fun reset() {
        warningData = createEmptyWarningData()
    }

    private fun createEmptyWarningData(): CallQualityWarningData {
        return CallQualityWarningData(
            highRoundTripTimeCount = 0,
            highJitterCount = 0,
            highPacketLossCount = 0,
            lowMeanOpinionScoreCount = 0,
            constantAudioInLevelCount = 0,
            constantAudioOutputLevelCount = 0
        )
    }
}
