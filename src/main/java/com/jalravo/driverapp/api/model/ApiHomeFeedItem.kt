/*
 * Holds one home feed entry: a type string, its data payload, and an error flag that defaults to
 * false.
 */
package com.jalravo.driverapp.api.model

class ApiHomeFeedItem(val type: String, val data: ApiHomeFeedData, val has_error: Boolean = false)
