/*
 * Maps a code validation action to its row and its button state, choosing between two fixed
 * variants by the action's confirmed flag alone.
 */
package evtania.collectcash

import app.banner.ColorSpec
import app.banner.IconStateV2
import app.banner.OrderActionItemState
import app.ui.text.fromPlainText
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.R
import ui.kit.theme.ThemeAccessors

class ValidateCodeConverter(
    private val strings: Strings
) {

    /**
     * Until the code is confirmed, the button shows a disabled label; once confirmed, it shows the
     * complete-delivery text and is enabled.
     */
    fun swipeStateFor(action: DeliveryAction.ValidateCode): ButtonState =
        if (action.confirmed) {
            ButtonState(
                strings.get(R.string.transit_flow_swipe_bar_complete_delivery),
                true
            )
        } else {
            ButtonState(
                strings.get(R.string.transit_flow_validate_code_swipe_disabled_label),
                false
            )
        }

    /**
     * A confirmed action gives a positive success row with a filled check icon. An unconfirmed one
     * gives a warning row whose message includes the customer name, plus a lock icon on the left
     * and a chevron on the right. Both variants keep the click callback, so the row stays tappable
     * after confirmation.
     */
    fun buildValidateCodeRow(
        customerName: String,
        action: DeliveryAction.ValidateCode,
        validateCodeClicked: () -> Unit
    ) = if (action.confirmed) {
        OrderActionItemState(
            title = strings.get(R.string.transit_flow_deliver_order_validate_code_success_instructions).fromPlainText(),
            titleColor = { ThemeAccessors.uiKitColors.positive },
            leftIcon = IconStateV2(
                id = R.drawable.uikit_ic_check_circle_fill,
                tint = ColorSpec.AttributeColor(R.attr.foreground_positive_subtle_on_elevation_base)
            ),
            onClickAction = validateCodeClicked,
        )
    } else {
        OrderActionItemState(
            title = strings.get(
                R.string.transit_flow_action_validate_code_info_message,
                customerName
            ).fromPlainText(),
            titleColor = { ThemeAccessors.uiKitColors.warning },
            rightIcon = IconStateV2(
                id = R.drawable.uikit_ic_chevron_right,
                tint = ColorSpec.AttributeColor(R.attr.foreground_action_subtle_on_elevation_base)
            ),
            leftIcon = IconStateV2(
                id = R.drawable.uikit_ic_lock_closed,
                tint = ColorSpec.AttributeColor(R.attr.foreground_warning_normal_on_elevation_base)
            ),
            onClickAction = validateCodeClicked,
        )
    }

    /**
     * Matches the enabled flag that swipeStateFor produces for the same action.
     */
    fun isConfirmed(action: DeliveryAction.ValidateCode) = action.confirmed
}
