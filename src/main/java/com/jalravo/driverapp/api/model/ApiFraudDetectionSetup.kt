/*
 * Carries a nullable list of strings under android_suspicious_packages.
 */
package com.jalravo.driverapp.api.model

class ApiFraudDetectionSetup(
        val android_suspicious_packages: List<String>?
)
