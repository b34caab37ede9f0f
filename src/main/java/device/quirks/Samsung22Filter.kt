/*
 * Matches "samsung" devices at exactly SDK 22, with a case-sensitive brand check.
 */
package device.quirks

internal object Samsung22Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "samsung" && device.sdk == 22
}
