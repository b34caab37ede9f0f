/*
 * Holds a list of package names flagged as suspicious.
 */
package com.jalravo.driverapp.model

data class FraudDetectionConfiguration(
    val suspiciousPackages: List<String>
)
