package app.banner

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ui.tags.UIKitTagState

/**
 * [OrderCardState] is a data class that represents the state of an order card in the UI.
 *
 * @property orderId The ID of the order.
 * @property title The title of the order card.
 * @property tag The [TagState] to be displayed on the order card, or `null` if no tag is to be displayed.
 * @property items The list of [OrderItemState]s to be displayed on the order card.
 * @property actions The list of [OrderActionItemState]s to be displayed on the order card.
 * @property checkBoxState The [CheckBoxState] for the checkbox, or `null` if no checkbox is to be displayed.
 * @property restrictedItemState the [RestrictedItemState] for order card, or `null` if it can not be displayed
 * @property expandState The [ExpandState] of the order card.
 * @property tooltipState The [InlineTooltipState] to display info tooltip for the order card
 * @property longClickAction action to be triggered on long press of the order card
 */
public data class OrderCardState(
    val orderId: String,
    val title: String,
    val tag: UIKitTagState? = null,
    val items: ImmutableList<OrderItemState> = persistentListOf(),
    val actions: ImmutableList<OrderActionItemState> = persistentListOf(),
    val restrictedItemState: RestrictedItemState? = null,
    val checkBoxState: CheckBoxState? = null,
    val expandState: ExpandState,
    val tooltipState: InlineTooltipState? = null,
    val longClickAction: (() -> Unit)? = null,
)
