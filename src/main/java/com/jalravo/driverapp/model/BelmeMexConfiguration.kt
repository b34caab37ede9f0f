/*
 * Holds configuration whose only section is an optional Dac7Configuration.
 */
package com.jalravo.driverapp.model

data class BelmeMexConfiguration(
    val dac7Configuration: Dac7Configuration?,
)
