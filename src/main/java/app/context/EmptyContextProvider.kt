/*
 * Supplies a fixed context whose fields are blank, zero or null, independent of any device,
 * network or user state.
 */
package app.context

import model.AppContext
import model.AppInfo
import model.DeviceInfo
import model.DeviceKind
import model.NetworkInfo
import model.Timing
import model.UserInfo
import permission.PermissionStatus

class EmptyContextProvider : ContextProvider {
    /**
     * Builds a new AppContext on every read. The only non-blank choices are a valid device with no
     * in-flight count, network type NETWORK_OTHER, device kind OTHER and permission NOT_GRANTED.
     */
    override val context: AppContext
        get() = AppContext(
            applicationId = "",
            applicationName = "",
            clientToken = "",
            sdkVersion = "",
            service = "",
            version = "",
            source = "",
            time = Timing(device = 0L, server = 0L, offSet = 0L, offSetAt = 0L),
            device = DeviceInfo(valid = true, inFlight = 0),
            network = NetworkInfo(NetworkInfo.NetworkType.NETWORK_OTHER, null, null, null, null, null, null),
            app = AppInfo(
                id = "",
                bundleId = "",
                deviceModel = "",
                deviceType = DeviceKind.OTHER,
                deviceBrand = "",
                platform = "",
                platformVersion = "",
                variant = "",
                environment = ""
            ),
            user = UserInfo(null, null, null, emptyMap()),
            permission = PermissionStatus.NOT_GRANTED,
            features = emptyMap()
        )

    /**
     * Every feature name yields an empty map.
     */
    override fun getFeature(feature: String): Map<String, Any?> =
        emptyMap()
}
