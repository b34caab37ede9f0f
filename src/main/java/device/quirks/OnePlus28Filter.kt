/*
 * Matches brand "OnePlus" exactly and case-sensitively, only at SDK 28.
 */
package device.quirks

internal object OnePlus28Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "OnePlus" && device.sdk == 28
}
