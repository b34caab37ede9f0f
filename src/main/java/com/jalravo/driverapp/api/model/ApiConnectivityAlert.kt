/*
 * Carries nullable retry and success counts that set connectivity warning and error thresholds.
 */
package com.jalravo.driverapp.api.model

class ApiConnectivityAlert(
        val retries_before_warning: Int?,
        val retries_before_error: Int?,
        val correct_calls_before_normal: Int?
)
