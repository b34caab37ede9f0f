/*
 * True for any device on SDK 28 or 29, whatever the brand.
 */
package device.quirks

internal object Sdk28To29Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk in 28..29
}
