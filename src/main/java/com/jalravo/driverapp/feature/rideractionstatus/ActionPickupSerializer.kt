/*
 * Converts ActionPickup to and from a Gson JSON object with three keys: an "action" type string,
 * "pickup" and "selfhelp". deserialize reads the action string, has the context deserialize the
 * pickup and selfhelp, and rebuilds the matching RiderAction subtype from them. serialize writes
 * the action string for the RiderAction subtype and the wrapper's pickup and selfHelp. Each
 * RiderActionType value that serialize writes needs a matching branch in deserialize, or a round
 * trip yields null.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.PickupStop
import com.jalravo.driverapp.repository.RiderAction
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ActionPickupSerializer : JsonDeserializer<ActionPickup?>, JsonSerializer<ActionPickup?>{
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): ActionPickup? {

        // A null element skips to the final return null. Any element that is not a JSON object
        // makes asJsonObject throw instead.
        json?.asJsonObject?.let {
            if(it.has("action")){
                val actionType = it["action"].asString
                // An action string that matches no branch falls out of the when and the let and
                // ends at return null, just like a missing "action" key.
                when(actionType){
                    RiderActionType.NEW_ORDER.value ->{
                        val pickup=context.deserialize<Pickup>(it["pickup"],Pickup::class.java)
                        val selfHelp = context.deserialize<SelfHelp>(it["selfhelp"],SelfHelp::class.java)
                        // NewOrder is built from the pickup alone, so selfHelp is kept only on the
                        // ActionPickup wrapper.
                        return ActionPickup( RiderAction.NewOrder(pickup),pickup, selfHelp)
                    }
                    RiderActionType.GO_TO_RESTAURANT.value ->{
                        val pickup=context.deserialize<Pickup>(it["pickup"],Pickup::class.java)
                        val selfHelp = context.deserialize<SelfHelp>(it["selfhelp"],SelfHelp::class.java)
                        return ActionPickup( RiderAction.GoToRestaurant(pickup,selfHelp),pickup, selfHelp)
                    }
                    RiderActionType.CONFIRM_AT_RESTAURANT.value ->{
                        val pickup=context.deserialize<Pickup>(it["pickup"],Pickup::class.java)
                        val selfHelp = context.deserialize<SelfHelp>(it["selfhelp"],SelfHelp::class.java)
                        return ActionPickup( RiderAction.ConfirmAtRestaurant(pickup,selfHelp),pickup, selfHelp)
                    }
                    RiderActionType.PICKUP_ORDER.value ->{
                        val pickup=context.deserialize<Pickup>(it["pickup"],Pickup::class.java)
                        val selfHelp = context.deserialize<SelfHelp>(it["selfhelp"],SelfHelp::class.java)
                        return ActionPickup( RiderAction.PickupOrder(pickup,selfHelp),pickup, selfHelp)
                    }
                    RiderActionType.GO_TO_CUSTOMER.value ->{
                        val pickup=context.deserialize<Pickup>(it["pickup"],Pickup::class.java)
                        val selfHelp = context.deserialize<SelfHelp>(it["selfhelp"],SelfHelp::class.java)

                        // The first stop is taken and cast to PickupStop. An empty stops list
                        // makes get(0) throw, and a first stop of another type throws a
                        // ClassCastException.
                        return ActionPickup(
                            RiderAction.GoToCustomer(pickup.restaurant,pickup.stops.get(0) as PickupStop,selfHelp,pickup.journeyType),
                            pickup, selfHelp)
                    }
                    RiderActionType.CONFIRM_AT_CUSTOMER.value ->{
                        val pickup=context.deserialize<Pickup>(it["pickup"],Pickup::class.java)
                        val selfHelp = context.deserialize<SelfHelp>(it["selfhelp"],SelfHelp::class.java)

                        // This follows the same first-stop rule as GoToCustomer, so the stops list
                        // must not be empty.
                        return ActionPickup( RiderAction.ConfirmAtCustomer(pickup.restaurant,pickup.stops.get(0) as PickupStop,selfHelp,pickup.journeyType),pickup, selfHelp)
                    }
                    RiderActionType.SINGLE_DELIVER.value ->{
                        val pickup=context.deserialize<Pickup>(it["pickup"],Pickup::class.java)
                        val selfHelp = context.deserialize<SelfHelp>(it["selfhelp"],SelfHelp::class.java)

                        // This takes the first delivery of the first stop. Both lists must be
                        // non-empty and their first items must cast to PickupStop and Delivery.
                        return ActionPickup(
                            RiderAction.SingleDeliver(pickup.restaurant,(pickup.stops.get(0) as PickupStop).deliveries.get(0) as Delivery,selfHelp,pickup.journeyType),
                            pickup, selfHelp)
                    }
                }
            } else {
                return null
            }
        }
        return null
    }

    override fun serialize(
        src: ActionPickup?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {

        val json = JsonObject()
        // A null src, or an action that matches none of the seven branches, writes neither
        // "action" nor "pickup". The object then holds only "selfhelp", and deserialize reads it
        // back as null because "action" is missing.
        when(src?.action){
            is RiderAction.NewOrder ->{
                json.addProperty("action", RiderActionType.NEW_ORDER.value)
                // "pickup" comes from the wrapper, not from the action. On read, the action is
                // rebuilt from this pickup, so any data held only in the action is not written.
                json.add("pickup", context.serialize(src?.pickup))
            }
            is RiderAction.GoToRestaurant->{
                json.addProperty("action", RiderActionType.GO_TO_RESTAURANT.value)
                json.add("pickup", context.serialize(src?.pickup))
            }
            is RiderAction.ConfirmAtRestaurant->{
                json.addProperty("action", RiderActionType.CONFIRM_AT_RESTAURANT.value)
                json.add("pickup", context.serialize(src?.pickup))
            }
            is RiderAction.PickupOrder->{
                json.addProperty("action", RiderActionType.PICKUP_ORDER.value)
                json.add("pickup", context.serialize(src?.pickup))
            }
            is RiderAction.GoToCustomer->{
                json.addProperty("action", RiderActionType.GO_TO_CUSTOMER.value)
                json.add("pickup", context.serialize(src?.pickup))
            }
            is RiderAction.ConfirmAtCustomer->{
                json.addProperty("action", RiderActionType.CONFIRM_AT_CUSTOMER.value)
                json.add("pickup", context.serialize(src?.pickup))
            }
            is RiderAction.SingleDeliver->{
                json.addProperty("action", RiderActionType.SINGLE_DELIVER.value)
                json.add("pickup", context.serialize(src?.pickup))
            }
        }
        // selfhelp is added after the when for every input, including a null src.
        json.add("selfhelp", context.serialize(src?.selfHelp))
        return json
    }
}
