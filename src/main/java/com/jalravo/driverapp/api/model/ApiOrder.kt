/*
 * Describes one order in an assignment: ids, items, tip, rider count, customer location, actions,
 * travel estimate and a new flag.
 */
package com.jalravo.driverapp.api.model

/**
 * items is the only non-null field; additional_info is the only one with a default, so every other
 * argument must be passed, even as null.
 */
class ApiOrder(val order_assignment_id: Long?,
               val order_id: Long?,
               val order_number: Long?,
               val items: List<ApiOrderItem>,
               val tip: String?,
               val total_riders: Int?,
               val customer_location: ApiCustomerLocation?,
               val actions: List<ApiOrderAction>?,
               val estimated_travel_time_rider_customer: String?,
               val new: Boolean?,
               val additional_info: ApiAdditionalInfo? = null)
