package app.time

import eventlog.EventLogger

import telemetry.EventLoggerProvider

import com.lyft.kronos.SyncListener as KronosSyncListener

/**
 * Only onError logs, at ERROR under MAINTAINER and including the host; onSuccess and onStartSync ignore
 * their arguments.
 */
class SyncListener : KronosSyncListener {
  override fun onSuccess(ticksDelta: Long, responseTimeMs: Long) {
  }

  override fun onStartSync(host: String) {
  }

  override fun onError(host: String, throwable: Throwable) {
    EventLoggerProvider.get().log(
      EventLogger.LogLevel.ERROR,
      EventLogger.LogCategory.MAINTAINER,
      "Kronos onError @host:$host",
      throwable
    )
  }
}
