package com.jalravo.driverapp.model

/**
 * A minimal model for an order, holding only its identifiers.
 */
data class OrderIdentifier(
    val id: Long,
    val drnId: String?
)
