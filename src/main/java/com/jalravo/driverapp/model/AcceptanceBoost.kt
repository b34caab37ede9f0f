/*
 * Models a sealed choice between Void, whose toString gives "Void", and Data, which carries a
 * description and rejection texts.
 */
package com.jalravo.driverapp.model

sealed class AcceptanceBoost {
   data object Void : AcceptanceBoost() {
        override fun toString(): String = "Void"
    }

   data class Data(
        val description: String,
        val rejection: AcceptanceBoostRejection
    ) : AcceptanceBoost()
}
