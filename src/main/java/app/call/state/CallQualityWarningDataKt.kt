/*
 * Extensions that sum the six warning counts, test whether any count is positive, and flatten the
 * counts into snake_case keys plus a total.
 */
package app.call.state

/**
 * False only when all six counts are zero, as after CallQualityMonitor.reset.
 */
fun CallQualityWarningData.hasWarnings(): Boolean = totalWarningCount() > 0

fun CallQualityWarningData.totalWarningCount(): Int =
    highRoundTripTimeCount +
            highJitterCount +
            highPacketLossCount +
            lowMeanOpinionScoreCount +
            constantAudioInLevelCount +
            constantAudioOutputLevelCount

/**
 * Example: counts 2, 0, 1, 0, 0, 0 produce total_count 3 next to the six entries.
 */
fun CallQualityWarningData.toCountMap(): Map<String, Int> = mapOf(
    "high_round_trip_time_count" to highRoundTripTimeCount,
    "high_jitter_count" to highJitterCount,
    "high_packet_loss_count" to highPacketLossCount,
    "low_mean_opinion_score_count" to lowMeanOpinionScoreCount,
    "constant_audio_in_level_count" to constantAudioInLevelCount,
    "constant_audio_output_level_count" to constantAudioOutputLevelCount,
    "total_count" to totalWarningCount()
)
