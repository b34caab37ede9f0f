/*
 * Builds the customer section of the acceptance screen for one delivery. buildDeliverySection
 * chooses a title and gathers up to three action rows from private builders. The age-check and
 * adult-item builders return null when they don't apply. The rebound builder is only called when a
 * rebound pair is supplied. The rows always appear in the order age check, rebound, then adult
 * item, and the title depends on a feature configuration flag and the delivery index.
 */
package app.checkin

import ui.kit.theme.ThemeAccessors
import app.ui.text.fromPlainText
import kotlinx.collections.immutable.toImmutableList
import com.jalravo.driverapp.core.compose.R
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.model.Strings
import app.banner.ColorSpec
import app.banner.IconStateV2
import app.cyvavia.ui.EvtaNiaActionItemState
import app.cyvavia.ui.EvtaNiaAddressState
import app.featureconfig.FeatureConfigurations

class AcceptanceCardMapper(
  private val strings: Strings,
  private val featureConfigurations: FeatureConfigurations,
) {

  /**
   * Yields a row only when the delivery is flagged as containing an adult item. Otherwise it
   * returns null, so listOfNotNull in buildDeliverySection drops it.
   */
  private fun adultItemCard(delivery: Delivery): EvtaNiaActionItemState? {
    return if (delivery.containsAdultItem) {
      val adultItemText =
        strings.get(R.string.transit_flow_acceptance_screen_contains_sensitive_items_row_title).fromPlainText()

      return EvtaNiaActionItemState(
        leftIcon = IconStateV2(
          id = R.drawable.uikit_ic_star,
          tint = ColorSpec.AttributeColor(R.attr.foreground_warning_subtle_on_elevation_base),
        ),
        text = adultItemText,
      )
    } else null
  }

  /**
   * Always returns a row. The right side shows a terms label, and tapping it hands the same
   * rebound back through the caller's callback.
   */
  private fun reboundCard(
    rebound: Rebound,
    reboundInfoCallback: (Rebound) -> Unit,
  ): EvtaNiaActionItemState {
    return EvtaNiaActionItemState(
      leftIcon = IconStateV2(
        id = R.drawable.uikit_ic_undo,
        tint = ColorSpec.AttributeColor(R.attr.foreground_warning_subtle_on_elevation_base),
      ),
      text = strings.get(R.string.rebound_return_to_store).fromPlainText(),
      rightIconText = strings.get(R.string.rebound_ts_and_cs),
      rightIconClick = { reboundInfoCallback(rebound) },
    )
  }

  private fun verifyAgeCard(
    delivery: Delivery,
    verifyAgeInfoCallback: (Delivery) -> Unit,
  ): EvtaNiaActionItemState? {
    // Only the first VerifyAge action is used, so several such actions still produce a single row.
    val verifyAgeAction = delivery.actions.filterIsInstance<DeliveryAction.VerifyAge>().firstOrNull()

    // The same drawable is used for both icons: the left is tinted as a warning and the right,
    // which is clickable, uses the action tint.
    val iconId = R.drawable.uikit_ic_warning_circle
    return if (verifyAgeAction != null) {
      EvtaNiaActionItemState(
        leftIcon = IconStateV2(
          id = iconId,
          tint = ColorSpec.AttributeColor(R.attr.foreground_warning_subtle_on_elevation_base),
        ),
        text = strings.get(R.string.transit_flow_verify_age_accept_required).fromPlainText(),
        rightIcon = IconStateV2(
          id = iconId,
          tint = ColorSpec.AttributeColor(R.attr.foreground_action_subtle_on_elevation_base),
        ),
        rightIconClick = { verifyAgeInfoCallback(delivery) },
      )
    } else null
  }

  fun buildDeliverySection(
    delivery: Delivery,
    deliveryIndex: Int,
    verifyAgeInfoCallback: (Delivery) -> Unit,
    rebound: Pair<Rebound, (Rebound) -> Unit>?,
  ): EvtaNiaAddressState {
    // When this configuration flag is on, the title is the customer address whatever the index.
    val customerInfoSectionEnabled =
      featureConfigurations.evtaNiaAcceptanceRenderConfiguration.customerInfo
    val verifyAgeCard = verifyAgeCard(
      delivery = delivery,
      verifyAgeInfoCallback = verifyAgeInfoCallback,
    )
    // The pair is destructured into the rebound and its callback. A null pair means no rebound
    // row.
    val reboundCard = rebound?.let { (rebound, callback) -> reboundCard(rebound, callback) }
    val adultItemCard = adultItemCard(delivery = delivery)
    // The fixed order here sets the display order of the rows, and null rows are skipped.
    val actions = listOfNotNull(verifyAgeCard, reboundCard, adultItemCard)
    return EvtaNiaAddressState(
      title = when {
        customerInfoSectionEnabled -> {
          delivery.customerAddress
        }

        // An index of -1 gives the generic customer label. Any other index is shown one-based, so
        // index 0 is shown as customer 1.
        deliveryIndex == -1 -> strings.get(R.string.customer)
        else -> strings.get(R.string.transit_flow_stacking_multi_pick_up_swipey_panel_customer, deliveryIndex + 1)
      },
      titleBulletTint = { ThemeAccessors.uiKitColors.textSecondary },
      isTitleBold = false,
      subtitle = null,
      actions = actions.toImmutableList(),
    )
  }
}
