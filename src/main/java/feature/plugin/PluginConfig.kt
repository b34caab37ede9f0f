package feature.plugin

import android.content.Context
import consent.TrackingConsent
import java.io.File

/**
 * Settings handed to FeaturePlugin.register; every property is private.
 */
class PluginConfig(private val context: Context,
                   private val storageDir: File,
                   private val envName: String,
                   private val serviceName: String,
                   private val trackingConsent: TrackingConsent)
