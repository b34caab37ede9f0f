/*
 * Matches only brand "LGE" with SDK from 19 through 22, both ends inclusive.
 */
package device.quirks

internal object Lge19To22Filter : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) =
        device.brand == "LGE" && device.sdk in 19..22
}
