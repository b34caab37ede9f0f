/*
 * Takes the index of a tapped denomination; the presenter turns it into an intent.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

internal interface DenominationListener {
    fun onDenominationSelected(position: Int)
}
