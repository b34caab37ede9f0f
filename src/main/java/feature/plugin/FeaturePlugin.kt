/*
 * Declares a plugin that receives tracking-consent changes and is registered with a PluginConfig.
 */
package feature.plugin

import consent.TrackingConsentListener

@Deprecated("Datadog Plugins will be removed in SDK v2.0.0. You will then need to write your own Feature (check our own code for guidance).")
interface FeaturePlugin : TrackingConsentListener {

    fun register(config: PluginConfig)

}
