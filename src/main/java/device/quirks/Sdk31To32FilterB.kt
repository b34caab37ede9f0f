/*
 * True for any brand on SDK 31 or 32, an inclusive range.
 */
package device.quirks

internal object Sdk31To32FilterB : (DeviceInfo) -> Boolean {
    override fun invoke(device: DeviceInfo) = device.sdk in 31..32
}
