/*
 * Returns true for LENOVO devices on SDK 19 or vivo devices on SDK 22, and false for everything
 * else.
 */
package device.quirks

internal object LenovoVivoFilter : (DeviceInfo) -> Boolean {
    /**
     * Because && binds tighter than ||, each brand is paired only with its own SDK level.
     */
    override fun invoke(device: DeviceInfo): Boolean =
        device.brand == "LENOVO" && device.sdk == 19 ||
                device.brand == "vivo" && device.sdk == 22
}
