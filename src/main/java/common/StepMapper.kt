/*
 * Translates the API's rider step into the domain Step one to one. The when has no else branch, so
 * a new API case must be added here before the code compiles.
 */
package common

import com.jalravo.driverapp.api.syncv5.models.ApiRiderStateV5
import com.jalravo.driverapp.model.Step

fun ApiRiderStateV5.Step.toDomainStep(): Step? =
    when (this) {
        ApiRiderStateV5.Step.Standby -> Step.STANDBY
        ApiRiderStateV5.Step.WaitingToAcceptInitialAssignment -> Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT
        ApiRiderStateV5.Step.EnRouteToRestaurant -> Step.EN_ROUTE_TO_RESTAURANT
        ApiRiderStateV5.Step.ArrivedAtRestaurant -> Step.ARRIVED_AT_RESTAURANT
        ApiRiderStateV5.Step.ConfirmedAtRestaurant -> Step.CONFIRMED_AT_RESTAURANT
        ApiRiderStateV5.Step.EnRouteToCustomer -> Step.EN_ROUTE_TO_CUSTOMER
        ApiRiderStateV5.Step.ArrivedAtCustomer -> Step.ARRIVED_AT_CUSTOMER
        ApiRiderStateV5.Step.ConfirmedAtCustomer -> Step.CONFIRMED_AT_CUSTOMER
        ApiRiderStateV5.Step.UnknownDefaultOpenApi -> null
    }
