/*
 * Keeps a running count, minimum, maximum and mean of incoming values, separately for each
 * registered listener. On every value, each listener is handed its own updated stats.
 */
package app.vitals

import kotlin.math.max
import kotlin.math.min

/** VitalStatsTracker is responsible for computing stats on values (see [VitalListener]). */
class VitalStatsTracker : VitalSink {

    /**
     * Each listener maps to the stats gathered since it registered. Registering the same listener
     * again resets its stats to empty.
     */
    private val listeners = mutableMapOf<VitalListener, VitalInfo>()
    private var lastValue: Double = Double.NaN

    private fun updateListener(
        listener: VitalListener,
        value: Double
    ) {
        // The empty stats start with min at MAX_VALUE and max at -MAX_VALUE, so the first value
        // becomes both.
        val vitalInfo = listeners.getOrDefault(listener, VitalInfo.empty)
        val sampleCount = vitalInfo.sampleCount + 1
        // This rebuilds the total from the old mean. For example, a count of 2, a mean of 10 and a
        // value of 16 give (20 + 16) / 3 = 12.
        val mean = ((vitalInfo.sampleCount * vitalInfo.meanValue) + value) / sampleCount
        val newVitalInfo = VitalInfo(
            sampleCount = sampleCount,
            minValue = min(value, vitalInfo.minValue),
            maxValue = max(value, vitalInfo.maxValue),
            meanValue = mean
        )
        listener.onInfo(newVitalInfo)
        synchronized(listeners) {
            listeners[listener] = newVitalInfo
        }
    }

    private fun updateAll(value: Double) {
        synchronized(listeners) {
            for (listener in listeners.keys) {
                updateListener(listener, value)
            }
        }
    }

    /** Adds [listener]; it gets the stats of each value that follows. */
    fun register(listener: VitalListener) {
        synchronized(listeners) {
            listeners[listener] = VitalInfo.empty
        }
    }

    override fun onValue(value: Double) {
        lastValue = value
        updateAll(value)
    }
}
