/*
 * True for every device at exactly SDK 29, without checking the brand.
 */
package device.quirks

internal object Sdk29Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk == 29
}
