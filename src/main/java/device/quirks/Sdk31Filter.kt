/*
 * True for every device at exactly SDK 31, without checking the brand.
 */
package device.quirks

internal object Sdk31Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk == 31
}
