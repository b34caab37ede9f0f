/*
 * Matches brand "Razer" exactly and case-sensitively, only at SDK 28.
 */
package device.quirks

internal object Razer28Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "Razer" && device.sdk == 28
}
