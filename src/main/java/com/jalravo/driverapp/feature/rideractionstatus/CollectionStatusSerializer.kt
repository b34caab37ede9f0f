/*
 * Gson adapter for the cash collection status of a CollectCash delivery action, tagged by
 * CashCollectionStatus values under "type". Only PartiallyCollected carries data: its remaining
 * amount, stored under "amount".
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.model.DeliveryAction
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CollectionStatusSerializer : JsonDeserializer<DeliveryAction.CollectCash.CollectionStatus>,
    JsonSerializer<DeliveryAction.CollectCash.CollectionStatus> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ) = json?.asJsonObject?.run {
        // A missing tag gives null; NOT_COLLECTED and any unrecognised tag both give NotCollected,
        // since there is no explicit NOT_COLLECTED check.
        when {
            has("type").not() -> null
            get("type").asString == CashCollectionStatus.COLLECTED.value -> {
                DeliveryAction.CollectCash.CollectionStatus.Collected
            }
            get("type").asString == CashCollectionStatus.PARTIALLY_COLLECTED.value -> {
                // Reads "amount" as a double; it must be present, as get returns null for an
                // absent key and asDouble would then fail.
                DeliveryAction.CollectCash.CollectionStatus.PartiallyCollected(
                    get("amount").asDouble
                )
            }
            else -> {
                DeliveryAction.CollectCash.CollectionStatus.NotCollected
            }
        }
    }

    override fun serialize(
        src: DeliveryAction.CollectCash.CollectionStatus,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ) = JsonObject().apply {
        // Collected and NotCollected are matched by equality, PartiallyCollected by type since it
        // holds a value.
        when (src) {
            DeliveryAction.CollectCash.CollectionStatus.Collected -> {
                addProperty("type", CashCollectionStatus.COLLECTED.value)
            }
            DeliveryAction.CollectCash.CollectionStatus.NotCollected -> {
                addProperty("type", CashCollectionStatus.NOT_COLLECTED.value)
            }
            is DeliveryAction.CollectCash.CollectionStatus.PartiallyCollected -> {
                addProperty("type", CashCollectionStatus.PARTIALLY_COLLECTED.value)
                // Example: PartiallyCollected with remainingAmount 12.5 writes the
                // PARTIALLY_COLLECTED tag with amount 12.5 and reads back as PartiallyCollected
                // holding 12.5.
                add("amount", context.serialize(src.remainingAmount))
            }
        }
    }
}
