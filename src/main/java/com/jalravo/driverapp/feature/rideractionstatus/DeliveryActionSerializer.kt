/*
 * Gson adapter for DeliveryAction, tagged under "type" with DeliveryRequirement values for four
 * variants. Plain numbers and flags are written directly. Arrays, formatters, the collection
 * status and the age outcome go through the context, so whichever adapters the Gson instance has
 * for those types decide their JSON. Key names mix snake and camel case and must match exactly
 * between the two methods.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.SignCurrencyFormatter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DeliveryActionSerializer : JsonDeserializer<DeliveryAction>, JsonSerializer<DeliveryAction> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ) = json?.asJsonObject?.run {
        // Missing or unrecognised tags, and null JSON, give null rather than a default variant.
        when {
            has("type").not() -> null
            get("type").asString == DeliveryRequirement.COLLECT_CASH.value -> {
                // CollectCash needs "amount" present, since get returns null for an absent key and
                // asDouble then fails; the other four fields are handed to the context by type.
                DeliveryAction.CollectCash(
                    amount = get("amount").asDouble,
                    denominations = context.deserialize(
                        get("denominations"),
                        DoubleArray::class.java
                    ),
                    denominationsFormatter = context.deserialize(
                        get("denominationsFormatter"),
                        SignCurrencyFormatter::class.java
                    ),
                    amountFormatter = context.deserialize(
                        get("amountFormatter"),
                        SignCurrencyFormatter::class.java
                    ),
                    collectionStatus = context.deserialize(
                        get("collection_status"),
                        DeliveryAction.CollectCash.CollectionStatus::class.java
                    )
                )
            }
            get("type").asString == DeliveryRequirement.VERIFY_AGE.value -> {
                // challenge_age is read as an int and the outcome through the
                // AgeVerificationOutcome type.
                DeliveryAction.VerifyAge(
                    challengeAge = get("challenge_age").asInt,
                    outcome = context.deserialize(
                        get("outcome"),
                        AgeVerificationOutcome::class.java
                    )
                )
            }
            get("type").asString == DeliveryRequirement.VALIDATE_CODE.value -> {
                // Arguments are positional: max_number_attempts_reached comes first, then
                // confirmed, so swapping the constructor's parameter order would swap the flags
                // silently.
                DeliveryAction.ValidateCode(
                    get("max_number_attempts_reached").asBoolean,
                    get("confirmed").asBoolean
                )
            }
            get("type").asString == DeliveryRequirement.RESTAURANT_PAYMENT.value -> {
                // RestaurantPayment reuses the CollectCash keys "amount" and "amountFormatter"
                // without the cash-specific fields.
                DeliveryAction.RestaurantPayment(
                    amount = get("amount").asDouble,
                    amountFormatter = context.deserialize(
                        get("amountFormatter"),
                        SignCurrencyFormatter::class.java
                    )
                )
            }
            else -> null
        }
    }

    /**
     * Writes the same keys each deserialize branch reads; a null source or any other subtype gets
     * only the NULL tag, which none of the deserialize branches compares against.
     */
    override fun serialize(
        src: DeliveryAction?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ) = JsonObject().apply {
        when (src) {
            is DeliveryAction.CollectCash -> {
                addProperty("type", DeliveryRequirement.COLLECT_CASH.value)
                addProperty("amount", src.amount)
                add("denominations", context.serialize(src.denominations))
                add("denominationsFormatter", context.serialize(src.denominationsFormatter))
                add("amountFormatter", context.serialize(src.amountFormatter))
                add("collection_status", context.serialize(src.collectionStatus))
            }
            is DeliveryAction.VerifyAge -> {
                addProperty("type", DeliveryRequirement.VERIFY_AGE.value)
                addProperty("challenge_age", src.challengeAge)
                add("outcome", context.serialize(src.outcome))
            }
            is DeliveryAction.ValidateCode -> {
                // Key order here differs from the constructor's argument order, which is harmless
                // because deserialize reads by key.
                addProperty("type", DeliveryRequirement.VALIDATE_CODE.value)
                addProperty("confirmed", src.confirmed)
                addProperty("max_number_attempts_reached", src.maxNumberAttemptsReached)
            }
            is DeliveryAction.RestaurantPayment -> {
                addProperty("type", DeliveryRequirement.RESTAURANT_PAYMENT.value)
                addProperty("amount", src.amount)
                add("amountFormatter", context.serialize(src.amountFormatter))
            }
            else -> addProperty("type", DeliveryRequirement.NULL.value)
        }
    }
}
