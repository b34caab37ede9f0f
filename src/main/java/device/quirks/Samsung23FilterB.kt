/*
 * Returns true only for "samsung" devices reporting SDK 23.
 */
package device.quirks

internal object Samsung23FilterB : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "samsung" && device.sdk == 23
}
