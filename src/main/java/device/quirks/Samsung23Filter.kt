/*
 * Matches "samsung" devices at exactly SDK 23, with the brand compared case-sensitively.
 */
package device.quirks

internal object Samsung23Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "samsung" && device.sdk == 23
}
