/*
 * The test is strictly below 21, so SDK 20 matches and SDK 21 does not.
 */
package device.quirks

internal object SdkBelow21Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk < 21
}
