/*
 * Whether the sign is placed before or after the amount.
 */
package com.jalravo.driverapp.model

enum class SignFormatterPosition {
    Before,
    After,
}
