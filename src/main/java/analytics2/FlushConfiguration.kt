/*
 * Holds the thresholds that drive flushing: trigger count, cache cap, timer interval and batch
 * size.
 */
package analytics2

data class FlushConfiguration(
    val numberOfEventsBeforeFlushing: Int = 10,
    val maximumNumberOfCachedEvents: Int = 200,
    val flushingIntervalInMillis: Long = 30_000L,
    val maximumNumberOfEventsFlushingBatch: Int = 20

) {

    companion object {
        /**
         * Raises the trigger to 200 events and the interval to 30 minutes.
         */
        val DEFAULT = FlushConfiguration(
            numberOfEventsBeforeFlushing = 200,
            flushingIntervalInMillis = 1_800_000L
        )
    }


}
