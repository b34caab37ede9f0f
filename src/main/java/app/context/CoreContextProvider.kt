/*
 * Implements the context contract by reading values from a core feature object and its companion
 * on demand. Each read of the context property builds a new app context from the feature's getters
 * and providers, so callers see current values rather than a cached snapshot. Feature lookups go
 * to the same feature-context map that fills the context's features field.
 */
package app.context

import core.CoreFeature
import model.AppContext
import model.AppInfo
import model.DeviceInfo
import model.Timing
import java.util.concurrent.TimeUnit

class CoreContextProvider(private val coreFeature: CoreFeature) : ContextProvider {

    override val context: AppContext
        get() = AppContext(
            applicationId = coreFeature.getApplicationId(),
            applicationName = coreFeature.getApplicationName(),
            clientToken = coreFeature.getClientToken(),
            sdkVersion = coreFeature.getSdkInfo().getVersion(),
            service = coreFeature.getServiceName(),
            version = coreFeature.getAppVersion(),
            source = coreFeature.getSource(),
            time = coreFeature.getTimeProvider().run {
                // Both clocks are read once, so every offset below comes from the same pair of
                // millisecond readings.
                val dTime = getDeviceTime()
                val sTime = getSyncedTime()
                // Device, server and offSet are stored in nanoseconds while offSetAt stays in
                // milliseconds: device 1000 ms and synced 1250 ms give offSet 250000000 and
                // offSetAt 250.
                Timing(
                    device = TimeUnit.MILLISECONDS.toNanos(dTime),
                    server = TimeUnit.MILLISECONDS.toNanos(sTime),
                    offSet = TimeUnit.MILLISECONDS.toNanos(sTime - dTime),
                    offSetAt = sTime - dTime
                )
            },
            device = DeviceInfo(coreFeature.isDeviceValid(), CoreFeature.Companion.getInFlightCount()),
            network = coreFeature.getNetworkInfoProvider().getNetworkInfo(),
            app = coreFeature.getAppInfoProvider().run {
                AppInfo(
                    id = getId(),
                    bundleId = getBundleId(),
                    deviceModel = getDeviceModel(),
                    deviceType = getDeviceType(),
                    deviceBrand = getDeviceBrand(),
                    platform = getPlatform(),
                    platformVersion = getPlatformVersion(),
                    variant = getVariant(),
                    environment = getEnvironment()
                )
            },
            user = coreFeature.getUserInfoProvider().getUserInfo(),
            permission = coreFeature.getPermissionProvider().getPermissionStatus(),
            features = coreFeature.getFeatureContexts().mapValues { it.value.toMap() }
        )

    /**
     * An unknown feature name gives an empty map rather than null.
     */
    override fun getFeature(feature: String): Map<String, Any?> =
        coreFeature.getFeatureContexts()[feature]?.toMap() ?: emptyMap()

    /**
     * Returns the core feature passed to the constructor.
     */
    fun getCoreFeature() = coreFeature
}
