/*
 * The test is strictly below 22, so SDK 21 matches and SDK 22 does not.
 */
package device.quirks

internal object SdkBelow22Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk < 22
}
