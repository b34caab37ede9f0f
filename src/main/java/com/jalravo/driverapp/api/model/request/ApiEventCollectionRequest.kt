/*
 * Wraps events in a list; one event becomes a one-element list.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.api.model.ApiEventRequest

data class ApiEventCollectionRequest(
    var events: List<ApiEventRequest>
) {
    constructor(event: ApiEventRequest) : this(listOf(event))
}
