/*
 * True for any device at SDK 24 or above, regardless of brand.
 */
package device.quirks

internal object MinSdk24Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk >= 24
}
