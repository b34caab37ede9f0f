/*
 * True for any device on SDK 24 through 27 inclusive, whatever the brand.
 */
package device.quirks

internal object Sdk24To27Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk in 24..27
}
