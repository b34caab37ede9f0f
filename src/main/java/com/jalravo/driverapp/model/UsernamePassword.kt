/*
 * Holds a username and password as a value type with generated equality.
 */
package com.jalravo.driverapp.model

data class UsernamePassword(val username: String, val password: String)
