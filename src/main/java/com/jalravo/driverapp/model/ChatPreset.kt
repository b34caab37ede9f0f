/*
 * One chat preset, identified by id, with short and long text variants.
 */
package com.jalravo.driverapp.model

data class ChatPreset(
        val id: String,
        val short: String,
        val long: String
)
