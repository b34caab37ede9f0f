/*
 * Two fixed offer states, each a singleton carrying its name string.
 */
package com.jalravo.driverapp.model

sealed class OfferStatus(val name: String) {
    data object New : OfferStatus("NEW")
    data object Accepted : OfferStatus("ACCEPTED")
}
