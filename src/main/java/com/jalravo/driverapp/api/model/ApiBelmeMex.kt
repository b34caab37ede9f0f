/*
 * Holds a dac7 section, which carries an enabled flag and title text.
 */
package com.jalravo.driverapp.api.model

data class ApiBelmeMex(val dac7: ApiDac7) {
    data class ApiDac7(
        val enabled: Boolean,
        val title: String
    )
}
