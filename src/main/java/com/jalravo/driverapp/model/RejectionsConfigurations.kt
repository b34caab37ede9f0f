/*
 * Holds the list of rejection reasons and is compared by value.
 */
package com.jalravo.driverapp.model

data class RejectionsConfigurations(val reasons: List<Reason>)
