/*
 * True for every device at exactly SDK 22, without checking the brand.
 */
package device.quirks

internal object Sdk22Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk == 22
}
