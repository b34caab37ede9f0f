/*
 * Bundles three StringSpecification values, total, delivered and rejected, into one immutable
 * object.
 */
package com.jalravo.driverapp.model

class DailySummary(
    val total: StringSpecification,
    val delivered: StringSpecification,
    val rejected: StringSpecification
)
