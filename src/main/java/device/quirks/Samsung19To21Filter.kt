/*
 * Matches "samsung" devices on SDK 19, 20 or 21, since the range is inclusive.
 */
package device.quirks

internal object Samsung19To21Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) =
        device.brand == "samsung" && device.sdk in 19..21
}
