/*
 * Matches "samsung" at SDK 28 or 29, an inclusive range.
 */
package device.quirks

internal object Samsung28To29Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) =
        device.brand == "samsung" && device.sdk in 28..29
}
