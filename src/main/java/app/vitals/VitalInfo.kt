package app.vitals

/** VitalInfo holds the stats computed on the values of a vital (see [VitalStatsTracker]). */
data class VitalInfo(
    val sampleCount: Int,
    val minValue: Double,
    val maxValue: Double,
    val meanValue: Double
) {
    companion object {
        /**
         * Starting values: min and max are set at the extremes so the first sample replaces both.
         * With a count of 0, the first mean equals the first value.
         */
        val empty = VitalInfo(
            sampleCount = 0,
            minValue = Double.MAX_VALUE,
            maxValue = -Double.MAX_VALUE,
            meanValue = 0.0
        )
    }
}
