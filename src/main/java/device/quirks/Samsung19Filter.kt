/*
 * Matches lowercase brand "samsung" at exactly SDK 19, so "Samsung" would not match.
 */
package device.quirks

internal object Samsung19Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "samsung" && device.sdk == 19
}
