package app.time

import K4.EventLogger

import b4.EventLoggerProvider

import obdadex.g_2

/**
 * Only b logs, at ERROR under MAINTAINER and including the host; c and a ignore their arguments.
 */
class SyncListener : g_2 {
  override fun c(ticksDelta: Long, responseTimeMs: Long) {
  }

  override fun a(host: String) {
  }

  override fun b(host: String, throwable: Throwable) {
    EventLoggerProvider.get().log(
      EventLogger.LogLevel.ERROR,
      EventLogger.LogCategory.MAINTAINER,
      "Kronos onError @host:$host",
      throwable
    )
  }
}
