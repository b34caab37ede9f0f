package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Call;
import standin.StandInServer.Reply;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.List;
import java.util.Map;

/**
 * The rider's working state: online in a zone or not, and the order that the rider works through
 * (offered, accepted, at the restaurant, collected, at the customer, delivered). Orders come, one
 * at a time while the rider is online, from the offers of data/offers.json.
 */
final class Delivery {
    private final Map<String, JsonElement> data;
    private final JsonArray offers;
    private JsonObject assignment;
    private String step = "standby";
    private String activePickup;
    private String activeDelivery;
    private boolean onCall;
    private boolean lastOrder;
    private JsonObject zone;
    private int delivered;
    private int rejected;
    private BigDecimal earned = BigDecimal.ZERO;

    Delivery(Map<String, JsonElement> data) {
        this.data = data;
        offers = data.get("offers").getAsJsonArray();
    }

    Reply availability(Call call) {
        if ("start".equals(call.field("availability"))) {
            zone = Zones.find(data, call.field("zone_code"));
            if (zone == null) {
                return Reply.error(422, "Unknown zone", "there is no zone " + call.field("zone_code"));
            }
            onCall = true;
        } else {
            if (assignment != null) {
                return Reply.error(422, "Order in progress", "finish the current order first");
            }
            onCall = false;
            lastOrder = false;
        }
        JsonObject availability = new JsonObject();
        availability.add("zone_info", zone);
        availability.addProperty("on_call", onCall);
        availability.addProperty("last_order", lastOrder);
        return Reply.ok(availability);
    }

    /** data/setup.json, with the rider's availability as it is now. */
    Reply setup() {
        JsonObject setup = data.get("setup").getAsJsonObject().deepCopy();
        JsonObject availability = setup.getAsJsonObject("availability").getAsJsonObject("data").getAsJsonObject("response");
        availability.add("zone_info", zone);
        availability.addProperty("on_call", onCall);
        availability.addProperty("last_order", lastOrder);
        return Reply.ok(setup);
    }

    Reply resumeWork(Call call) {
        if (zone == null) {
            return Reply.error(422, "No zone", "start work in a zone first");
        }
        onCall = true;
        return Reply.empty();
    }

    Reply lastOrder(boolean last) {
        if (!onCall) {
            return Reply.error(422, "Not working", "the rider is offline");
        }
        lastOrder = last;
        return Reply.empty();
    }

    Reply dailySummary() {
        JsonObject summary = new JsonObject();
        summary.addProperty("earned", data.get("rider").getAsJsonObject().get("currency_symbol").getAsString() + earned.setScale(2));
        summary.addProperty("delivered", delivered);
        summary.addProperty("rejected", rejected);
        return Reply.ok(summary);
    }

    /** The rider's state; an online rider with no order is offered the next one. */
    Reply sync() {
        if (onCall && !lastOrder && assignment == null && offers.size() > 0) {
            assignment = offers.remove(0).getAsJsonObject();
            assignment.addProperty("status", "requested");
            step = "waiting_to_accept_initial_assignment";
        }
        return state();
    }

    Reply assignment(String action, String id) {
        if (assignment == null || !id.equals(assignment.get("assignment_drn_id").getAsString())) {
            return Reply.error(404, "Not found", "no such assignment");
        }
        boolean requested = "requested".equals(assignment.get("status").getAsString());
        switch (action) {
            case "accept":
                if (!requested) {
                    return refused(action);
                }
                assignment.addProperty("status", "accepted");
                assignment.addProperty("accepted_at", Instant.now().toString());
                activePickup = first(assignment.getAsJsonArray("pickups"), null, "pickup_drn_id");
                step = "en_route_to_restaurant";
                return state();
            case "timeout":
                if (!requested) {
                    return refused(action);
                }
                return end();
            default:
                rejected++;
                return end();
        }
    }

    Reply pickup(String action, String id) {
        if (assignment == null || !contains(assignment.getAsJsonArray("pickups"), "pickup_drn_id", id)) {
            return Reply.error(404, "Not found", "no such pickup");
        }
        switch (action) {
            case "arrive":
                return move(action, id.equals(activePickup), "en_route_to_restaurant", "arrived_at_restaurant");
            case "confirm":
                return move(action, id.equals(activePickup), "arrived_at_restaurant", "confirmed_at_restaurant");
            case "collect":
                if (!id.equals(activePickup) || !List.of("arrived_at_restaurant", "confirmed_at_restaurant").contains(step)) {
                    return refused(action);
                }
                activePickup = null;
                activeDelivery = first(assignment.getAsJsonArray("deliveries"), id, "delivery_drn_id");
                step = "en_route_to_customer";
                return state();
            default:
                return assignment(action, assignment.get("assignment_drn_id").getAsString());
        }
    }

    Reply delivery(String action, String id) {
        if (assignment == null || !contains(assignment.getAsJsonArray("deliveries"), "delivery_drn_id", id)) {
            return Reply.error(404, "Not found", "no such delivery");
        }
        switch (action) {
            case "arrive":
                return move(action, id.equals(activeDelivery), "en_route_to_customer", "arrived_at_customer");
            case "confirm":
                return move(action, id.equals(activeDelivery), "arrived_at_customer", "confirmed_at_customer");
            case "complete":
                if (!id.equals(activeDelivery) || !List.of("arrived_at_customer", "confirmed_at_customer").contains(step)) {
                    return refused(action);
                }
                JsonArray deliveries = assignment.getAsJsonArray("deliveries");
                deliveries.remove(deliveries.asList().stream()
                        .filter(delivery -> id.equals(delivery.getAsJsonObject().get("delivery_drn_id").getAsString()))
                        .findFirst().orElseThrow());
                delivered++;
                if (deliveries.size() > 0) {
                    activeDelivery = first(deliveries, null, "delivery_drn_id");
                    step = "en_route_to_customer";
                    return state();
                }
                for (JsonElement fee : assignment.getAsJsonObject("fees").getAsJsonArray("items")) {
                    earned = earned.add(fee.getAsJsonObject().get("amount").getAsBigDecimal());
                }
                if (lastOrder) {
                    onCall = false;
                    lastOrder = false;
                }
                return end();
            default:
                return assignment(action, assignment.get("assignment_drn_id").getAsString());
        }
    }

    /** The customer's handover code (handover_code of the offer's delivery) lets the order go. */
    Reply validateCode(String id, String code) {
        if (assignment == null || !contains(assignment.getAsJsonArray("deliveries"), "delivery_drn_id", id)) {
            return Reply.error(404, "Not found", "no such delivery");
        }
        for (JsonElement delivery : assignment.getAsJsonArray("deliveries")) {
            JsonObject object = delivery.getAsJsonObject();
            if (id.equals(object.get("delivery_drn_id").getAsString()) && object.get("handover_code").getAsString().equals(code)) {
                return Reply.empty();
            }
        }
        return Reply.error(422, "Wrong code", "this is not the customer's code");
    }

    /** The chat of an order of the current assignment. */
    Reply chatChannel(String order) {
        if (assignment != null) {
            for (JsonElement delivery : assignment.getAsJsonArray("deliveries")) {
                JsonObject object = delivery.getAsJsonObject();
                if (order.equals(object.get("order_drn_id").getAsString()) || order.equals(object.get("order_id").getAsString())) {
                    JsonObject channel = new JsonObject();
                    channel.addProperty("conversation_id", "conversation-" + object.get("order_drn_id").getAsString());
                    channel.addProperty("chat_status", "open");
                    return Reply.ok(channel);
                }
            }
        }
        return Reply.error(404, "Not found", "no chat for this order");
    }

    private Reply move(String action, boolean active, String from, String to) {
        if (!active || !from.equals(step)) {
            return refused(action);
        }
        step = to;
        return state();
    }

    private Reply end() {
        assignment = null;
        activePickup = null;
        activeDelivery = null;
        step = "standby";
        return state();
    }

    private Reply refused(String action) {
        return Reply.error(422, "Not possible now", "can't " + action + " while " + step.replace('_', ' '));
    }

    private Reply state() {
        JsonArray assignments = new JsonArray();
        if (assignment != null) {
            assignments.add(assignment);
        }
        JsonObject riderState = new JsonObject();
        riderState.addProperty("step", step);
        riderState.add("events", new JsonArray());
        if (assignment != null) {
            riderState.addProperty("active_assignment_drn_id", assignment.get("assignment_drn_id").getAsString());
        }
        riderState.addProperty("active_pickup_drn_id", activePickup);
        riderState.addProperty("active_delivery_drn_id", activeDelivery);
        JsonObject sync = new JsonObject();
        sync.add("assignments", assignments);
        sync.add("rider_state", riderState);
        return Reply.ok(sync);
    }

    /** The id of the first element (whose pickup_drn_id is pickup, when given). */
    private static String first(JsonArray elements, String pickup, String idName) {
        for (JsonElement element : elements) {
            JsonObject object = element.getAsJsonObject();
            if (pickup == null || pickup.equals(object.get("pickup_drn_id").getAsString())) {
                return object.get(idName).getAsString();
            }
        }
        return null;
    }

    private static boolean contains(JsonArray elements, String idName, String id) {
        return elements.asList().stream().anyMatch(element -> id.equals(element.getAsJsonObject().get(idName).getAsString()));
    }
}
