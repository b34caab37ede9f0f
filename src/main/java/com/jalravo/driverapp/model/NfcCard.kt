/*
 * Pairs a card id and a key string with its NfcCardVersion.
 */
package com.jalravo.driverapp.model

data class NfcCard(
    val id: String,
    val version: NfcCardVersion,
    val key: String
)
