/*
 * True only for the exact "samsung" brand together with SDK 19, and nothing else.
 */
package device.quirks

internal object Samsung19FilterD : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "samsung" && device.sdk == 19
}
