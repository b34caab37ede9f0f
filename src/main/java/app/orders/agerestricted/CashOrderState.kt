/*
 * Models the cash-order screen as either Invalid, carrying no data, or Valid, carrying everything
 * the screen renders.
 */
package app.orders.agerestricted

import app.banner.IconStateV2
import app.cyvavia.ui.CyvaViaAndHeaderState
import app.cyvavia.ui.EvtaNiaAddressState
import app.cyvavia.ui.EvtaNiaButtonState
import kotlinx.collections.immutable.ImmutableList

sealed class CashOrderState {
    /**
     * Both address collections are immutable lists. The separator icon and the footer caveat may
     * be null.
     */
    data class Valid(
        val feeAndHeaderState: CyvaViaAndHeaderState,
        val restaurantAddressState: ImmutableList<EvtaNiaAddressState>,
        val separatorIcon: IconStateV2?,
        val customerAddressState: ImmutableList<EvtaNiaAddressState>,
        val riderButtonState: EvtaNiaButtonState,
        val footerCaveat: String?
    ) : CashOrderState()

    data object Invalid : CashOrderState()
}
