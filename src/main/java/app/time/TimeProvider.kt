/*
 * Two Long time readings, synced and device, behind one swappable interface.
 */
package app.time

interface TimeProvider {
  val syncedTime: Long
  val deviceTime: Long
}
