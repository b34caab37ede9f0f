/*
 * Data class holding one nullable name, with value-based equality and copy.
 */
package com.jalravo.driverapp.api.model

data class ApiIdentity(val name: String?)
