/*
 * Decides per call whether to sample, at a fixed rate; a Double rate is narrowed to Float.
 */
package sampling

import java.security.SecureRandom

class RandomSampler(private val sampleRate: Float) : SamplingDecision {
    constructor(sampleRate: Double) : this(sampleRate.toFloat())

    private val random by lazy {
        SecureRandom()
    }

    override fun shouldSample(): Boolean {
        return when {
            // Exact rates of 0 and 1 skip the generator, so its lazy creation never happens for
            // them.
            sampleRate == 0f -> false
            sampleRate == 1f -> true
            else -> random.nextFloat() <= sampleRate
        }
    }
}
