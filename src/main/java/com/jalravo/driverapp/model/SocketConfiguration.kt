/*
 * Socket settings: two URLs and two frequencies given in seconds.
 */
package com.jalravo.driverapp.model

data class SocketConfiguration(
    val url: String,
    val telemetryFrequencySeconds: Int,
    val syncFrequencySeconds: Int,
    val trackUrl: String,
)
