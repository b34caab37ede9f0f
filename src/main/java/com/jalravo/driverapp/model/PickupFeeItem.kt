/*
 * Models pickup fee lines as two variants, base and extra, with identical fields, so callers can
 * read any item uniformly or branch on its kind with an exhaustive when.
 */
package com.jalravo.driverapp.model

sealed class PickupFeeItem {

    abstract val title: String
    abstract val amount: Double
    abstract val currencyCode: String
    /**
     * Symbol and decimal count are nullable, and nothing here supplies a fallback.
     */
    abstract val currencySymbol: String?
    abstract val numDecimals: Int?

    data class BaseFee(
        override val title: String,
        override val amount: Double,
        override val currencyCode: String,
        override val currencySymbol: String?,
        override val numDecimals: Int?
    ): PickupFeeItem()

    data class ExtraFee(
        override val title: String,
        override val amount: Double,
        override val currencyCode: String,
        override val currencySymbol: String?,
        override val numDecimals: Int?
    ): PickupFeeItem()
}
