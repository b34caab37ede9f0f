package home

/**
 * Whether the rider's zone takes riders now: HomeZoneStatusMapper reads CLOSED from the home info as
 * Closed and every other status as Open.
 */
sealed class HomeZoneStatus {
    object Open : HomeZoneStatus()
    object Closed : HomeZoneStatus()
}
