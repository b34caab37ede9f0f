package app.time

import obdadex.b_2

/**
 * Each read queries its source again and nothing is cached, so successive reads may differ.
 */
class SyncedTimeProvider(
  private val clock: b_2
) : TimeProvider {
  override val syncedTime: Long
    get() = clock.a()

  override val deviceTime: Long
    get() = System.currentTimeMillis()
}
