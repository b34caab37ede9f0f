/*
 * Wraps one Long setting, throttleMins, in a data class with value equality.
 */
package com.jalravo.driverapp.model

data class AppFeedbackThrottleConfig(val throttleMins: Long)
