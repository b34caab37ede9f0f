/*
 * Four status constants, declared in this order.
 */
package com.jalravo.driverapp.model

enum class STATUS {
    AVAILABLE,
    ALMOST_FULL,
    FULL,
    CLOSED,
}
