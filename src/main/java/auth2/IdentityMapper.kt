/*
 * Turns an identity API response into a Rider and, as a side effect, stores the response's sub id
 * in AuthRepository. mapRider first picks the account type from the scopes, then requires a rider
 * id, builds the Rider and finally calls setIdToken when a sub id is present.
 */
package auth2

import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.v2.api.model.request.ApiParentAccountDetails
import com.jalravo.driverapp.v2.api.model.request.ApiRiderIdentity
import logging2.logWithAttributes
import app.util.requireNonNullOrThrow

class IdentityMapper(private val authRepository: AuthRepository) {

    /**
     * Yields null only when both names are null; if just one is set, details are built with the
     * other left null.
     */
    private fun ApiParentAccountDetails.toDomain() =
        if (firstName == null && lastName == null) {
            null
        } else {
            Rider.ParentAccountDetails(
                firstName = firstName,
                lastName = lastName
            )
        }

    fun mapRider(identity: ApiRiderIdentity): Rider {
        val accountType: Rider.AccountType
        // A null scope list counts as no match, and case is ignored, so "SUBSTITUTE" also marks a
        // substitute holder.
        if (identity.scopes?.any { it.equals("substitute", ignoreCase = true) } == true) {
            val parentDetails = identity.parentAccountDetails?.toDomain()
            if (parentDetails == null) {
                logWithAttributes(this) { "substitute account type without parent account information" }
            }
            // A substitute without parent details still gets an empty ParentAccountDetails, after
            // the gap is logged.
            accountType =
                Rider.AccountType.SubstituteAccountHolder(
                    parentDetails ?: Rider.ParentAccountDetails()
                )
        } else {
            accountType = Rider.AccountType.PrimaryAccountHolder
        }

        val riderId = requireNonNullOrThrow(identity.riderId) {
            "Rider ID required to complete login"
        }.toLong()

        val rider =
            Rider(
                id = riderId,
                name = identity.firstName,
                surname = identity.lastName,
                uuid = identity.uuid,
                drnId = identity.riderDrnId,
                drnMarket = identity.drnMarket,
                accountType = accountType
            )

        identity.subDrnId?.let { authRepository.setIdToken(it) }

        return rider
    }

    companion object
}
