/*
 * An unassignment notice made of a title and a message.
 */
package com.jalravo.driverapp.model

data class Unassignment(
    val title: String,
    val message: String,
)
