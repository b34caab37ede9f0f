/*
 * Builds a fresh Datadog Logger per call, with network info and RUM bundling on, trace bundling
 * and logcat off, and every log sampled remotely.
 */
package app.tracing

import com.datadog.android.log.Logger

class TracingConfigFactory {
  fun createConfig(): Logger {
    return Logger.Builder()
        .setNetworkInfoEnabled(true)
        .setBundleWithTraceEnabled(false)
        .setBundleWithRumEnabled(true)
        .setRemoteSampleRate(100f)
        .setLogcatLogsEnabled(false)
        .build()
  }
}
