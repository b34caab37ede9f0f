/*
 * True for any device at SDK 22 or below, regardless of brand.
 */
package device.quirks

internal object MaxSdk22Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk <= 22
}
