/*
 * Matches "samsung" with SDK 19 through 28 inclusive, so 18 and 29 fail.
 */
package device.quirks

internal object Samsung19To28Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) =
        device.brand == "samsung" && device.sdk in 19..28
}
