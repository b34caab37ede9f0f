/*
 * Pairs each rider action constant, in declared order, with its snake_case string held in value.
 */
package com.jalravo.driverapp.feature.rideractionstatus

enum class RiderActionType(val value: String) {
  NEW_ORDER("new_order"),
  GO_TO_RESTAURANT("go_to_restaurant"),
  CONFIRM_AT_RESTAURANT("confirm_at_restaurant"),
  PICKUP_ORDER("pickup_order"),
  GO_TO_CUSTOMER("go_to_customer"),
  CONFIRM_AT_CUSTOMER("confirm_at_customer"),
  SINGLE_DELIVER("single_deliver"),
}
