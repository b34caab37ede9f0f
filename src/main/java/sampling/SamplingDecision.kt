package sampling

/**
 * Decides for each event whether it is kept.
 */
interface SamplingDecision {
    fun shouldSample(): Boolean
}
