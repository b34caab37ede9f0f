/*
 * Reads synced milliseconds from the injected Kronos Clock and device milliseconds from
 * System.currentTimeMillis.
 */
package app.time

import com.lyft.kronos.Clock

class SyncedTimeProvider(
  private val clock: Clock
) : TimeProvider {
  override val syncedTime: Long
    get() = clock.getCurrentTimeMs()

  override val deviceTime: Long
    get() = System.currentTimeMillis()
}
