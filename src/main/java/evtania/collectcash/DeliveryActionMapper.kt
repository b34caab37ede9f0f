/*
 * Builds the list of action rows shown for a delivery by walking its actions needed to complete
 * the delivery and sending each one to the converter for its kind, together with the matching
 * click callback. Restaurant payment actions yield no row and are dropped by mapNotNull, so the
 * result can be shorter than the action list or empty.
 */
package evtania.collectcash

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.banner.OrderActionItemState
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.actionsToCompleteDelivery

class DeliveryActionMapper(
    private val verifyAgeConverter: VerifyAgeConverter,
    private val validateCodeConverter: ValidateCodeConverter,
    private val collectCashConverter: CollectCashMapper,
) {
    /**
     * The `when` has no else branch, so a new DeliveryAction subtype stops this from compiling
     * until it is handled here. Row order follows actionsToCompleteDelivery, and the customer name
     * is passed only for code validation.
     */
    fun buildActionSwipes(
        delivery: Delivery,
        verifyAgeClicked: () -> Unit,
        validateCodeClicked: () -> Unit,
        collectCashClicked: () -> Unit
    ): ImmutableList<OrderActionItemState> = (
        delivery.actionsToCompleteDelivery.mapNotNull { action ->
            when (action) {
                is DeliveryAction.CollectCash ->
                    collectCashConverter.toActionCard(
                        action = action,
                        collectCashClicked = collectCashClicked
                    )

                is DeliveryAction.VerifyAge ->
                    verifyAgeConverter.buildVerifyAgeRow(
                        action = action,
                        verifyAgeClicked = verifyAgeClicked
                    )

                is DeliveryAction.ValidateCode ->
                    validateCodeConverter.buildValidateCodeRow(
                        customerName = delivery.customerName,
                        action = action,
                        validateCodeClicked = validateCodeClicked
                    )

                is DeliveryAction.RestaurantPayment -> null
            }
        }
    ).toImmutableList()
}
