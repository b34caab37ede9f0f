/*
 * Matches "samsung" devices at exactly SDK 27, and any other SDK returns false.
 */
package device.quirks

internal object Samsung27Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "samsung" && device.sdk == 27
}
