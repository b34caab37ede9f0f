/*
 * Maps age verification outcomes to three things: the button state, the verification row, and the
 * per-item icons used by the restricted items section. Every public method switches on the
 * action's outcome, where None means no check has been recorded yet. The two icons used for item
 * rows are built lazily and then reused by every call on the same instance.
 */
package evtania.collectcash

import app.banner.ColorSpec
import app.banner.IconStateV2
import app.banner.OrderActionItemState
import app.ui.text.fromPlainText
import app.util.DateTimeHelper
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.R
import ui.kit.theme.ThemeAccessors

class VerifyAgeConverter(
    private val strings: Strings,
    private val dateTimeUtils: DateTimeHelper
) {
    /**
     * Each icon is built on first use and then shared by every item row that needs it.
     */
    private val profileCardIcon: IconStateV2 by lazy { createProfileCardIcon() }
    private val crossCircleIcon: IconStateV2 by lazy { createCrossCircleIcon() }

    private fun createCrossCircleIcon() = IconStateV2(
        id = R.drawable.uikit_ic_cross_circle_fill,
        tint = ColorSpec.AttributeColor(R.attr.foreground_critical_subtle_on_elevation_base)
    )

    private fun createProfileCardIcon() = IconStateV2(
        id = R.drawable.uikit_ic_profile_card,
        tint = ColorSpec.AttributeColor(R.attr.foreground_neutral_subtle_on_elevation_base)
    )

    /**
     * The button stays disabled with the verify-age label while the outcome is None; any recorded
     * outcome, pass or fail, enables it with the complete-delivery text.
     */
    fun swipeStateFor(action: DeliveryAction.VerifyAge): ButtonState =
        if (action.outcome is AgeVerificationOutcome.None) ButtonState(
            strings.get(R.string.transit_flow_verify_age_swipe_disabled_label),
            false
        ) else ButtonState(
            strings.get(R.string.transit_flow_swipe_bar_complete_delivery),
            true
        )

    /**
     * Items with no required age never get an icon, whatever the outcome.
     */
    fun iconForOutcome(targetAge: Int?, outcome: AgeVerificationOutcome) = if (targetAge == null) {
        null
    } else when (outcome) {
        // No check has been recorded yet, so the item shows the profile card prompt.
        AgeVerificationOutcome.None -> profileCardIcon
        is AgeVerificationOutcome.Failed -> if (!dateTimeUtils.isAtLeastAge(
                targetAge,
                outcome.date
            )
        ) crossCircleIcon else null

        is AgeVerificationOutcome.Passed, AgeVerificationOutcome.Over25 -> null
        // Having no ID marks every item that has a required age, whatever its age.
        AgeVerificationOutcome.NoId -> crossCircleIcon
    }

    /**
     * Failed and NoId share the critical failure row, and Passed and Over25 share the positive
     * success row. None gives the warning prompt row, the only variant with a chevron on the
     * right.
     */
    fun buildVerifyAgeRow(
        action: DeliveryAction.VerifyAge,
        verifyAgeClicked: () -> Unit
    ) = when (action.outcome) {
        is AgeVerificationOutcome.Failed, is AgeVerificationOutcome.NoId -> OrderActionItemState(
            title = strings.get(R.string.transit_flow_deliver_order_ID_check_ID_instructions_failure)
                .fromPlainText(),
            titleColor = { ThemeAccessors.uiKitColors.negative },
            leftIcon = IconStateV2(
                id = R.drawable.uikit_ic_cross_circle_fill,
                tint = ColorSpec.AttributeColor(R.attr.foreground_critical_subtle_on_elevation_base)
            ),
            onClickAction = verifyAgeClicked
        )

        is AgeVerificationOutcome.Passed, is AgeVerificationOutcome.Over25 -> OrderActionItemState(
            title = strings.get(R.string.transit_flow_deliver_order_ID_check_ID_instructions_success)
                .fromPlainText(),
            titleColor = { ThemeAccessors.uiKitColors.positive },
            leftIcon = IconStateV2(
                id = R.drawable.uikit_ic_check_circle_fill,
                tint = ColorSpec.AttributeColor(R.attr.foreground_positive_subtle_on_elevation_base)
            ),
            onClickAction = verifyAgeClicked,
        )

        is AgeVerificationOutcome.None -> OrderActionItemState(
            title = strings.get(R.string.transit_flow_deliver_order_ID_check_ID_instructions).fromPlainText(),
            titleColor = { ThemeAccessors.uiKitColors.warning },
            rightIcon = IconStateV2(
                id = R.drawable.uikit_ic_chevron_right,
                tint = ColorSpec.AttributeColor(R.attr.foreground_action_subtle_on_elevation_base)
            ),
            leftIcon = IconStateV2(
                id = R.drawable.uikit_ic_profile_card,
                tint = ColorSpec.AttributeColor(R.attr.foreground_warning_subtle_on_elevation_base)
            ),
            onClickAction = verifyAgeClicked
        )
    }

    /**
     * This is true once any outcome is recorded, including a failure, which matches the enabled
     * flag of swipeStateFor.
     */
    fun canVerifyAge(action: DeliveryAction.VerifyAge) = action.outcome !is AgeVerificationOutcome.None
}
