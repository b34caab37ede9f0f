/*
 * Immutable value holding one nullable string, variant; equality compares by value.
 */
package com.jalravo.driverapp.api.model

data class ApiRemoteLogging(val variant: String?)
