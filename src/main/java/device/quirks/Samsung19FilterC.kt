/*
 * True only when the brand equals "samsung" exactly and the SDK equals 19.
 */
package device.quirks

internal object Samsung19FilterC : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "samsung" && device.sdk == 19
}
