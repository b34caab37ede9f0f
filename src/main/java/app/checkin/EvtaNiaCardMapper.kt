/*
 * Maps delivery data to the display states of an order card: item rows, the header summary, and
 * optional note, collection-time and pickup-fee rows. Each public builder works on its own input.
 * The optional builders return null when there is nothing to show, and the collection-time row is
 * also gated by a dev flag. Text comes from Strings, amounts from AmountFormatter and times from
 * DateTimeHelper.
 */
package app.checkin

import ui.kit.theme.ThemeAccessors
import app.util.AmountFormatter
import app.util.DateTimeHelper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryItem
import com.jalravo.driverapp.model.PickupFee
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.R
import app.banner.ColorSpec
import app.banner.ExpandState
import app.banner.IconStateV2
import app.banner.OrderCardExpandState
import app.banner.OrderItemState
import app.banner.SingleLineSummary
import app.cyvavia.ui.EvtaNiaActionItemState
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight

class EvtaNiaCardMapper(
  private val featureFlag: DevFlagStore,
  private val currencyUtils: AmountFormatter,
  private val dateTimeUtils: DateTimeHelper,
  private val strings: Strings,
) {

  /**
   * The count is passed twice: once to choose the plural form and once as the format argument.
   */
  private fun itemCountLabel(deliveryItemCount: Int): String =
    strings.getQuantity(
      R.plurals.transit_flow_order_card_item_count,
      deliveryItemCount,
      deliveryItemCount,
    )

  /**
   * Joins the count label and a show or hide word with a bullet. Three items expanded gives the
   * three-item label, a bullet, then the hide text.
   */
  private fun itemCountWithAction(deliveryItemCount: Int, expanded: Boolean): String {
    val action = if (expanded) {
      strings.get(R.string.transit_flow_order_card_hide_action)
    } else {
      strings.get(R.string.transit_flow_order_card_show_action)
    }
    return "${itemCountLabel(deliveryItemCount)} • $action"
  }

  // Falls back to summing the fee items when no preformatted total is given.
  private fun formatPickupFeeTotal(data: PickupFee.Data): String =
    data.formattedCurrency ?: currencyUtils.formatAmount(
      amount = data.items.sumOf { it.amount },
      currencyCode = data.items.first().currencyCode,
      currencySymbol = data.items.first().currencySymbol,
      numDecimals = data.items.first().numDecimals ?: 2,
    )

  /**
   * Adult items are masked: the name becomes a generic label and their mods are dropped. Their
   * quantity is still shown as "Nx".
   */
  fun toItemRows(
    nonRestrictedItems: List<DeliveryItem>,
  ): ImmutableList<OrderItemState> = nonRestrictedItems.map { item ->
    OrderItemState(
      name = when {
        // This branch must come before the general adult branch. An adult item with quantity 1
        // gets the singular label, and quantity 3 falls to the plural one.
        item.adultItem && item.quantity == 1 ->
          strings.get(R.string.transit_flow_delivery_screen_sensitive_items_singular_hidden_item_row_title)

        item.adultItem ->
          strings.get(R.string.transit_flow_delivery_screen_sensitive_items_plural_hidden_item_row_title)

        else -> item.name
      },
      countText = "${item.quantity}x",
      orderItemDetails = if (item.adultItem) {
        // Adult items get an empty detail list, so their mods never appear on the card.
        persistentListOf()
      } else {
        item.mods.toImmutableList()
      },
    )
  }.toImmutableList()

  fun buildNoteCard(note: String?): EvtaNiaActionItemState? {
    // Both null and an empty note produce no row.
    if (note.isNullOrEmpty()) return null
    // The note is wrapped unstyled. The row is marked collapsible, so long notes can be folded.
    val text = buildAnnotatedString { append(note) }
    return EvtaNiaActionItemState(
      leftIcon = IconStateV2(
        id = R.drawable.uikit_ic_document,
        null,
        tint = ColorSpec.AttributeColor(R.attr.foreground_neutral_subtle_on_elevation_base),
      ),
      text = text,
      isVisible = true,
      isCollapsibleText = true,
    )
  }

  fun buildSummary(delivery: Delivery): ExpandState {
    // If the delivery has adult items and age verification has not failed, the header is a single
    // count line with no expand control. In every other case it is an expandable header whose
    // subtitle shows "show" when collapsed and "hide" when expanded, and it starts collapsed.
    return if (delivery.containsAdultItem && !delivery.hasAgeVerificationFailed) {
      SingleLineSummary(text = itemCountLabel(deliveryItemCount = delivery.totalQuantity))
    } else {
      OrderCardExpandState(
        collapsedSubtitle = itemCountWithAction(
          deliveryItemCount = delivery.totalQuantity,
          expanded = false
        ),
        expandedSubtitle = itemCountWithAction(
          deliveryItemCount = delivery.totalQuantity,
          expanded = true
        ),
        isExpandedInitially = false,
      )
    }
  }

  fun buildCollectionTimeCard(orderReadyAt: String?): EvtaNiaActionItemState? {
    // Returns null when there is no ready time or the collection-time flag is off. A non-empty
    // time is parsed as a zoned date-time.
    if (orderReadyAt.isNullOrEmpty() || !featureFlag.isCollectionTimeEnabled()) return null
    val orderReadyTime = dateTimeUtils.parseZoned(orderReadyAt)
    val minutesUntilReady = dateTimeUtils.minutesUntil(orderReadyTime)
    // Under one minute, including times already past, the "ready now" wording is shown in bold.
    val text = if (minutesUntilReady < 1) {
      val timeAlmostReady = strings.get(
        R.string.transit_flow_collection_time_ready_now_now_title,
      )
      // The prefix string gets a single space as its format argument and is appended unstyled.
      // Only the part after it is bold.
      val collectionTimeText = strings.get(
        R.string.transit_flow_collection_time_ready_now_title,
        " ",
      )
      buildAnnotatedString {
        append(collectionTimeText)
        withStyle(
          SpanStyle(fontWeight = FontWeight.Bold)
        ) {
          append(timeAlmostReady)
        }
      }
    } else {
      // The minute estimate is shown as a window one minute either side. For example, 10 minutes
      // until ready passes 9 and 11.
      val timeAlmostReady = strings.get(
        R.string.transit_flow_collection_time_ready_min_title,
        minutesUntilReady - 1,
        minutesUntilReady + 1,
      )
      val collectionTimeText = strings.get(
        R.string.transit_flow_collection_time_ready_title,
        " ",
      )
      buildAnnotatedString {
        append(collectionTimeText)
        withStyle(
          SpanStyle(fontWeight = FontWeight.Bold)
        ) {
          append(timeAlmostReady)
        }
      }
    }
    // Both branches share the stopwatch row; only the text differs.
    return EvtaNiaActionItemState(
      leftIcon = IconStateV2(
        id = R.drawable.uikit_ic_stopwatch,
        null,
        tint = ColorSpec.AttributeColor(R.attr.foreground_neutral_subtle_on_elevation_base),
      ),
      text = text,
      isVisible = true,
    )
  }

  fun buildPickupFeeCard(pickupFee: PickupFee?): EvtaNiaActionItemState? {
    // The safe cast means a null fee, or any PickupFee that is not Data, gives no row.
    val data = pickupFee as? PickupFee.Data ?: return null
    val text = buildAnnotatedString {
      append(
        strings.get(
          R.string.transit_flow_order_card_total_order_fee,
          formatPickupFeeTotal(data = data)
        )
      )
    }
    // The total fee text from formatPickupFeeTotal is shown next to a coins icon.
    return EvtaNiaActionItemState(
      leftIcon = IconStateV2(
        id = R.drawable.uikit_ic_coins,
        null,
        tint = ColorSpec.AttributeColor(R.attr.foreground_neutral_subtle_on_elevation_base),
      ),
      text = text,
      isVisible = true,
    )
  }
}
