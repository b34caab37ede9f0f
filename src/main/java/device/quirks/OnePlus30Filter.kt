/*
 * Matches brand "OnePlus" exactly and case-sensitively, only at SDK 30.
 */
package device.quirks

internal object OnePlus30Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "OnePlus" && device.sdk == 30
}
