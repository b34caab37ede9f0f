/*
 * Wraps a single flag saying whether receipt detection is enabled.
 */
package com.jalravo.driverapp.model

data class ReceiptDetection(val enabled: Boolean)
