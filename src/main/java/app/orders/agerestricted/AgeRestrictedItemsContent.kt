/*
 * Renders a dialog listing the age-restricted items of one order, driven entirely by an
 * AgeRestrictedItemsInfoDialogState. The dialog draws a title, a divider, the order heading and
 * one row per item through DisplayOrderItem. Both the dialog's own dismiss request and the OK
 * button call state.onDismiss. Compose's Dialog stays visible while it is composed, so that
 * callback must make the caller stop composing it.
 */
package app.orders.agerestricted

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.home.state.ButtonColors
import app.home.state.UiKitButton
import app.home.state.UiKitButtonState
import com.jalravo.driverapp.evtania.R
import ui.kit.theme.ThemeAccessors

/**
 * The quantity sits to the left of a column holding the name and any modifier lines, and the top
 * padding separates consecutive items.
 */
@Composable
private fun OrderItemCard(item: AgeRestrictedItemState) {
    Row(
        modifier = Modifier.padding(top = ThemeAccessors.uiKitDimensions.medium)
    ) {
        // The quantity is a format argument to the order_item_quantity string resource, so the
        // text around it comes from resources.
        Text(
            text = stringResource(R.string.order_item_quantity, item.quantity),
            style = ThemeAccessors.uiKitTypography.bodyMedium,
        )

        Column(modifier = Modifier.padding(start = ThemeAccessors.uiKitDimensions.small)) {
            Text(
                text = item.name,
                style = ThemeAccessors.uiKitTypography.bodyMedium,
            )

            // Each modifier entry is a plain string drawn on its own smaller line, and an empty
            // list leaves only the name.
            for (modifier in item.modifiers) {
                Text(
                    text = modifier,
                    color = ThemeAccessors.uiKitColors.textPrimary,
                    style = ThemeAccessors.uiKitTypography.bodySmall,
                )
            }
        }
    }
}

/**
 * A public wrapper that forwards to the private OrderItemCard unchanged.
 */
@Composable
fun DisplayOrderItem(item: AgeRestrictedItemState) {
    OrderItemCard(item)
}

/**
 * The modifier parameter goes to the Surface rather than the inner Column, so it affects the whole
 * card while the content keeps its own medium padding.
 */
@Composable
fun AgeRestrictedItemsInfoDialog(
    modifier: Modifier = Modifier,
    state: AgeRestrictedItemsInfoDialogState,
    properties: DialogProperties = DialogProperties()
) {
    // A back press or outside tap, as allowed by properties, triggers state.onDismiss, which is
    // the same callback the OK button uses.
    Dialog(
        onDismissRequest = state.onDismiss,
        properties = properties,
    ) {
        Surface(
            modifier = modifier,
            color = ThemeAccessors.uiKitColors.surface,
            contentColor = contentColorFor(ThemeAccessors.uiKitColors.surface),
            shape = ThemeAccessors.uiKitShapes.materialShapes.medium,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(ThemeAccessors.uiKitDimensions.medium)
            ) {
                Text(
                    text = stringResource(R.string.transit_flow_verify_age_restricted_items_info_title),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = ThemeAccessors.uiKitDimensions.medium),
                    style = ThemeAccessors.uiKitTypography.headingMedium
                )
                Divider(modifier = Modifier.padding(vertical = ThemeAccessors.uiKitDimensions.medium))
                Text(
                    text = stringResource(R.string.transit_flow_order_card_item_title, state.orderNumber),
                    color = ThemeAccessors.uiKitColors.textPrimary,
                    style = ThemeAccessors.uiKitTypography.bodyMedium
                )
                // Items render in list order, and an empty list places the OK button directly
                // under the order heading.
                state.items.forEach { item ->
                    DisplayOrderItem(item)
                }

                // The button uses the platform's stock OK label in the tonal style.
                UiKitButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(top = ThemeAccessors.uiKitDimensions.medium),
                    uiKitButtonState = UiKitButtonState(
                        text = stringResource(android.R.string.ok),
                        type = ButtonColors.Tonal,
                        buttonClickListener = state.onDismiss,
                    )
                )
            }
        }
    }
}
