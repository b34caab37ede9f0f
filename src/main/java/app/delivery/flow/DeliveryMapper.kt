/*
 * Converts one delivery from the sync v5 response into the domain `Delivery`, checking required
 * fields and throwing `ApiMappingException` when one is missing. `mapDelivery` is the only public
 * entry point. It maps each item with `mapItem`, each action with `mapAction`, and the first
 * customer phone with `formatPhone`, and it builds the one-line address from a string resource.
 * `mapAction` uses `mapFormatter` to turn the API money formatting into `SignCurrencyFormatter`.
 * The mapper holds no mutable state, so calls can come in any order.
 */
package app.delivery.flow

import app.util.removeWhitespace
import com.jalravo.driverapp.api.syncv5.models.ApiDeliveryActionV5
import com.jalravo.driverapp.api.syncv5.models.ApiDeliveryV5
import com.jalravo.driverapp.api.syncv5.models.ApiDenominationFormatterV5
import com.jalravo.driverapp.api.syncv5.models.ApiItemV5
import com.jalravo.driverapp.api.syncv5.models.ApiPickupOrderDetailsV5
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.DeliveryItem
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.SignCurrencyFormatter
import com.jalravo.driverapp.model.SignFormatter
import com.jalravo.driverapp.model.SignFormatterPosition
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.R
import logging2.logNonFatalThrowable

class DeliveryMapper(private val strings: Strings) {

    /**
     * Chooses the action by its type string and knows four types. Any other type returns null, and
     * `mapDelivery` then drops that action through `mapNotNull` rather than failing. A cash
     * collection always starts as `NotCollected`, and an age check always starts with outcome
     * `None`.
     */
    private fun mapAction(action: ApiDeliveryActionV5): DeliveryAction? {
        return if (action.type == "collect_cash") {
            val amount =
                action.data.amount ?: throw ApiMappingException("amount is null in collect cash")
            val denominations = action.data.denominations
                ?: throw ApiMappingException("denominations are null in collect cash")
            // Both formatters are required: `mapFormatter` throws on null, so a `collect_cash`
            // action that lacks either one makes the whole delivery fail to map.
            val denominationsFormatter = mapFormatter(action.data.denominationsFormatter)
            val amountFormatter = mapFormatter(action.data.amountFormatter)
            DeliveryAction.CollectCash(
                amount = amount,
                denominations = denominations.toDoubleArray(),
                denominationsFormatter = denominationsFormatter,
                amountFormatter = amountFormatter,
                collectionStatus = DeliveryAction.CollectCash.CollectionStatus.NotCollected
            )
        } else if (action.type == "verify_age") {
            val challengeAge = action.data.challengeAge
                ?: throw ApiMappingException("challenge age is null in verify age")
            DeliveryAction.VerifyAge(
                challengeAge = challengeAge,
                outcome = AgeVerificationOutcome.None
            )
        } else if (action.type == "validate_code") {
            // Both flags are taken as received; a missing value throws instead of defaulting to
            // false.
            val confirmed = action.data.confirmed
                ?: throw ApiMappingException("confirmed is null in Validate code delivery action")
            val maxNumberAttemptsReached = action.data.maxNumberAttemptsReached
                ?: throw ApiMappingException("maxNumberAttemptsReached is null in Validate code delivery action ")
            DeliveryAction.ValidateCode(
                confirmed = confirmed,
                maxNumberAttemptsReached = maxNumberAttemptsReached
            )
        } else if (action.type == "restaurant_payment") {
            val amount =
                action.data.amount ?: throw ApiMappingException("amount is null in Restaurant payment")
            // The amount formatter is required here as well, so a missing one makes the whole
            // delivery fail to map.
            val amountFormatter = mapFormatter(action.data.amountFormatter)
            DeliveryAction.RestaurantPayment(
                amount = amount,
                amountFormatter = amountFormatter
            )
        } else {
            null
        }
    }

    /**
     * The separator and the fractional digits must be present. The sign block may be absent, and
     * then `sign` is null. If the sign block is present, its value, spacing and position must all
     * be present, or the call throws.
     */
    private fun mapFormatter(apiCurrencyFormatter: ApiDenominationFormatterV5?): SignCurrencyFormatter {
        apiCurrencyFormatter ?: throw ApiMappingException("currency formatter is null")
        val separator = apiCurrencyFormatter.separator ?: throw ApiMappingException(
            "separator in amount formatter is null in collect cash"
        )
        val fractionalDigits = apiCurrencyFormatter.fractionalDigits ?: throw ApiMappingException(
            "fractional digits in amount formatter is null in collect cash"
        )
        val sign = apiCurrencyFormatter.sign?.let { apiSign ->
            SignFormatter(
                value = apiSign.value
                    ?: throw ApiMappingException("sign value in amount formatter is null in collect cash"),
                spacesToAmount = apiSign.spacesToAmount
                    ?: throw ApiMappingException("spaces to amount in amount formatter is null in collect cash"),
                position = apiSign.position?.let {
                    // Only the exact string "before" gives `Before`; any other non-null string,
                    // such as "after" or "left", gives `After`.
                    if (it == "before") SignFormatterPosition.Before else SignFormatterPosition.After
                } ?: throw ApiMappingException("position value in amount formatter is null in collect cash")
            )
        }
        return SignCurrencyFormatter(
            sign = sign,
            separator = separator,
            fractionalDigits = fractionalDigits
        )
    }

    /**
     * Phone numbers are returned in an array; only the first one is used.
     * A missing phone doesn't prevent the delivery, but it is logged.
     */
    private fun formatPhone(phone: Array<String>?): String {
        // A null array and an empty array both give "". Otherwise only index 0 is used, passed
        // through `removeWhitespace`, and later entries are ignored.
        val singlePhone = if (phone.isNullOrEmpty()) {
            ""
        } else {
            phone[0].removeWhitespace()
        }

        // Logs whenever the result is empty, whether the array was null, was empty, or its first
        // entry ended up empty. The empty string is still returned and the delivery is still
        // built.
        if (singlePhone.isEmpty()) {
            logNonFatalThrowable(MissingCustomerPhoneException)
        }

        return singlePhone
    }

    /**
     * A missing `adultItem` flag is treated as false, and `requiredAge` is passed through
     * unchanged.
     */
    private fun mapItem(item: ApiItemV5) = DeliveryItem(
        name = item.name,
        quantity = item.qty,
        mods = item.mods.toList(),
        requiredAge = item.requiredAge,
        adultItem = item.adultItem ?: false
    )

    /**
     * `sortIndex` goes straight into the result. From the pickup details only the `new` flag is
     * read.
     */
    fun mapDelivery(
        sortIndex: Int,
        apiDelivery: ApiDeliveryV5,
        apiPickupOrderDetailsV5: ApiPickupOrderDetailsV5,
    ): Delivery {
        // A delivery with no items is rejected before any other field is read.
        if (apiDelivery.items.isEmpty()) {
            throw ApiMappingException("pickup order doesn't have any items")
        }
        val orderAssignmentId = apiDelivery.orderAssignmentId
            ?: throw ApiMappingException("order_assignment_id missing in pickup order")
        val orderId =
            apiDelivery.orderId ?: throw ApiMappingException("order_id missing in pickup order")
        val orderNumber = apiDelivery.orderNumber
        val customerLocation = apiDelivery.customerLocation
        val customerAddress = apiDelivery.customerLocation.address
        val customerName = apiDelivery.customerLocation.name
        val totalRiders = apiDelivery.totalRiders
        val orderDrnId = apiDelivery.orderDrnId
        val deliveryDrnId = apiDelivery.deliveryDrnId
        val deliveryDrn = apiDelivery.deliveryDrn
        // `number` keeps the raw order number, while `displayNumber` holds the value produced from
        // it by `padToFourDigits`.
        val deliveryCode = orderNumber.padToFourDigits()
        val tip = apiDelivery.tip
        // The phone list is turned into an array to match `formatPhone`. A missing phone never
        // stops the mapping.
        val customerPhone = formatPhone(customerLocation.phone.toTypedArray())
        // A null routing code stays null, and any other value is stored as its string form.
        val customerBuildingName = customerLocation.routingCode?.toString()
        // A missing postcode is passed as "" into the address resource, so the address is always
        // formatted.
        val customerAddressOneLine =
            strings.get(R.string.address_and_postcode, customerAddress, customerLocation.postCode ?: "")
        val deliveryInstructions = customerLocation.deliveryNote
        val customerPosition = Position(
            latitude = customerLocation.coordinates.latitude.toDouble(),
            longitude = customerLocation.coordinates.longitude.toDouble()
        )

        val items = apiDelivery.items.map { mapItem(it) }
        val actions = apiDelivery.actions.mapNotNull { mapAction(it) }
        val estimatedDeliveryTime = apiDelivery.estimatedTravelTimeRiderCustomer
        // Only the presence of `acceptedAt` counts; its value is not read.
        val accepted = apiDelivery.acceptedAt != null
        // Comparing with `== true` makes a null flag count as not new.
        val new = apiPickupOrderDetailsV5.new == true

        return Delivery(
            orderId = orderId,
            orderDrnId = orderDrnId,
            orderAssignmentId = orderAssignmentId,
            deliveryDrnId = deliveryDrnId,
            deliveryDrn = deliveryDrn,
            number = orderNumber,
            displayNumber = deliveryCode,
            tip = tip,
            customerPhone = customerPhone,
            routingCode = customerBuildingName,
            customerName = customerName,
            customerPosition = customerPosition,
            customerAddress = customerAddressOneLine,
            deliveryNote = deliveryInstructions,
            items = items,
            totalRiders = totalRiders,
            actions = actions,
            estimatedArrivalAtCustomer = estimatedDeliveryTime,
            new = new,
            isAccepted = accepted,
            sortIndex = sortIndex,
            offerInboundVoipCall = customerLocation.offerInboundVoipCall ?: false
        )
    }

}
