package feature.plugin

import android.content.Context
import consent.TrackingConsent
import java.io.File

/**
 * Settings handed to FeaturePlugin.register; the plugin reads them through these properties.
 */
class PluginConfig(val context: Context,
                   val storageDir: File,
                   val envName: String,
                   val serviceName: String,
                   val trackingConsent: TrackingConsent)
