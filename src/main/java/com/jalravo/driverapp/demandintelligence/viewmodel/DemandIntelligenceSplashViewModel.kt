/*
 * Publishes a Finished event through LiveData each time the splash button handler runs.
 */
package com.jalravo.driverapp.demandintelligence.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mvi.Event

/** The demand intelligence splash: its button finishes the splash once. */
class DemandIntelligenceSplashViewModel : ViewModel() {

    private val events = MutableLiveData<Event<DemandIntelligenceEvent>>()

    fun events(): LiveData<Event<DemandIntelligenceEvent>> = events

    fun onSplashButtonClicked() {
        // Each click creates a new Event, and setting value must happen on the main thread.
        events.value = Event(DemandIntelligenceEvent.Finished)
    }
}
