/*
 * Groups four rejection texts (title, message, confirm, cancel) into one immutable value.
 */
package com.jalravo.driverapp.model

data class AcceptanceBoostRejection(
    val rejectionTitle: String,
    val rejectionMessage: String,
    val rejectionConfirm: String,
    val rejectionCancel: String
)
