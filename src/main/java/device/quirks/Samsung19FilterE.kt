/*
 * Returns true only for "samsung" devices reporting SDK 19.
 */
package device.quirks

internal object Samsung19FilterE : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "samsung" && device.sdk == 19
}
