/*
 * A reason carried as a code string with a message.
 */
package com.jalravo.driverapp.model

data class Reason(
    val code: String,
    val message: String
)
