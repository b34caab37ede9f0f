/*
 * True for any device on SDK 31 or 32, whatever the brand.
 */
package device.quirks

internal object Sdk31To32Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk in 31..32
}
