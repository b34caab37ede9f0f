/*
 * Matches "samsung" devices at exactly SDK 24, and any other SDK returns false.
 */
package device.quirks

internal object Samsung24Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "samsung" && device.sdk == 24
}
