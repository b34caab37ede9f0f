/*
 * True for every device at exactly SDK 33, without checking the brand.
 */
package device.quirks

internal object Sdk33Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk == 33
}
