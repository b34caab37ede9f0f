/*
 * Fixed set of problem codes a self-help action can carry, ranging from restaurant and location
 * issues to mechanical and receipt problems.
 */
package com.jalravo.driverapp.feature.selfhelp.model

enum class SelfHelpActionCode {
    RESTAURANT_TAKING_TOO_LONG,
    WRONG_RESTAURANT_LOCATION,
    WRONG_CUSTOMER_LOCATION,
    CANNOT_FIND_CUSTOMER,
    CANNOT_FIND_RESTAURANT_LOCATION,
    CANT_USE_TAG,
    MECHANICAL_PROBLEM,
    DO_NOT_WANT_DELIVER_ORDER,
    DELAYED_TRAVELLING_TO_RESTAURANT,
    RESTAURANT_IS_CLOSED,
    CANT_SCAN_RECEIPT,
    /**
     * valueOf matches these names exactly, so renaming a constant changes which strings parse.
     */
    UNKNOWN,
}
