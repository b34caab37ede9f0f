/*
 * Models the kinds of self-help information as a sealed set of variants, each carrying one
 * timestamp or position except GPSSignalStrength, and the annotation makes Gson convert them
 * through SelfHelpInformationComponentSerializer.
 */
package com.jalravo.driverapp.feature.selfhelp.model

import com.jalravo.driverapp.model.Position
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDateTime

@JsonAdapter(SelfHelpInformationComponentSerializer::class)
sealed class SelfHelpInformationComponent {

    data class FoodReadyEstimate(val estimatedReadyTime: LocalDateTime) : SelfHelpInformationComponent()
    data class TimeWaited(val arrivedAtTime: LocalDateTime) : SelfHelpInformationComponent()
    data class DeliveryEstimate(val estimatedDeliveryTime: LocalDateTime) : SelfHelpInformationComponent()
    data class DistanceFromRestaurant(val location: Position) : SelfHelpInformationComponent()
    data class DistanceFromCustomer(val location: Position) : SelfHelpInformationComponent()
    /**
     * Carries no data, so deserialization always returns this single instance.
     */
    data object GPSSignalStrength : SelfHelpInformationComponent()
}
