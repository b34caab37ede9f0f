/*
 * Declares the view, share and copy events for the refer-a-rider screen.
 */
package app.analytics

interface ReferQuateTro {
  fun viewedReferRiderEvent()
  fun sharedReferRiderEvent()
  fun copiedReferRiderEvent()
}
