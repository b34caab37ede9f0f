/*
 * Makes the age-restricted items section: a fixed title plus one row per restricted item. Each row
 * shows the name, a count such as "3x" for quantity 3, the item's mods as details, and a status
 * icon chosen by VerifyAgeConverter from that item's required age and the delivery's single
 * verification outcome. All rows share the outcome, but the icon can still differ per item because
 * each item carries its own required age.
 */
package evtania.collectcash

import kotlinx.collections.immutable.toImmutableList
import app.banner.OrderItemState
import app.banner.RestrictedItemState
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.DeliveryItem
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.R

class RestrictedItemsConverter(
    private val verifyAgeConverter: VerifyAgeConverter,
    private val strings: Strings
) {
    fun buildRestrictedItemsSection(
        verifyAgeOutcome: AgeVerificationOutcome,
        restrictedItems: List<DeliveryItem>
    ) = RestrictedItemState(
        title = strings.get(R.string.transit_flow_deliver_order_age_restricted_items_age_restricted_items_label),
        restrictedItems = (
            restrictedItems.map { item ->
                OrderItemState(
                    name = item.name,
                    countText = "${item.quantity}x",
                    orderItemDetails = item.mods.toImmutableList(),
                    iconState = verifyAgeConverter.iconForOutcome(item.requiredAge, verifyAgeOutcome)
                )
            }
        ).toImmutableList()
    )
}
