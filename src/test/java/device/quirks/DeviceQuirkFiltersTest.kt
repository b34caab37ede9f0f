/*
 * Checks the device-quirk filters on brand and SDK pairs. The matches helper builds a DeviceInfo
 * from each pair, applies the filter to it and keeps the results in order.
 */
package device.quirks

import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceQuirkFiltersTest {

    private fun matches(filter: (DeviceInfo) -> Boolean, vararg devices: Pair<String, Int>) =
        devices.map { (brand, sdk) -> filter(DeviceInfo(brand, sdk)) }

    @Test
    fun brandAndSdkArePairedPerDevice() {
        // Each brand matches only at its own SDK level.
        assertEquals(
            listOf(true, true, false, false),
            matches(LenovoVivoFilter, "LENOVO" to 19, "vivo" to 22, "LENOVO" to 22, "vivo" to 19)
        )
    }

    @Test
    fun sdkRangesIncludeBothEndsAndBrandMatchesExactly() {
        // The Samsung range holds at 19 and at 28 but not at 18 or 29. The capitalised brand fails
        // even though 20 is inside the range.
        assertEquals(
            listOf(false, true, true, false, false),
            matches(Samsung19To28Filter, "samsung" to 18, "samsung" to 19, "samsung" to 28, "samsung" to 29, "Samsung" to 20)
        )
        assertEquals(listOf(true, false), matches(MaxSdk19Filter, "any" to 19, "any" to 20))
        assertEquals(listOf(true, false), matches(SdkBelow31Filter, "any" to 30, "any" to 31))
    }
}
