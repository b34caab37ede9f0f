/*
 * Three nullable URL strings, each defaulting to null; @Keep stops shrinkers from removing the
 * class.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiMyDeliveries(
        val summary_url: String? = null,
        val weekly_summary_url: String? = null,
        val monthly_summary_url: String? = null)
