/*
 * Turns a cash-on-delivery collection status into UI state: a button label with an enabled flag,
 * and an action card whose title shows the formatted amount in bold. Collected shows the full
 * amount with a check icon and enables the button. NotCollected shows the full amount in warning
 * colours. PartiallyCollected shows only the amount still owed, in negative colours. Both public
 * methods branch on the same three statuses, so a new status needs a case in each.
 */
package evtania.collectcash

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.jalravo.driverapp.model.DeliveryAction.CollectCash
import com.jalravo.driverapp.model.DeliveryAction.CollectCash.CollectionStatus.Collected
import com.jalravo.driverapp.model.DeliveryAction.CollectCash.CollectionStatus.NotCollected
import com.jalravo.driverapp.model.DeliveryAction.CollectCash.CollectionStatus.PartiallyCollected
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter
import app.banner.ColorSpec
import app.banner.IconState
import app.banner.IconStateV2
import app.banner.OrderActionItemState
import ui.kit.theme.ThemeAccessors

class CollectCashMapper(
    private val strings: Strings,
    private val collectCashAmountConverter: CollectCashAmountFormatter,
) {
    /**
     * Bolds the first place formattedAmount appears in message, so the message must contain it
     * exactly as passed. Example: "Collect €12.50 in cash" with "€12.50" finds index 8 and bolds
     * characters 8 up to 14.
     */
    private fun highlightAmount(message: String, formattedAmount: String): AnnotatedString {
        return buildAnnotatedString {
            append(message)
            val startIndex = message.indexOf(formattedAmount)
            val styledLength = formattedAmount.length
            addStyle(
                SpanStyle(fontWeight = FontWeight.Bold),
                start = startIndex,
                end = startIndex + styledLength,
            )
        }
    }

    /**
     * Only Collected enables the button. Both unpaid states keep it disabled, and
     * PartiallyCollected gets its own label.
     */
    fun buttonStateFor(status: CollectCash.CollectionStatus): ButtonState {
        return when (status) {
            Collected -> ButtonState(
                text = strings[R.string.transit_flow_swipe_bar_complete_delivery],
                enabled = true,
            )

            NotCollected -> ButtonState(
                text = strings[R.string.transit_flow_swipe_bar_collect_customer_payment],
                enabled = false,
            )

            is PartiallyCollected -> ButtonState(
                text = strings[R.string.transit_flow_collect_order_cash_on_delivery_no_delivery_cta],
                enabled = false,
            )
        }
    }

    /**
     * Each branch formats the amount with the action's own amountFormatter. It then passes that
     * same string into the message and to highlightAmount, which keeps the bold span on the
     * inserted amount. All three cards call collectCashClicked when tapped.
     */
    fun toActionCard(action: CollectCash, collectCashClicked: () -> Unit): OrderActionItemState {
        return when (action.collectionStatus) {
            is Collected -> {
                // Collected formats the full order amount.
                val formattedAmount = collectCashAmountConverter.formatAmount(action.amount, action.amountFormatter)
                OrderActionItemState(
                    title = highlightAmount(
                        message = strings[R.string.transit_flow_deliver_order_cash_on_delivery_cash_instructions_completed, formattedAmount],
                        formattedAmount = formattedAmount,
                    ),
                    titleColor = { ThemeAccessors.uiKitColors.textPrimary },
                    leftIcon = IconState(
                        id = R.drawable.uikit_ic_check_circle_fill,
                        tint = { ThemeAccessors.uiKitColors.textPrimary },
                    ),
                    onClickAction = collectCashClicked,
                )
            }

            is NotCollected -> {
                val formattedAmount = collectCashAmountConverter.formatAmount(action.amount, action.amountFormatter)
                // Unlike the Collected card, which uses IconState tinted through a theme lambda,
                // the unpaid cards use IconStateV2 tinted with theme attributes, and they add a
                // right chevron.
                OrderActionItemState(
                    title = highlightAmount(
                        message = strings[R.string.transit_flow_deliver_order_cash_on_delivery_cash_instructions_default, formattedAmount],
                        formattedAmount = formattedAmount,
                    ),
                    titleColor = { ThemeAccessors.uiKitColors.warning },
                    rightIcon = IconStateV2(
                        id = R.drawable.uikit_ic_chevron_right,
                        tint = ColorSpec.AttributeColor(R.attr.foreground_action_subtle_on_elevation_base),
                    ),
                    leftIcon = IconStateV2(
                        id = R.drawable.uikit_ic_cash,
                        tint = ColorSpec.AttributeColor(R.attr.foreground_warning_subtle_on_elevation_base),
                    ),
                    onClickAction = collectCashClicked,
                )
            }

            is PartiallyCollected -> {
                // This uses remainingAmount, the part still owed, not the order total.
                val formattedAmount = collectCashAmountConverter.formatAmount(
                    (action.collectionStatus as PartiallyCollected).remainingAmount,
                    action.amountFormatter
                )
                OrderActionItemState(
                    title = highlightAmount(
                        message = strings[R.string.transit_flow_deliver_order_cash_on_delivery_cash_instructions_partial_payment, formattedAmount],
                        formattedAmount = formattedAmount
                    ),
                    titleColor = { ThemeAccessors.uiKitColors.negative },
                    rightIcon = IconStateV2(
                        id = R.drawable.uikit_ic_chevron_right,
                        tint = ColorSpec.AttributeColor(R.attr.foreground_action_subtle_on_elevation_base),
                    ),
                    leftIcon = IconStateV2(
                        id = R.drawable.uikit_ic_cross_circle_fill,
                        tint = ColorSpec.AttributeColor(R.attr.foreground_critical_subtle_on_elevation_base),
                    ),
                    onClickAction = collectCashClicked,
                )
            }
        }
    }
}
