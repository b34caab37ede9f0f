/*
 * Builds tracking records for a slot: the nested Builder holds the time strings and the flags
 * reported by the API, and adds a zone code at build time, either keeping the API values or
 * overriding booked and notified.
 */
package com.jalravo.driverapp.planner.model

class SlotTrackingData(val zoneCode: String,
                       val startsAt: String,
                       val endsAt: String,
                       val localStartsAt: String,
                       val localEndsAt: String,
                       val booked: Boolean,
                       val notified: Boolean,
                       val availability: String) {

    class Builder(val startsAt: String,
                  val endsAt: String,
                  val localStartsAt: String,
                  val localEndsAt: String,
                  val apiBooked: Boolean,
                  val apiNotified: Boolean,
                  val apiAvailability: String) {

        fun buildForViewing(zoneCode: String): SlotTrackingData {
            return SlotTrackingData(zoneCode, startsAt, endsAt, localStartsAt, localEndsAt, apiBooked, apiNotified, apiAvailability)
        }

        /**
         * A null booked or notified falls back to the API value, so buildForUpdating(z, null,
         * null) gives the same fields as buildForViewing(z).
         */
        fun buildForUpdating(zoneCode: String, booked: Boolean?, notified: Boolean?): SlotTrackingData {
            return SlotTrackingData(zoneCode, startsAt, endsAt, localStartsAt, localEndsAt, booked ?: this.apiBooked, notified ?: this.apiNotified, apiAvailability)
        }
    }
}
