/*
 * True for any brand with SDK 16 through 24, both ends included.
 */
package device.quirks

internal object Sdk16To24Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk in 16..24
}
