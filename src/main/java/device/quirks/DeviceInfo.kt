package device.quirks

/**
 * The device that the quirk filters match: its brand (manufacturer) and SDK level.
 */
data class DeviceInfo(val brand: String, val sdk: Int)
