/*
 * Holds an on/off flag and title; NoOp is a ready-made disabled instance.
 */
package com.jalravo.driverapp.model

data class Dac7Configuration(
    val enabled: Boolean,
    val title: String,
) {
    companion object {
        val NoOp = Dac7Configuration(false, "")
    }
}
