package com.jalravo.driverapp.demandintelligence.viewmodel

/** What the demand intelligence splash asks its screen to do. */
sealed class DemandIntelligenceEvent {
    /** The rider has read the splash: move on to the next screen. */
    object Finished : DemandIntelligenceEvent()
}
