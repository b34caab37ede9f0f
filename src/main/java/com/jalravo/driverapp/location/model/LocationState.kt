/*
 * Location tracking is run as a state machine in which each state reacts to a LocationAction by
 * asking the shared LocationStateManager to install a new state and to start or stop location
 * services. Every handler first logs through the base method. It then either moves to another
 * state, logs a warning for a harmless repeat, or reports an error for an action that state does
 * not accept. Idle moves to WaitingForLocation on Connect, and any permission state moves there on
 * PermissionGranted. WaitingForLocation moves to Data or DataMocked on a fix, to PermissionOff on
 * denial, and back to Idle on Disconnect.
 */
package com.jalravo.driverapp.location.model

import app.geofence.LocationStateManager
import logging.logDebug
import logging.logWarning

/**
 * Holds only the manager; transitions never mutate a state but hand the manager a fresh instance
 * through setState.
 */
sealed class LocationState(val locationManager: LocationStateManager) {

    /**
     * Base handler only logs the action with the concrete state's class name; every subclass calls
     * it first, then branches.
     */
    open fun handleAction(action: LocationAction) {
        logDebug { "Calling handle action: $action in state: ${this::class.java.simpleName}" }
    }

    class Idle(locationManager: LocationStateManager) : LocationState(locationManager) {
        override fun handleAction(action: LocationAction) {
            super.handleAction(action)
            when (action) {
                LocationAction.Connect -> {
                    // The state is swapped before services start, so WaitingForLocation is already
                    // current when startLocationServices runs.
                    locationManager.setState(WaitingForLocation(locationManager))
                    locationManager.startLocationServices()
                }
                // Disconnect while idle is a silent no-op, so repeated disconnects never reach
                // reportError.
                LocationAction.Disconnect -> Unit
                else -> locationManager.reportError("${action::class.java.simpleName} not supported in Idle state")
            }
        }
    }

    class PermissionOff(locationManager: LocationStateManager) : LocationState(locationManager) {

        /**
         * Message builders for the warnings below; they are called only inside the logWarning
         * lambdas.
         */
        private fun logDisconnectCall() =
            "Disconnect called in PermissionOff State"

        override fun handleAction(action: LocationAction) {
            super.handleAction(action)
            // Reached from WaitingForLocation on PermissionDenied; a grant restarts services,
            // while a further denial moves to PermissionDenied or PermissionPermanentlyDenied
            // depending on which denial action arrives.
            when (action) {
                LocationAction.PermissionGranted -> {
                    locationManager.setState(WaitingForLocation(locationManager))
                    locationManager.startLocationServices()
                }
                LocationAction.PermissionDenied -> locationManager.setState(PermissionDenied(locationManager))
                LocationAction.PermissionFullyDenied -> locationManager.setState(PermissionPermanentlyDenied(locationManager))
                // Services are not stopped here; Disconnect only logs a warning and the state is
                // kept.
                LocationAction.Disconnect -> logWarning { logDisconnectCall() }
                else -> locationManager.reportError("${action::class.java.simpleName} not supported in Permission Off state")
            }
        }
    }

    class PermissionDenied(locationManager: LocationStateManager) : LocationState(locationManager) {

        private fun logDisconnectCall() = "Disconnect called in PermissionDenied State"
        private fun logPermissionDeniedCall() = "Permission Denied called in PermissionDenied State"

        override fun handleAction(action: LocationAction) {
            super.handleAction(action)
            when (action) {
                LocationAction.PermissionGranted -> {
                    locationManager.setState(WaitingForLocation(locationManager))
                    locationManager.startLocationServices()
                }
                // A repeated denial stays in this state and only warns, while a full denial
                // escalates.
                LocationAction.PermissionDenied -> logWarning { logPermissionDeniedCall() }
                LocationAction.PermissionFullyDenied -> locationManager.setState(PermissionPermanentlyDenied(locationManager))
                LocationAction.Disconnect -> logWarning { logDisconnectCall() }
                else -> locationManager.reportError("${action::class.java.simpleName} not supported in Permission Denied state")
            }
        }
    }

    class PermissionPermanentlyDenied(locationManager: LocationStateManager) : LocationState(locationManager) {

        private fun logDisconnectCall() = "Disconnect called in PermissionPermanentlyDenied State"
        private fun logPermissionFullyDeniedCall() = "Permission Fully Denied called in PermissionPermanentlyDenied State"

        override fun handleAction(action: LocationAction) {
            super.handleAction(action)
            // Only a grant, a repeated full denial and Disconnect are accepted; PermissionDenied,
            // NewLocation and the rest fall to reportError.
            when (action) {
                // Even a permanent denial allows a later grant, which restarts services like the
                // other permission states.
                LocationAction.PermissionGranted -> {
                    locationManager.setState(WaitingForLocation(locationManager))
                    locationManager.startLocationServices()
                }
                LocationAction.PermissionFullyDenied -> logWarning { logPermissionFullyDeniedCall() }
                LocationAction.Disconnect -> logWarning { logDisconnectCall() }
                else -> locationManager.reportError("${action::class.java.simpleName} not supported in Permission Permanently Denied state")
            }
        }
    }

    class WaitingForLocation(locationManager: LocationStateManager) : LocationState(locationManager) {
        override fun handleAction(action: LocationAction) {
            super.handleAction(action)
            when (action) {
                // A fix moves to Data and a mocked fix to DataMocked; Connect, PermissionGranted
                // and PermissionFullyDenied are reported as errors here.
                LocationAction.NewLocation -> locationManager.setState(Data(locationManager))
                LocationAction.LocationMocked -> locationManager.setState(DataMocked(locationManager))
                LocationAction.PermissionDenied -> locationManager.setState(PermissionOff(locationManager))
                // Services are stopped first and the state returns to Idle afterwards, the reverse
                // of the order used in Data and DataMocked.
                LocationAction.Disconnect -> {
                    locationManager.stopLocationServices()
                    locationManager.setState(Idle(locationManager))
                }
                else -> locationManager.reportError("${action::class.java.simpleName} not supported in Waiting For Location state")
            }
        }
    }

    class Data(locationManager: LocationStateManager) : LocationState(locationManager) {
        override fun handleAction(action: LocationAction) {
            super.handleAction(action)
            // Permission actions are not listed, so a PermissionDenied arriving while data flows
            // goes to reportError instead of changing state.
            when (action) {
                // Each new fix replaces the state with a fresh Data instance, so the state object
                // changes even though its kind does not.
                LocationAction.NewLocation -> locationManager.setState(Data(locationManager))
                LocationAction.LocationMocked -> locationManager.setState(DataMocked(locationManager))
                LocationAction.Disconnect -> {
                    locationManager.setState(Idle(locationManager))
                    locationManager.stopLocationServices()
                }
                else -> locationManager.reportError("${action::class.java.simpleName} not supported in Data state")
            }
        }
    }

    class DataMocked(locationManager: LocationStateManager) : LocationState(locationManager) {
        override fun handleAction(action: LocationAction) {
            super.handleAction(action)
            when (action) {
                // A real fix after a mocked one switches back to Data, so mocked and real fixes
                // can alternate freely.
                LocationAction.NewLocation -> locationManager.setState(Data(locationManager))
                LocationAction.LocationMocked -> locationManager.setState(DataMocked(locationManager))
                LocationAction.Disconnect -> {
                    locationManager.setState(Idle(locationManager))
                    locationManager.stopLocationServices()
                }
                else -> locationManager.reportError("${action::class.java.simpleName} not supported in Data Mocked state")
            }
        }
    }
}
