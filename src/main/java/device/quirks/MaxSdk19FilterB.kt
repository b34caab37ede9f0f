/*
 * True for every device with SDK 19 or lower, whatever the brand.
 */
package device.quirks

internal object MaxSdk19FilterB : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk <= 19
}
