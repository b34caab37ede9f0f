/*
 * Converts SelfHelpInformationComponent values to and from Gson JSON objects in which one key
 * identifies the variant. serialize writes that key with the variant's timestamp or a nested
 * latitude/longitude object, and it hands LocalDateTime to whatever adapter the context provides.
 * deserialize works the other way through toSelfHelpInformationComponent, which picks the variant
 * from the first known key it finds. Both directions share the key-name fields, so renaming one
 * changes the JSON format for reading and writing alike.
 */
package com.jalravo.driverapp.feature.selfhelp.model

import com.jalravo.driverapp.model.Position
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDateTime

/* Serialization Examples

{
  "estimatedReadyTime": <serialized LocalDateTime>
}

{
  "arrivedAtTime": <serialized LocalDateTime>
}

{
  "deliveryEstimate": <serialized LocalDateTime>
}

{
  "distanceFromRestaurant": {
    "latitude": 10.0,
    "longitude": 11.0
  }
}

{
  "distanceFromCustomer": {
    "latitude": 10.0,
    "longitude": 11.0
  }
}

{
  "gpsSignalStrength": true
}
*/

class SelfHelpInformationComponentSerializer :
    JsonDeserializer<SelfHelpInformationComponent>,
    JsonSerializer<SelfHelpInformationComponent> {

    private val foodReadyEstimateName = "estimatedReadyTime"
    private val arrivedAtName = "arrivedAtTime"
    /**
     * DeliveryEstimate is stored under "deliveryEstimate", not under its property name
     * estimatedDeliveryTime.
     */
    private val deliveryEstimateName = "deliveryEstimate"
    private val distanceFromRestaurant = "distanceFromRestaurant"
    private val distanceFromCustomer = "distanceFromCustomer"
    private val gpsSignalStrength = "gpsSignalStrength"

    /**
     * These are the field names inside the nested position object that both distance variants use.
     */
    private val latitude = "latitude"
    private val longitude = "longitude"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): SelfHelpInformationComponent? {
        // A null element yields null, and any element that is not a JSON object makes asJsonObject
        // throw IllegalStateException.
        return json?.asJsonObject?.toSelfHelpInformationComponent(context)
    }

    override fun serialize(
        src: SelfHelpInformationComponent?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        // Builds a fresh object on each call, and a null src falls to the else branch and yields
        // an empty {}.
        return with(JsonObject()) {
            when (src) {
                is SelfHelpInformationComponent.FoodReadyEstimate -> add(
                    foodReadyEstimateName,
                    context.serialize(src.estimatedReadyTime)
                )
                is SelfHelpInformationComponent.TimeWaited -> add(
                    arrivedAtName,
                    context.serialize(src.arrivedAtTime)
                )
                is SelfHelpInformationComponent.DeliveryEstimate -> add(
                    deliveryEstimateName,
                    context.serialize(src.estimatedDeliveryTime)
                )
                is SelfHelpInformationComponent.DistanceFromRestaurant -> {
                    addProperty(distanceFromRestaurant, true)
                    add(distanceFromRestaurant, JsonObject().apply {
                        addProperty(latitude, src.location.latitude)
                        addProperty(longitude, src.location.longitude)
                    })
                }
                is SelfHelpInformationComponent.DistanceFromCustomer -> {
                    addProperty(distanceFromCustomer, true)
                    add(distanceFromCustomer, JsonObject().apply {
                        addProperty(latitude, src.location.latitude)
                        addProperty(longitude, src.location.longitude)
                    })
                }
                is SelfHelpInformationComponent.GPSSignalStrength -> addProperty(
                    gpsSignalStrength,
                    true
                )
                else -> Unit
            }

            // The with block returns its last expression, so returning this gives back the built
            // object instead of the when's Unit.
            this
        }
    }

    /**
     * Tests the keys in the order below and builds the variant for the first one present, so
     * {"arrivedAtTime": ..., "deliveryEstimate": ...} yields TimeWaited. An object with none of
     * the keys, such as {}, yields null.
     */
    private fun JsonObject.toSelfHelpInformationComponent(context: JsonDeserializationContext): SelfHelpInformationComponent? {
        return when {
            has(foodReadyEstimateName) -> {
                // The timestamp is parsed by whichever LocalDateTime adapter the Gson instance has
                // registered.
                SelfHelpInformationComponent.FoodReadyEstimate(
                    context.deserialize(
                        get(foodReadyEstimateName),
                        LocalDateTime::class.java
                    )
                )
            }
            has(arrivedAtName) -> {
                SelfHelpInformationComponent.TimeWaited(
                    context.deserialize(
                        get(arrivedAtName),
                        LocalDateTime::class.java
                    )
                )
            }
            has(deliveryEstimateName) -> {
                SelfHelpInformationComponent.DeliveryEstimate(
                    context.deserialize(
                        get(deliveryEstimateName),
                        LocalDateTime::class.java
                    )
                )
            }
            has(distanceFromRestaurant) -> {
                SelfHelpInformationComponent.DistanceFromRestaurant(
                    get(distanceFromRestaurant).asJsonObject.let {
                        // Both coordinates must be present and numeric, because a missing one
                        // comes back as null and .asDouble then throws; for example, {"latitude":
                        // 10.0} fails.
                        Position(
                            it[latitude].asDouble,
                            it[longitude].asDouble
                        )
                    }
                )
            }
            has(distanceFromCustomer) -> {
                SelfHelpInformationComponent.DistanceFromCustomer(
                    get(distanceFromCustomer).asJsonObject.let {
                        Position(
                            it[latitude].asDouble,
                            it[longitude].asDouble
                        )
                    }
                )
            }
            // Only the presence of the key matters, so {"gpsSignalStrength": false} still yields
            // GPSSignalStrength.
            has(gpsSignalStrength) -> {
                SelfHelpInformationComponent.GPSSignalStrength
            }
            else -> null
        }
    }
}
