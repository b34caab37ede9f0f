/*
 * Groups a list of analytics events into one object, and the list reference can be reassigned.
 */
package com.jalravo.driverapp.api.model.request

data class ApiAnalyticsEventRequest(
    var events: List<ApiAnalyticsEvent>
)
