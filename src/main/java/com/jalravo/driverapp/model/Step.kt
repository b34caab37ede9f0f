/*
 * Ordered delivery stages a driver moves through, each paired with the lowercase string used when
 * the stage is read from or written as text. Companion lists split the restaurant leg from the
 * customer leg.
 */
package com.jalravo.driverapp.model

enum class Step(val value: String) {
    STANDBY("standby"),
    WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT("waiting_to_accept_initial_assignment"),
    EN_ROUTE_TO_RESTAURANT("en_route_to_restaurant"),
    ARRIVED_AT_RESTAURANT("arrived_at_restaurant"),
    CONFIRMED_AT_RESTAURANT("confirmed_at_restaurant"),
    EN_ROUTE_TO_CUSTOMER("en_route_to_customer"),
    ARRIVED_AT_CUSTOMER("arrived_at_customer"),
    CONFIRMED_AT_CUSTOMER("confirmed_at_customer");

    /**
     * Builds a new list on each call and matches the same three entries as ANY_CUSTOMER_STEP.
     */
    fun isCustomerStep() = this in listOf(
        EN_ROUTE_TO_CUSTOMER, ARRIVED_AT_CUSTOMER, CONFIRMED_AT_CUSTOMER
    )

    fun isRestaurantStep() = this in listOf(
        EN_ROUTE_TO_RESTAURANT, ARRIVED_AT_RESTAURANT, CONFIRMED_AT_RESTAURANT
    )

    companion object {

        // Every entry except STANDBY, in declaration order.
        val NOT_IN_STANDBY = listOf(
            Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT,
            Step.EN_ROUTE_TO_RESTAURANT,
            Step.ARRIVED_AT_RESTAURANT,
            Step.CONFIRMED_AT_RESTAURANT,
            Step.EN_ROUTE_TO_CUSTOMER,
            Step.ARRIVED_AT_CUSTOMER,
            Step.CONFIRMED_AT_CUSTOMER
        )

        val ANY_RESTAURANT_STEP = listOf(
            Step.EN_ROUTE_TO_RESTAURANT,
            Step.ARRIVED_AT_RESTAURANT,
            Step.CONFIRMED_AT_RESTAURANT
        )

        val ANY_CUSTOMER_STEP = listOf(
            Step.EN_ROUTE_TO_CUSTOMER,
            Step.ARRIVED_AT_CUSTOMER,
            Step.CONFIRMED_AT_CUSTOMER
        )

        // Throws NoSuchElementException when no value matches. Matching is case-sensitive, so
        // "Standby" fails where "standby" succeeds.
        fun from(string: String) = Step.values().first { it.value == string }
    }
}
