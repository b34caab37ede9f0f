/*
 * True for every device at exactly SDK 28, without checking the brand.
 */
package device.quirks

internal object Sdk28Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk == 28
}
