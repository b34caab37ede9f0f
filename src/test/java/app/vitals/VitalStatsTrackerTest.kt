package app.vitals

import org.junit.Assert.assertEquals
import org.junit.Test

/** The running stats that a registered listener gets for each sampled value. */
class VitalStatsTrackerTest {

    @Test
    fun aRegisteredListenerGetsTheCountMinMaxAndMeanOfEachValue() {
        val tracker = VitalStatsTracker()
        val infos = mutableListOf<VitalInfo>()
        tracker.register { infos += it }

        tracker.onValue(5.0)
        tracker.onValue(8.0)

        assertEquals(listOf(VitalInfo(1, 5.0, 5.0, 5.0), VitalInfo(2, 5.0, 8.0, 6.5)), infos)
    }
}
