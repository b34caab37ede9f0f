/*
 * Matches any brand whose SDK is 19 or lower, including 19 itself.
 */
package device.quirks

internal object MaxSdk19Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk <= 19
}
