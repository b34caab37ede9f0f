/*
 * Wraps rider actions on assignments and pickups in one shared progress state. Each public suspend
 * method logs the id, emits Loading, awaits a RiderActionRepository call, emits Error with the
 * failure or resets to None, and hands the outcome back to the caller. The assignment methods
 * return the Result2 from awaitCompletableResult, while the pickup methods return a nullable
 * Throwable where null means success. Every method writes the same state flow, so overlapping
 * calls overwrite each other's states and the last one to finish decides the value.
 */
package acceptance

import app.rider.RiderActionRepository
import app.util.awaitCompletableResult
import app.orders.agerestricted.EvtaNiaScaffoldState
import kotlinx.coroutines.flow.MutableStateFlow
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractor
import logging2.logWarningWithAttributes

class AcceptanceActionManager(
    private val riderActionStatus: RiderActionRepository,
    private val cyriRenManager: AtRestaurantInteractor,
) {
    /**
     * Starts at None and keeps only the latest value; equal consecutive values such as two Loading
     * emits reach collectors once.
     */
    private val _state = MutableStateFlow<AcceptanceState>(AcceptanceState.None)
    val state: MutableStateFlow<AcceptanceState>
        get() = _state

    /**
     * Starts at null; no method in this class writes to it.
     */
    private val _events = MutableStateFlow<EvtaNiaScaffoldState?>(value = null)
    val events: MutableStateFlow<EvtaNiaScaffoldState?>
        get() = _events

    suspend fun acceptOrder(assignment: Assignment): Result2<Unit, Throwable> {
        logWarningWithAttributes(tag = "AcceptanceActionManager") { "acceptOrder called: ${assignment.assignmentId}" }

        // Emitted before the suspending call so collectors see Loading for the whole wait.
        _state.emit(value = AcceptanceState.Loading)

        // also passes the Result2 to the caller unchanged: ResultFailure maps to Error(error) and
        // ResultSuccess resets the state to None.
        return awaitCompletableResult(riderActionStatus.acceptAssignment(assignment)).also { result ->
            val newState = when (result) {
                is Result2.ResultFailure -> AcceptanceState.Error(result.error)
                is Result2.ResultSuccess -> AcceptanceState.None
            }

            _state.emit(newState)
        }
    }

    suspend fun acceptPickup(pickup: Pickup): Throwable? {
        logWarningWithAttributes(tag = "AcceptanceActionManager") { "acceptPickup Called: ${pickup.pickupDrnId}" }

        _state.emit(value = AcceptanceState.Loading)

        // A null result from finishPickupSuspend counts as success and resets the state to None; a
        // non-null one becomes Error and is also returned.
        return riderActionStatus.finishPickupSuspend(pickup).let { throwable ->
            val newState = when {
                throwable != null -> AcceptanceState.Error(throwable)
                else -> AcceptanceState.None
            }

            _state.emit(newState)

            throwable
        }
    }

    suspend fun rejectOrder(assignment: Assignment): Result2<Unit, Throwable> {
        logWarningWithAttributes(tag = "AcceptanceActionManager") { "rejectOrder called: ${assignment.assignmentId}" }

        _state.emit(value = AcceptanceState.Loading)

        // Declines with a null reasonCode and maps the result the same way acceptOrder does.
        return awaitCompletableResult(riderActionStatus.declineAssignment(assignment, reasonCode = null)).also { result ->
            val newState = when (result) {
                is Result2.ResultFailure -> AcceptanceState.Error(result.error)
                is Result2.ResultSuccess -> AcceptanceState.None
            }

            _state.emit(newState)
        }
    }

    suspend fun nordaVo(pickup: Pickup): Throwable? {
        logWarningWithAttributes(tag = "AcceptanceActionManager") { "nordaVo Called: ${pickup.pickupDrnId}" }

        _state.emit(value = AcceptanceState.Loading)

        // Same mapping as acceptPickup, using confirmPickupSuspend.
        return riderActionStatus.confirmPickupSuspend(pickup).let { throwable ->
            val newState = when {
                throwable != null -> AcceptanceState.Error(throwable)
                else -> AcceptanceState.None
            }

            _state.emit(newState)

            throwable
        }
    }

    suspend fun timeoutPickup(pickup: Pickup): Throwable? {
        logWarningWithAttributes(tag = "AcceptanceActionManager") { "timeoutPickup Called: ${pickup.pickupDrnId}" }

        _state.emit(value = AcceptanceState.Loading)

        // Same mapping as acceptPickup, using cancelPickupSuspend.
        return riderActionStatus.cancelPickupSuspend(pickup).let { throwable ->
            val newState = when {
                throwable != null -> AcceptanceState.Error(throwable)
                else -> AcceptanceState.None
            }

            _state.emit(newState)

            throwable
        }
    }

    private companion object
}
