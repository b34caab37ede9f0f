/*
 * Holds one nullable Long: a minimum interval, in minutes, between reports.
 */
package com.jalravo.driverapp.api.model

class ApiAppFeedbackThrottle(
    val minimum_interval_between_two_reports_mins: Long?
)
