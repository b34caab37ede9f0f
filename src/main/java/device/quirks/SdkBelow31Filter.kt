/*
 * The test is strictly below 31, so SDK 30 matches and SDK 31 does not.
 */
package device.quirks

internal object SdkBelow31Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk < 31
}
