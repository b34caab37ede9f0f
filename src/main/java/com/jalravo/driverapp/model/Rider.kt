/*
 * A rider's identity and account type as a Serializable value, with riderId and login status
 * derived from the fields.
 */
package com.jalravo.driverapp.model

import java.io.Serializable

/**
 * riderId is the drnId when one is present, otherwise the numeric id as a string.
 */
data class Rider(
    val id: Long = 0,
    val name: String? = null,
    val surname: String? = null,
    val drnId: String? = null,
    val uuid: String? = null,
    val drnMarket: String? = null,
    val accountType: AccountType? = null,
) : Serializable {

    val riderId = drnId ?: id.toString()

    /**
     * The default id of 0, or any negative id, counts as logged out.
     */
    fun isLoggedIn() = id > 0

    sealed class AccountType : Serializable {
        object PrimaryAccountHolder : AccountType() {
            /**
             * Returns the singleton on deserialization so that PrimaryAccountHolder identity
             * checks still match.
             */
            private fun readResolve(): Any = PrimaryAccountHolder
        }

        data class SubstituteAccountHolder(
            val parentAccountDetails: ParentAccountDetails
        ) : AccountType()
    }

    data class ParentAccountDetails(
        val firstName: String? = null,
        val lastName: String? = null
    ) : Serializable
}
