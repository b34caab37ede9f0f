/*
 * Returns 0L for both readings on every access, whatever the real time.
 */
package app.time

class ZeroTimeProvider : TimeProvider {
  override val syncedTime: Long
    get() = 0L

  override val deviceTime: Long
    get() = 0L
}
