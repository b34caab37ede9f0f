/*
 * Matches "samsung" with SDK 19 through 24 inclusive, so SDK 25 returns false.
 */
package device.quirks

internal object Samsung19To24Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) =
        device.brand == "samsung" && device.sdk in 19..24
}
