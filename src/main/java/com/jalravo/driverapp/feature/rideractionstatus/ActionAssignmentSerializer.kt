/*
 * Gson adapter for RiderActionState keyed by an "action" string matched against seven
 * RiderActionType values. Writing stores only that tag, the assignment and the self-help object.
 * Reading deserializes the assignment and self-help through the context and rebuilds the
 * RiderAction variant from them. The action object itself is never written, so each variant's
 * arguments must come from the assignment and self-help, and a change to a variant's constructor
 * needs its branch below updated.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.repository.RiderAction
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ActionAssignmentSerializer : JsonDeserializer<RiderActionState>, JsonSerializer<RiderActionState> {
    /**
     * Returns null for null JSON, a missing "action" tag or a tag matching none of the branches,
     * so callers must handle a null state; a non-object element makes asJsonObject throw.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ) = json?.asJsonObject?.run {
        when {
            has("action").not() -> null
            get("action").asString == RiderActionType.NEW_ORDER.value -> {
                // NewOrder wraps the whole assignment; the self-help object goes only into the
                // state, not the action.
                val asg = context.deserialize<Assignment>(get("assignment"), Assignment::class.java)
                val sH = context.deserialize<SelfHelp>(get("selfhelp"), SelfHelp::class.java)
                RiderActionState(
                    action = RiderAction.NewOrder(
                        asg
                    ),
                    assignment = asg,
                    selfHelp = sH
                )
            }
            get("action").asString == RiderActionType.GO_TO_RESTAURANT.value -> {
                // Restaurant-stage actions take just the current pickup plus self-help, so the
                // rest of the assignment reaches them only through the state.
                val asg = context.deserialize<Assignment>(get("assignment"), Assignment::class.java)
                val sH = context.deserialize<SelfHelp>(get("selfhelp"), SelfHelp::class.java)
                RiderActionState(
                    action = RiderAction.GoToRestaurant(
                        asg.currentPickup,
                        sH
                    ),
                    assignment = asg,
                    selfHelp = sH
                )
            }
            get("action").asString == RiderActionType.CONFIRM_AT_RESTAURANT.value -> {
                // Built from the same inputs as GoToRestaurant; only the variant type tells the
                // two apart.
                val asg = context.deserialize<Assignment>(get("assignment"), Assignment::class.java)
                val sH = context.deserialize<SelfHelp>(get("selfhelp"), SelfHelp::class.java)
                RiderActionState(
                    action = RiderAction.ConfirmAtRestaurant(
                        asg.currentPickup,
                        sH
                    ),
                    assignment = asg,
                    selfHelp = sH
                )
            }
            get("action").asString == RiderActionType.PICKUP_ORDER.value -> {
                // PickupOrder is the one variant given both the whole assignment and the self-help
                // object.
                val asg = context.deserialize<Assignment>(get("assignment"), Assignment::class.java)
                val sH = context.deserialize<SelfHelp>(get("selfhelp"), SelfHelp::class.java)
                RiderActionState(
                    action = RiderAction.PickupOrder(
                        asg,
                        sH
                    ),
                    assignment = asg,
                    selfHelp = sH
                )
            }
            get("action").asString == RiderActionType.GO_TO_CUSTOMER.value -> {
                // Customer-stage actions take the restaurant and journey type from the current
                // pickup and the target from the current delivery, in that argument order.
                val asg = context.deserialize<Assignment>(get("assignment"), Assignment::class.java)
                val sH = context.deserialize<SelfHelp>(get("selfhelp"), SelfHelp::class.java)
                RiderActionState(
                    action = RiderAction.GoToCustomer(
                        asg.currentPickup.restaurant,
                        asg.currentDelivery,
                        sH,
                        asg.currentPickup.journeyType
                    ),
                    assignment = asg,
                    selfHelp = sH
                )
            }
            get("action").asString == RiderActionType.CONFIRM_AT_CUSTOMER.value -> {
                // Same four arguments as GoToCustomer; only the variant differs.
                val asg = context.deserialize<Assignment>(get("assignment"), Assignment::class.java)
                val sH = context.deserialize<SelfHelp>(get("selfhelp"), SelfHelp::class.java)
                RiderActionState(
                    action = RiderAction.ConfirmAtCustomer(
                        asg.currentPickup.restaurant,
                        asg.currentDelivery,
                        sH,
                        asg.currentPickup.journeyType
                    ),
                    assignment = asg,
                    selfHelp = sH
                )
            }
            get("action").asString == RiderActionType.SINGLE_DELIVER.value -> {
                // SingleDeliver also reuses the GoToCustomer arguments, so all three
                // customer-stage branches change together if that shape changes.
                val asg = context.deserialize<Assignment>(get("assignment"), Assignment::class.java)
                val sH = context.deserialize<SelfHelp>(get("selfhelp"), SelfHelp::class.java)
                RiderActionState(
                    action = RiderAction.SingleDeliver(
                        asg.currentPickup.restaurant,
                        asg.currentDelivery,
                        sH,
                        asg.currentPickup.journeyType
                    ),
                    assignment = asg,
                    selfHelp = sH
                )
            }
            else -> null
        }
    }

    /**
     * Writes the tag and assignment only for the seven known variants. For a null state or any
     * other action, the object gets neither, and deserialize later reads such an object back as
     * null.
     */
    override fun serialize(
        src: RiderActionState?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ) = JsonObject().apply {
        // Each branch writes the same assignment field; only the tag value differs, and it must
        // equal the value its deserialize branch compares against.
        when (src?.action) {
            is RiderAction.NewOrder -> {
                addProperty("action", RiderActionType.NEW_ORDER.value)
                add("assignment", context.serialize(src.assignment))
            }
            is RiderAction.GoToRestaurant -> {
                addProperty("action", RiderActionType.GO_TO_RESTAURANT.value)
                add("assignment", context.serialize(src.assignment))
            }
            is RiderAction.ConfirmAtRestaurant -> {
                addProperty("action", RiderActionType.CONFIRM_AT_RESTAURANT.value)
                add("assignment", context.serialize(src.assignment))
            }
            is RiderAction.PickupOrder -> {
                addProperty("action", RiderActionType.PICKUP_ORDER.value)
                add("assignment", context.serialize(src.assignment))
            }
            is RiderAction.GoToCustomer -> {
                addProperty("action", RiderActionType.GO_TO_CUSTOMER.value)
                add("assignment", context.serialize(src.assignment))
            }
            is RiderAction.ConfirmAtCustomer -> {
                addProperty("action", RiderActionType.CONFIRM_AT_CUSTOMER.value)
                add("assignment", context.serialize(src.assignment))
            }
            is RiderAction.SingleDeliver -> {
                addProperty("action", RiderActionType.SINGLE_DELIVER.value)
                add("assignment", context.serialize(src.assignment))
            }
            else -> {}
        }
        // Added for every input, outside the when, so even a state with an unknown action keeps
        // its self-help in the output; for a null state the context serializes null.
        add("selfhelp", context.serialize(src?.selfHelp))
    }
}
