/*
 * True for any device at SDK 19 or above, regardless of brand.
 */
package device.quirks

internal object MinSdk19Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk >= 19
}
