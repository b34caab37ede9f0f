/*
 * Bundles the age-restricted scaffold state and the cash order state for one acceptance screen.
 */
package com.jalravo.driverapp.evtania.feature.evtania

import app.orders.agerestricted.CashOrderState
import app.orders.agerestricted.EvtaNiaScaffoldState

data class AcceptanceScreenState(
   val evtaNiaState: EvtaNiaScaffoldState, val orderState: CashOrderState
)
