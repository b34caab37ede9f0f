/*
 * Wraps a single help-number string as an immutable data class value.
 */
package com.jalravo.driverapp.model

data class CrcNoSafePlaceConfiguration(val riderHelpNumber: String)
