/*
 * Turns an optional API acceptance-boost payload into the domain AcceptanceBoost. It copies the
 * description and the rejection title, message and button texts into AcceptanceBoost.Data, and
 * falls back to AcceptanceBoost.Void when nothing usable arrives.
 */
package app.rider

import com.jalravo.driverapp.api.syncv5.models.ApiAcceptanceBoostV5
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.AcceptanceBoost
import com.jalravo.driverapp.model.AcceptanceBoostRejection

class AcceptanceBoostMapper {

    private fun toData(apiAcceptanceBoost: ApiAcceptanceBoostV5): AcceptanceBoost {
        return AcceptanceBoost.Data(
            apiAcceptanceBoost.description,
            AcceptanceBoostRejection(
                apiAcceptanceBoost.rejection.title,
                apiAcceptanceBoost.rejection.message,
                apiAcceptanceBoost.rejection.confirmButton,
                apiAcceptanceBoost.rejection.cancelButton
            )
        )
    }

    /**
     * A null payload, or a mapping that throws ApiMappingException, yields Void; other exceptions
     * still propagate to the caller.
     */
    fun map(apiAcceptanceBoost: ApiAcceptanceBoostV5?): AcceptanceBoost {
        return apiAcceptanceBoost
            ?.let {
                try {
                    toData(apiAcceptanceBoost)
                } catch (e: ApiMappingException) {
                    null
                }
            }
            ?: AcceptanceBoost.Void
    }
}
