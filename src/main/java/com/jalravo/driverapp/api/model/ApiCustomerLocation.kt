/*
 * Customer contact data, with position as a DoubleArray and phone as a string array, all nullable.
 */
package com.jalravo.driverapp.api.model

class ApiCustomerLocation(
  val name: String?,
  val position: DoubleArray?,
  val address: String?,
  val post_code: String?,
  val phone: Array<String>?,
  val delivery_note: String?
)
