/*
 * True for any device on SDK 24, 25 or 26, whatever the brand.
 */
package device.quirks

internal object Sdk24To26Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk in 24..26
}
