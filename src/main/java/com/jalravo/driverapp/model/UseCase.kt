/*
 * Pairs a type string with a conversation type string.
 */
package com.jalravo.driverapp.model

data class UseCase(
        val type: String,
        val conversationType: String
)
