/*
 * Shows a breakdown of the pickup fee in a fee-details dialog. showFeeDetails reads the fee from
 * RiderActionStatus and turns fee data into formatted rows, one per item plus a total, for the
 * screen. A null fee or an error fee instead closes the dialog and logs an exception, and a
 * background tap also closes it.
 */
package com.jalravo.driverapp.presenter

import com.jalravo.driverapp.model.PickupFee
import com.jalravo.driverapp.model.PickupFeeItem
import app.rider.RiderActionStatus
import com.jalravo.driverapp.ui.screen.FeeDetailsDialogScreen
import com.jalravo.driverapp.util.CurrencyFormatter
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter
import kotlin.reflect.KProperty

class FeeDetailsDialogPresenter(
    private val currencyUtils: CurrencyFormatter,
    private val logger: Logger,
    private val riderActionStatus: RiderActionStatus
) : DomainPresenter() {

    /**
     * The first access casts whatever attachedScreen() returns and keeps it, so later accesses
     * reuse that same screen.
     */
    val screen: FeeDetailsDialogScreen by object : DomainPresenter.ScreenDelegate<FeeDetailsDialogScreen> {
        // Resolves the attached screen once, on first access.
        private val attached by lazy { attachedScreen() as FeeDetailsDialogScreen }

        override fun getValue(presenter: DomainPresenter, property: KProperty<*>): FeeDetailsDialogScreen = attached
    }

    fun onBackgroundTap() {
        screen.close()
    }

    fun showFeeDetails() {
        val pickupFee = riderActionStatus.pickupFee
        if (pickupFee == null) {
            reportMissingFee()
            return
        }
        when (pickupFee) {
            is PickupFee.Data -> screen.showFeeRows(buildFeeRows(pickupFee))
            is PickupFee.Error -> reportMissingFee()
        }
    }

    /**
     * Rows keep the items' order, and an item without numDecimals is formatted with 2 decimals.
     * The items list must not be empty, because the total takes its currency from the first item.
     */
    private fun buildFeeRows(pickupFee: PickupFee.Data): List<FeeRow> {
        val feeRows = mutableListOf<FeeRow>()
        pickupFee.items.forEach { fee ->
            when (fee) {
                is PickupFeeItem.BaseFee -> feeRows += FeeRow.BaseFeeRow(
                    fee.title,
                    currencyUtils.format(fee.amount, fee.currencyCode, fee.currencySymbol, fee.numDecimals ?: 2)
                )
                is PickupFeeItem.ExtraFee -> feeRows += FeeRow.ExtraFeeRow(
                    fee.title,
                    currencyUtils.format(fee.amount, fee.currencyCode, fee.currencySymbol, fee.numDecimals ?: 2)
                )
            }
        }
        // Amounts are summed as doubles before formatting: items of 2.50 and 1.25 give a total of
        // 3.75, shown with the first item's currency and decimals.
        val total = pickupFee.items.sumByDouble { it.amount }
        feeRows += FeeRow.TotalFeeRow(
            title = "",
            amount = currencyUtils.format(
                total,
                pickupFee.items.first().currencyCode,
                pickupFee.items.first().currencySymbol,
                pickupFee.items.first().numDecimals ?: 2
            )
        )
        return feeRows
    }

    private fun reportMissingFee() {
        screen.close()
        logger.log(IllegalStateException("Null PickupFee"))
    }

    /**
     * Each row carries its amount already formatted as text, and the subclass marks it as a base,
     * extra or total row.
     */
    sealed class FeeRow(val title: String, val amountText: String) {
        class BaseFeeRow(title: String, amount: String) : FeeRow(title, amount)
        class ExtraFeeRow(title: String, amount: String) : FeeRow(title, amount)
        class TotalFeeRow(title: String, amount: String) : FeeRow(title, amount)
    }
}
