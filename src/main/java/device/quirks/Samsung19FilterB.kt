/*
 * Matches lowercase "samsung" devices on SDK 19 only, and other brands return false.
 */
package device.quirks

internal object Samsung19FilterB : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "samsung" && device.sdk == 19
}
