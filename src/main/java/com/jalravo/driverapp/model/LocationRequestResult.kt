package com.jalravo.driverapp.model

/**
 * Of the three outcomes, only DENIED leaves the request open to being asked again.
 */
enum class LocationRequestResult {
    /** Represents the scenario where the user accepts the standard location request dialog */
    GRANTED,
    /** Represents the scenario where the user denies the standard dialog but is still able to be requested */
    DENIED,
    /** Represents the scenario where user clicks never ask again and it can no longer be requested */
    FULLY_DENIED
}
