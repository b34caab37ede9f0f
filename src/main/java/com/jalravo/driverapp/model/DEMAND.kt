/*
 * Four demand levels, declared from LOW to VERY_HIGH; ordinal follows that order.
 */
package com.jalravo.driverapp.model

enum class DEMAND {
    LOW, NORMAL, HIGH, VERY_HIGH
}
