/*
 * Exception whose message names the analytics event that could not be tracked.
 */
package com.jalravo.driverapp.error

class AnalyticsException(eventName: String) : Exception("Error tracking analytics event: $eventName")
