package app.tracing

import logging.Logger

class TracingConfigFactory {
  /**
   * Builds a new Logger on every call; batching and verbose output stay off.
   */
  fun createConfig(): Logger {
    return Logger.Builder()
        .enabled(true)
        .batching(false)
        .retry(true)
        .sampled(true)
        .verbose(false)
        .build()
  }
}
