/*
 * Matches "samsung" at SDK 22 or 23, both of which the range includes.
 */
package device.quirks

internal object Samsung22To23Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) =
        device.brand == "samsung" && device.sdk in 22..23
}
