/*
 * Matches the "samsung" brand with an SDK between 19 and 28 inclusive.
 */
package device.quirks

internal object Samsung19To28FilterB : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) =
        device.brand == "samsung" && device.sdk in 19..28
}
