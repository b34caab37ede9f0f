/*
 * Holds one line item: quantity, name, modifier strings and a required age.
 */
package com.jalravo.driverapp.api.model

class ApiOrderItem(val qty: Int?,
                   val name: String?,
                   val mods: Array<String>?,
                   val required_age: Int?)
