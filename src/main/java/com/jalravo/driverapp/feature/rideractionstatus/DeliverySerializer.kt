/*
 * Turns a delivery's JSON object into a Delivery and back, as a Gson deserializer and serializer.
 * Reading runs through a chain of nested checks: ten values are required, and the first one that
 * is missing makes the whole result null, while the other fields fall back to a default or stay
 * null. The position, address and nested lists are decoded through the Gson context, with the list
 * token classes supplying their element types. Writing emits every field under the same keys that
 * reading looks up.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import app.util.toJsonArray
import com.jalravo.driverapp.model.AdditionalInfo
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.DeliveryItem
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.Strings
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The strings lookup is used only to resolve a customer address that arrives as a
 * StringSpecification instead of plain text.
 */
class DeliverySerializer(
    private val strings: Strings
) : JsonDeserializer<Delivery?>, JsonSerializer<Delivery> {

    /**
     * A null element gives null, and any other element must be an object for asJsonObject. Each
     * required value is read and tested before the next key is touched, so an object holding every
     * key except customerName returns null without reading deliveryNote or anything after it.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext) =
        json?.asJsonObject?.run {
            // has() only tests that the key exists. A present key must hold a value of the
            // expected JSON type, or the as* getter throws. Optional keys also accept a JSON null.
            val orderId = if (has(KEY_ORDER_ID)) get(KEY_ORDER_ID).asLong else null
            // orderId is the first required value; without it nothing else is read.
            if (orderId != null) {
                // orderDrnId is optional, so unlike orderId its absence does not end the parse.
                val orderDrnId = if (has(KEY_ORDER_DRNID) && !get(KEY_ORDER_DRNID).isJsonNull) get(KEY_ORDER_DRNID).asString else null
                // Read with asLong, which Gson also applies to a quoted number, so "42" and 42
                // both give 42.
                val orderAssignmentId =
                    if (has(KEY_ORDER_ASSIGNMENT_ID)) get(KEY_ORDER_ASSIGNMENT_ID).asLong else null
                if (orderAssignmentId != null) {
                    // deliveryDrnId and deliveryDrn are read from two separate optional keys.
                    val deliveryDrnId =
                        if (has(KEY_DELIVERY_DRNID) && !get(KEY_DELIVERY_DRNID).isJsonNull) get(KEY_DELIVERY_DRNID).asString else null
                    val deliveryDrn = if (has(KEY_DELIVERY_DRN) && !get(KEY_DELIVERY_DRN).isJsonNull) get(KEY_DELIVERY_DRN).asString else null
                    val orderNumber = if (has(KEY_NUMBER)) get(KEY_NUMBER).asString else null
                    // number and displayNumber are separate required strings; either one missing
                    // gives null.
                    if (orderNumber != null) {
                        val displayNumber =
                            if (has(KEY_DISPLAY_NUMBER)) get(KEY_DISPLAY_NUMBER).asString else null
                        if (displayNumber != null) {
                            // tip and eta are kept as text rather than numbers or times, and both
                            // are optional.
                            val tip = if (has(KEY_TIP) && !get(KEY_TIP).isJsonNull) get(KEY_TIP).asString else null
                            val customerPhone =
                                if (has(KEY_CUSTOMER_PHONE)) get(KEY_CUSTOMER_PHONE).asString else null
                            // customerPhone and customerName are required, while routingCode and
                            // deliveryNote between them are optional.
                            if (customerPhone != null) {
                                val routingCode =
                                    if (has(KEY_ROUTING_CODE) && !get(KEY_ROUTING_CODE).isJsonNull) get(KEY_ROUTING_CODE).asString else null
                                val customerName =
                                    if (has(KEY_CUSTOMER_NAME)) get(KEY_CUSTOMER_NAME).asString else null
                                if (customerName != null) {
                                    val deliveryNote =
                                        if (has(KEY_DELIVERY_NOTE) && !get(KEY_DELIVERY_NOTE).isJsonNull) get(KEY_DELIVERY_NOTE).asString else null
                                    // totalRiders is required, but a count of 0 is a valid
                                    // non-null value and passes the check.
                                    val totalRiders =
                                        if (has(KEY_TOTAL_RIDERS)) get(KEY_TOTAL_RIDERS).asInt else null
                                    if (totalRiders != null) {
                                        // Absent flags default to false instead of failing the
                                        // parse.
                                        val isNew = if (has(KEY_NEW)) get(KEY_NEW).asBoolean else false
                                        val eta =
                                            if (has(KEY_ETA) && !get(KEY_ETA).isJsonNull) get(KEY_ETA).asString else null
                                        // Absent additionalInfo or actions become empty lists;
                                        // when the key is present, the !! throws if the context
                                        // decodes it to null, such as for a JSON null.
                                        val additionalInfo = if (has(KEY_ADDITIONAL_INFO)) {
                                            context.deserialize<List<AdditionalInfo>>(
                                                get(KEY_ADDITIONAL_INFO),
                                                AdditionalInfoListToken().type
                                            )!!
                                        } else emptyList()
                                        val actions =
                                            if (has(KEY_ACTIONS)) {
                                                context.deserialize<List<DeliveryAction>>(
                                                    get(KEY_ACTIONS),
                                                    DeliveryActionListToken().type
                                                )!!
                                            } else emptyList()
                                        // The position is required: an absent key, or a value the
                                        // context decodes to null, makes the Delivery null at the
                                        // check below.
                                        val customerPosition = if (has(KEY_CUSTOMER_POSITION)) {
                                            context.deserialize<Position>(
                                                get(KEY_CUSTOMER_POSITION),
                                                Position::class.java
                                            )
                                        } else null
                                        // Checking the position first means an object with no
                                        // usable position never tries the address fallback.
                                        if (customerPosition != null) {
                                            // The address is first decoded as a String; if that
                                            // throws, runCatching turns the failure into the
                                            // second branch, which decodes the same element as a
                                            // StringSpecification and resolves it through strings.
                                            // An exception in that second branch is not caught.
                                            val customerAddress = if (has(KEY_CUSTOMER_ADDRESS)) {
                                                runCatching {
                                                    context.deserialize<String>(
                                                        get(KEY_CUSTOMER_ADDRESS),
                                                        String::class.java
                                                    )
                                                }
                                                    .fold(
                                                        { it },
                                                        {
                                                            // Resolution happens at parse time, so the Delivery
                                                            // stores the value strings returns and not the
                                                            // StringSpecification itself.
                                                            context.deserialize<StringSpecification>(
                                                                get(KEY_CUSTOMER_ADDRESS),
                                                                StringSpecification::class.java
                                                            ).let(strings::get)
                                                        }
                                                    )
                                            } else null

                                            if (customerAddress != null) {
                                                // Unlike actions and additionalInfo, items has no
                                                // empty-list default: an absent key or a null decode
                                                // makes the Delivery null.
                                                val items = if (has(KEY_ITEMS)) {
                                                    context.deserialize<List<DeliveryItem>>(
                                                        get(KEY_ITEMS),
                                                        DeliveryItemListToken().type
                                                    )
                                                } else null
                                                // A decoded list is accepted even when empty; only
                                                // null fails.
                                                if (items != null) {
                                                    // isAccepted, like new, defaults to false; sortIndex
                                                    // defaults to 0 and offerInboundVoipCall to false.
                                                    val isAccepted =
                                                        if (has(KEY_IS_ACCEPTED)) get(KEY_IS_ACCEPTED).asBoolean else false
                                                    val sortIndex =
                                                        if (has(KEY_SORT_INDEX)) get(KEY_SORT_INDEX).asInt else 0
                                                    val offerInboundVoipCall  =
                                                        if (has(KEY_OFFER_INBOUND_VOIP_CALL)) get(KEY_OFFER_INBOUND_VOIP_CALL).asBoolean else false
                                                    // Reached only when all ten required values are
                                                    // non-null, so smart casts let them pass as non-null
                                                    // arguments.
                                                    Delivery(
                                                        orderId = orderId,
                                                        orderDrnId = orderDrnId,
                                                        orderAssignmentId = orderAssignmentId,
                                                        deliveryDrnId = deliveryDrnId,
                                                        deliveryDrn = deliveryDrn,
                                                        number = orderNumber,
                                                        displayNumber = displayNumber,
                                                        tip = tip,
                                                        customerPhone = customerPhone,
                                                        routingCode = routingCode,
                                                        customerName = customerName,
                                                        customerPosition = customerPosition,
                                                        customerAddress = customerAddress,
                                                        deliveryNote = deliveryNote,
                                                        items = items,
                                                        totalRiders = totalRiders,
                                                        actions = actions,
                                                        estimatedArrivalAtCustomer = eta,
                                                        new = isNew,
                                                        additionalInfo = additionalInfo,
                                                        isAccepted = isAccepted,
                                                        sortIndex = sortIndex,
                                                        offerInboundVoipCall = offerInboundVoipCall
                                                    )
                                                } else null
                                            } else null
                                        } else null
                                    } else null
                                } else null
                            } else null
                        } else null
                    } else null
                } else null
            } else null
        }

    /**
     * A null src yields an empty object. Otherwise every key is written; addProperty stores a null
     * String or number as JSON null, which the isJsonNull checks in deserialize read back as null
     * for the optional strings.
     */
    override fun serialize(src: Delivery?, typeOfSrc: Type?, context: JsonSerializationContext) =
        JsonObject().apply {
            if (src != null) {
                // deserialize looks keys up by name, so the order written here does not matter to
                // it.
                addProperty(KEY_ORDER_ID, src.orderId)
                addProperty(KEY_ORDER_DRNID, src.orderDrnId)
                addProperty(KEY_ORDER_ASSIGNMENT_ID, src.orderAssignmentId)
                addProperty(KEY_DELIVERY_DRNID, src.deliveryDrnId)
                addProperty(KEY_DELIVERY_DRN, src.deliveryDrn)
                addProperty(KEY_NUMBER, src.number)
                addProperty(KEY_DISPLAY_NUMBER, src.displayNumber)
                addProperty(KEY_TIP, src.tip)
                addProperty(KEY_CUSTOMER_PHONE, src.customerPhone)
                addProperty(KEY_ROUTING_CODE, src.routingCode)
                addProperty(KEY_CUSTOMER_NAME, src.customerName)
                // Position and address are written through the context, so the adapters registered
                // in that Gson instance decide their JSON shape.
                add(KEY_CUSTOMER_POSITION, context.serialize(src.customerPosition))
                add(KEY_CUSTOMER_ADDRESS, context.serialize(src.customerAddress))
                addProperty(KEY_DELIVERY_NOTE, src.deliveryNote)
                add(KEY_ITEMS, src.items.toJsonArray(context))
                addProperty(KEY_TOTAL_RIDERS, src.totalRiders)
                add(KEY_ACTIONS, src.actions.toJsonArray(context))
                addProperty(KEY_ETA, src.estimatedArrivalAtCustomer)
                addProperty(KEY_NEW, src.new)
                add(KEY_ADDITIONAL_INFO, src.additionalInfo.toJsonArray(context))
                addProperty(KEY_IS_ACCEPTED, src.isAccepted)
                addProperty(KEY_SORT_INDEX, src.sortIndex)
                addProperty(KEY_OFFER_INBOUND_VOIP_CALL, src.offerInboundVoipCall)
            }
        }

    /**
     * These keys are shared by deserialize and serialize, so renaming one changes the layout both
     * read and written.
     */
    private companion object {
        const val KEY_ORDER_ID = "orderId"
        const val KEY_ORDER_DRNID = "orderDrnId"
        const val KEY_ORDER_ASSIGNMENT_ID = "orderAssignmentId"
        const val KEY_DELIVERY_DRNID = "deliveryDrnId"
        const val KEY_DELIVERY_DRN = "deliveryDrn"
        const val KEY_NUMBER = "number"
        const val KEY_DISPLAY_NUMBER = "displayNumber"
        const val KEY_TIP = "tip"
        const val KEY_CUSTOMER_PHONE = "customerPhone"
        const val KEY_ROUTING_CODE = "routingCode"
        const val KEY_CUSTOMER_NAME = "customerName"
        const val KEY_CUSTOMER_POSITION = "customerPosition"
        const val KEY_CUSTOMER_ADDRESS = "customerAddress"
        const val KEY_DELIVERY_NOTE = "deliveryNote"
        const val KEY_ITEMS = "items"
        const val KEY_TOTAL_RIDERS = "totalRiders"
        const val KEY_ACTIONS = "actions"
        const val KEY_ETA = "estimatedArrivalAtCustomer"
        const val KEY_NEW = "new"
        const val KEY_ADDITIONAL_INFO = "additionalInfo"
        const val KEY_IS_ACCEPTED = "isAccepted"
        const val KEY_SORT_INDEX = "sortIndex"
        const val KEY_OFFER_INBOUND_VOIP_CALL = "offerInboundVoipCall"
    }
}
