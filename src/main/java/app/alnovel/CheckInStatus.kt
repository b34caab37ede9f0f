package app.alnovel

/**
 * Internal enum of the various states the check-in flow can be in.
 */
enum class CheckInStatus {
  /**
   * Adding a value forces every exhaustive when over this enum to change.
   */
  READY, SUCCESS, ERROR
}
