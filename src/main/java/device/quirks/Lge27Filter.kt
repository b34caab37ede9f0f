/*
 * Matches only brand "LGE" at exactly SDK 27, and the brand comparison is case-sensitive.
 */
package device.quirks

internal object Lge27Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.brand == "LGE" && device.sdk == 27
}
