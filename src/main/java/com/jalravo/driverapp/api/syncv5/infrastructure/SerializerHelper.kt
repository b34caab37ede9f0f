/*
 * Makes Moshi read an enum string it does not recognize as that enum's UnknownDefaultOpenApi
 * constant, instead of failing the parse, for 21 enum types from the models package. The single
 * method takes a builder, appends one EnumJsonAdapter per enum to it and returns that same
 * builder, so the effect comes from mutation rather than from a copy. Serializer.moshi applies it
 * to the shared builder just before building, and OpenApiMoshiBuilder applies it to that same
 * builder. A registration only reaches a Moshi instance built after it.
 */
package com.jalravo.driverapp.api.syncv5.infrastructure

import com.squareup.moshi.adapters.EnumJsonAdapter
import com.jalravo.driverapp.api.syncv5.models.ApiAcceptanceAlertPayloadV5
import com.jalravo.driverapp.api.syncv5.models.ApiAcceptanceAlertV5
import com.jalravo.driverapp.api.syncv5.models.ApiAlertPayloadV5
import com.jalravo.driverapp.api.syncv5.models.ApiAlertV5
import com.jalravo.driverapp.api.syncv5.models.ApiAssignmentAcceptanceModalPayloadV5
import com.jalravo.driverapp.api.syncv5.models.ApiAssignmentAcceptanceModalV5
import com.jalravo.driverapp.api.syncv5.models.ApiAssignmentV5
import com.jalravo.driverapp.api.syncv5.models.ApiCollectCashV5
import com.jalravo.driverapp.api.syncv5.models.ApiDeliveryActionsInnerV5
import com.jalravo.driverapp.api.syncv5.models.ApiDeliveryFeedbackReasonsInnerV5
import com.jalravo.driverapp.api.syncv5.models.ApiEventPayloadV5
import com.jalravo.driverapp.api.syncv5.models.ApiEventV5
import com.jalravo.driverapp.api.syncv5.models.ApiFeeItemV5
import com.jalravo.driverapp.api.syncv5.models.ApiReboundsRequestV5
import com.jalravo.driverapp.api.syncv5.models.ApiRestaurantPaymentV5
import com.jalravo.driverapp.api.syncv5.models.ApiRiderStateEventsInnerV5
import com.jalravo.driverapp.api.syncv5.models.ApiRiderStateV5
import com.jalravo.driverapp.api.syncv5.models.ApiUpdateStatePayloadV5
import com.jalravo.driverapp.api.syncv5.models.ApiUpdateStateV5
import com.jalravo.driverapp.api.syncv5.models.ApiValidateCodeV5
import com.jalravo.driverapp.api.syncv5.models.ApiVerifyAgeV5
import com.squareup.moshi.Moshi

/**
 * Stateless object whose only job is the registration below. Because it keeps no fields, each call
 * just appends a fresh set of adapters to whatever builder it is given. When the same builder
 * receives the set twice, Moshi looks entries up in the order they were added. The first matching
 * adapter for an enum type wins, and the duplicates are never reached. Since all copies behave
 * identically, the parse result is unchanged. The order of the calls among themselves does not
 * matter either, because each adapter matches a different class.
 */
object SerializerHelper {
    /**
     * Each add(type, adapter) pair binds an adapter to exactly that enum class, with no qualifier
     * annotation. Moshi consults adapters registered on a builder before its built-in ones, so
     * these replace the default enum handling for those 21 types. EnumJsonAdapter.create matches a
     * JSON string to a constant by its JSON name, and withUnknownFallback supplies the value
     * returned when nothing matches. For example, a status string for which ApiAssignmentV5.Status
     * has no constant is read as ApiAssignmentV5.Status.UnknownDefaultOpenApi, so the rest of the
     * response still parses. To cover another enum, add one more pair in the same shape.
     */
    fun addEnumUnknownDefaultCase(moshiBuilder: Moshi.Builder): Moshi.Builder {
        return moshiBuilder
            .add(
                ApiAcceptanceAlertPayloadV5.EventName::class.java,
                EnumJsonAdapter.create(ApiAcceptanceAlertPayloadV5.EventName::class.java).withUnknownFallback(ApiAcceptanceAlertPayloadV5.EventName.UnknownDefaultOpenApi),
            )
            .add(
                ApiAcceptanceAlertV5.Type::class.java,
                EnumJsonAdapter.create(ApiAcceptanceAlertV5.Type::class.java).withUnknownFallback(ApiAcceptanceAlertV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiAlertPayloadV5.EventName::class.java,
                EnumJsonAdapter.create(ApiAlertPayloadV5.EventName::class.java).withUnknownFallback(ApiAlertPayloadV5.EventName.UnknownDefaultOpenApi),
            )
            .add(
                ApiAlertV5.Type::class.java,
                EnumJsonAdapter.create(ApiAlertV5.Type::class.java).withUnknownFallback(ApiAlertV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiAssignmentAcceptanceModalPayloadV5.EventName::class.java,
                EnumJsonAdapter.create(ApiAssignmentAcceptanceModalPayloadV5.EventName::class.java).withUnknownFallback(ApiAssignmentAcceptanceModalPayloadV5.EventName.UnknownDefaultOpenApi),
            )
            .add(
                ApiAssignmentAcceptanceModalV5.Type::class.java,
                EnumJsonAdapter.create(ApiAssignmentAcceptanceModalV5.Type::class.java).withUnknownFallback(ApiAssignmentAcceptanceModalV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiAssignmentV5.Status::class.java,
                EnumJsonAdapter.create(ApiAssignmentV5.Status::class.java).withUnknownFallback(ApiAssignmentV5.Status.UnknownDefaultOpenApi),
            )
            .add(
                ApiCollectCashV5.Type::class.java,
                EnumJsonAdapter.create(ApiCollectCashV5.Type::class.java).withUnknownFallback(ApiCollectCashV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiDeliveryActionsInnerV5.Type::class.java,
                EnumJsonAdapter.create(ApiDeliveryActionsInnerV5.Type::class.java).withUnknownFallback(ApiDeliveryActionsInnerV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiDeliveryFeedbackReasonsInnerV5.Type::class.java,
                EnumJsonAdapter.create(ApiDeliveryFeedbackReasonsInnerV5.Type::class.java).withUnknownFallback(ApiDeliveryFeedbackReasonsInnerV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiEventPayloadV5.EventName::class.java,
                EnumJsonAdapter.create(ApiEventPayloadV5.EventName::class.java).withUnknownFallback(ApiEventPayloadV5.EventName.UnknownDefaultOpenApi),
            )
            .add(
                ApiEventV5.Type::class.java,
                EnumJsonAdapter.create(ApiEventV5.Type::class.java).withUnknownFallback(ApiEventV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiFeeItemV5.Type::class.java,
                EnumJsonAdapter.create(ApiFeeItemV5.Type::class.java).withUnknownFallback(ApiFeeItemV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiReboundsRequestV5.Start::class.java,
                EnumJsonAdapter.create(ApiReboundsRequestV5.Start::class.java).withUnknownFallback(ApiReboundsRequestV5.Start.UnknownDefaultOpenApi),
            )
            .add(
                ApiRestaurantPaymentV5.Type::class.java,
                EnumJsonAdapter.create(ApiRestaurantPaymentV5.Type::class.java).withUnknownFallback(ApiRestaurantPaymentV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiRiderStateEventsInnerV5.Type::class.java,
                EnumJsonAdapter.create(ApiRiderStateEventsInnerV5.Type::class.java).withUnknownFallback(ApiRiderStateEventsInnerV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiRiderStateV5.Step::class.java,
                EnumJsonAdapter.create(ApiRiderStateV5.Step::class.java).withUnknownFallback(ApiRiderStateV5.Step.UnknownDefaultOpenApi),
            )
            .add(
                ApiUpdateStatePayloadV5.EventName::class.java,
                EnumJsonAdapter.create(ApiUpdateStatePayloadV5.EventName::class.java).withUnknownFallback(ApiUpdateStatePayloadV5.EventName.UnknownDefaultOpenApi),
            )
            .add(
                ApiUpdateStateV5.Type::class.java,
                EnumJsonAdapter.create(ApiUpdateStateV5.Type::class.java).withUnknownFallback(ApiUpdateStateV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiValidateCodeV5.Type::class.java,
                EnumJsonAdapter.create(ApiValidateCodeV5.Type::class.java).withUnknownFallback(ApiValidateCodeV5.Type.UnknownDefaultOpenApi),
            )
            .add(
                ApiVerifyAgeV5.Type::class.java,
                EnumJsonAdapter.create(ApiVerifyAgeV5.Type::class.java).withUnknownFallback(ApiVerifyAgeV5.Type.UnknownDefaultOpenApi),
            )
    }
}
