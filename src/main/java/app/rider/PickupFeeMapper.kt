/*
 * Turns V5 fee payloads into PickupFee values. An error message always wins over any items and
 * yields PickupFee.Error. Otherwise the main or the additional items are converted to
 * PickupFeeItem one by one. They are wrapped in PickupFee.Data with the matching formatted total,
 * or null results when there are no items.
 */
package app.rider

import com.jalravo.driverapp.api.syncv5.models.ApiFeeItemV5
import com.jalravo.driverapp.api.syncv5.models.ApiFeesV5
import com.jalravo.driverapp.model.PickupFee
import com.jalravo.driverapp.model.PickupFeeItem

class PickupFeeMapper {

    private fun toFeeItem(apiAssignmentFeeItem: ApiFeeItemV5): PickupFeeItem = with(apiAssignmentFeeItem) {
        when (type) {
            ApiFeeItemV5.Type.BaseFee -> PickupFeeItem.BaseFee(
                title,
                amount.toDouble(),
                currencyCode,
                currencySymbol,
                currencyDecimals
            )
            ApiFeeItemV5.Type.ExtraFee -> PickupFeeItem.ExtraFee(
                title,
                amount.toDouble(),
                currencyCode,
                currencySymbol,
                currencyDecimals
            )
            else -> PickupFeeItem.BaseFee(
                title,
                amount.toDouble(),
                currencyCode,
                currencySymbol,
                currencyDecimals
            )
        }
    }

    /**
     * Returns null only when there is no error and the item list is empty; the info field is
     * always left null.
     */
    fun toPickupFee(apiAssignmentFee: ApiFeesV5): PickupFee? {

        // Fail if there's an error message
        apiAssignmentFee.errorMessage?.let {
            return PickupFee.Error(it)
        }

        // Extract data items
        return with(apiAssignmentFee.items.map { toFeeItem(it) }) {
            if (isNotEmpty()) {
                PickupFee.Data(
                    this,
                    info = null,
                    formattedCurrency = apiAssignmentFee.itemsFees
                )
            } else null
        }
    }

    /**
     * Also returns null when additional is absent, not just when it is empty, and pairs the items
     * with additionalFees rather than itemsFees.
     */
    fun toAdditionalPickupFee(apiAssignmentFee: ApiFeesV5): PickupFee? {

        // Fail if there's an error message
        apiAssignmentFee.errorMessage?.let {
            return PickupFee.Error(it)
        }

        // Extract additional items, or return null if there are none
        return apiAssignmentFee.additional?.map { toFeeItem(it) }?.takeIf {
            it.isNotEmpty()
        }?.let {
            PickupFee.Data(
                it,
                info = null,
                formattedCurrency = apiAssignmentFee.additionalFees
            )
        }
    }
}
