/*
 * Pairs a phone number with whether the call goes to the customer or the restaurant.
 */
package com.jalravo.driverapp.model

class MakePhoneCall(
  val phone: String,
  val type: Type
) {

  enum class Type {
    CUSTOMER,
    RESTAURANT
  }
}
