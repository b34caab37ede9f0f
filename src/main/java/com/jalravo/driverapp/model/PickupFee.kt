/*
 * A pickup fee holds either itemised data with optional info, or an error message.
 */
package com.jalravo.driverapp.model

sealed class PickupFee {
    data class Data(
        val items: List<PickupFeeItem>,
        val info: PickupFeeInfo?,
        val formattedCurrency: String?,
    ) : PickupFee()
    data class Error(val errorMessage: String) : PickupFee()
}
