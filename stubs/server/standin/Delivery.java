package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import standin.StandInServer.Call;
import standin.StandInServer.Reply;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in server (see StandInServer).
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
    /** The shift that the last order's delivery ended, until the app ends its availability too: its syncs are refused. */
    private boolean shiftEnded;
    private JsonObject zone;
    private int delivered;
    private int rejected;
    private BigDecimal earned = BigDecimal.ZERO;
    private final JsonArray deliveredOrders = new JsonArray();
    /** The events of the rider's state: each stacked order's offer, until it is answered. */
    private final JsonArray events = new JsonArray();
    /** How many of the delivered orders (the first ones) an invoice pays. */
    private int invoiced;

    Delivery(Map<String, JsonElement> data) {
        this.data = data;
        offers = data.get("offers").getAsJsonArray();
        // The orders delivered before this start (data/delivered_orders.json); today's count in today's summary.
        for (JsonElement order : data.get("delivered_orders").getAsJsonArray()) {
            deliveredOrders.add(order);
            if (order.getAsJsonObject().get("date").getAsString().startsWith(LocalDate.now(ZoneOffset.UTC).toString())) {
                delivered++;
                earned = earned.add(order.getAsJsonObject().get("amount").getAsBigDecimal());
            }
        }
    }

    Reply availability(Call call) {
        shiftEnded = false;
        if ("start".equals(call.field("availability"))) {
            zone = Zones.find(data, call.field("zone_code"));
            if (zone == null) {
                return availabilityError("Unknown zone", "there is no zone " + call.field("zone_code"), "unknown_zone");
            }
            onCall = true;
        } else {
            if (assignment != null) {
                return availabilityError("Order in progress", "finish the current order first", "order_in_progress");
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

    /** The availability API's error body: {"error_title", "error_message", "error_type"}. */
    private static Reply availabilityError(String title, String message, String type) {
        JsonObject body = new JsonObject();
        body.addProperty("error_title", title);
        body.addProperty("error_message", message);
        body.addProperty("error_type", type);
        return new Reply(422, body);
    }

    /** data/setup.json, with the rider's availability as it is now. */
    Reply setup() {
        JsonObject setup = data.get("setup").getAsJsonObject().deepCopy();
        JsonObject availability = setup.getAsJsonObject("availability").getAsJsonObject("data").getAsJsonObject("response");
        availability.add("zone_info", zone);
        availability.addProperty("on_call", onCall);
        availability.addProperty("last_order", lastOrder);
        // The zone that the rider last worked in: where the rider last went online, else the rider record's zone.
        JsonObject config = setup.getAsJsonObject("config").getAsJsonObject("data").getAsJsonObject("response");
        config.add("latest_zone", zone != null ? zone : Zones.find(data, data.get("rider").getAsJsonObject().get("latest_zone").getAsString()));
        return Reply.ok(setup);
    }

    Reply resumeWork(Call call) {
        if (zone == null) {
            return Reply.error(422, "No zone", "start work in a zone first");
        }
        onCall = true;
        return Reply.empty();
    }

    /** Marks the current orders as the rider's last, or unmarks them (offline, where the delivered last order left the rider, nothing is marked). */
    Reply lastOrder(boolean last) {
        if (!onCall && last) {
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
        if (shiftEnded) {
            // The app still online is told that the server took the rider off duty (the app's unavailable override).
            return availabilityError("Last order delivered", "That was your last order: you are offline now.", "UNAVAILABLE_OVERRIDE");
        }
        if (onCall && !lastOrder && assignment == null && offers.size() > 0) {
            assignment = offers.remove(0).getAsJsonObject();
            assignment.addProperty("status", "requested");
            // The offer names its pickup and delivery from the start, as the app's sync mapping needs for every step.
            activePickup = first(assignment.getAsJsonArray("pickups"), null, "pickup_drn_id");
            activeDelivery = first(assignment.getAsJsonArray("deliveries"), activePickup, "delivery_drn_id");
            // The travel times (ISO durations in the data) become the ISO times of arrival, in whole seconds (the app's arrival timer counts whole seconds).
            estimate(assignment.getAsJsonArray("pickups"), "estimated_travel_time_rider_restaurant");
            estimate(assignment.getAsJsonArray("deliveries"), "estimated_travel_time_rider_customer");
            step = "waiting_to_accept_initial_assignment";
        }
        stack();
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
                String acceptedAt = Instant.now().toString();
                assignment.addProperty("accepted_at", acceptedAt);
                // Each pickup, its orders and each delivery are accepted with the assignment.
                for (JsonElement pickup : assignment.getAsJsonArray("pickups")) {
                    pickup.getAsJsonObject().addProperty("accepted_at", acceptedAt);
                    pickup.getAsJsonObject().getAsJsonArray("orders").forEach(order -> order.getAsJsonObject().addProperty("accepted_at", acceptedAt));
                }
                assignment.getAsJsonArray("deliveries").forEach(delivery -> delivery.getAsJsonObject().addProperty("accepted_at", acceptedAt));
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
        if (answered(action, id, assignment.getAsJsonArray("pickups"), "pickup_drn_id")) {
            return state();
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
                // On to the next accepted pickup, else to the first pickup's customers, as the app moves on after a pickup.
                List<String> pickups = assignment.getAsJsonArray("pickups").asList().stream().map(JsonElement::getAsJsonObject)
                        .filter(pickup -> pickup.has("accepted_at")).map(pickup -> pickup.get("pickup_drn_id").getAsString()).toList();
                int next = pickups.indexOf(id) + 1;
                activePickup = pickups.get(next < pickups.size() ? next : 0);
                activeDelivery = first(assignment.getAsJsonArray("deliveries"), activePickup, "delivery_drn_id");
                step = next < pickups.size() ? "en_route_to_restaurant" : "en_route_to_customer";
                return state();
            default:
                return assignment(action, assignment.get("assignment_drn_id").getAsString());
        }
    }

    Reply delivery(String action, String id) {
        if (assignment == null || !contains(assignment.getAsJsonArray("deliveries"), "delivery_drn_id", id)) {
            return Reply.error(404, "Not found", "no such delivery");
        }
        if (answered(action, id, assignment.getAsJsonArray("deliveries"), "delivery_drn_id")) {
            return state();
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
                deliveredOrders.add(deliveredOrder(id));
                delivered++;
                if (drop(id)) {
                    return state();
                }
                for (JsonElement fee : assignment.getAsJsonObject("fees").getAsJsonArray("items")) {
                    earned = earned.add(fee.getAsJsonObject().get("amount").getAsBigDecimal());
                }
                if (lastOrder) {
                    onCall = false;
                    lastOrder = false;
                    shiftEnded = true;
                }
                // The rider is asked how the order went (data/order_feedback.json).
                Reply done = end();
                done.body.getAsJsonObject().add("feedback", data.get("order_feedback"));
                return done;
            default:
                return assignment(action, assignment.get("assignment_drn_id").getAsString());
        }
    }

    /**
     * The order taken back to the restaurant ("now", or "deferred" to a later day) from the customer, where the assignment's
     * rebounds name its delivery: it leaves the rider's deliveries undelivered; the return trip is the rider's own.
     */
    Reply rebound(String id, String start) {
        if (assignment == null || !contains(assignment.getAsJsonArray("deliveries"), "delivery_drn_id", id)) {
            return Reply.error(404, "Not found", "no such delivery");
        }
        if (!assignment.has("rebounds") || !contains(assignment.getAsJsonArray("rebounds"), "delivery_drn_id", id) || !List.of("now", "deferred").contains(start)) {
            return Reply.error(422, "Can't be returned", "this order can't be returned " + start);
        }
        if (!id.equals(activeDelivery) || !List.of("arrived_at_customer", "confirmed_at_customer").contains(step)) {
            return refused("return");
        }
        return drop(id) ? state() : end();
    }

    /** Takes the delivery off the rider's list: true, with the rider on the way to the next one, while others are left. */
    private boolean drop(String id) {
        JsonArray deliveries = assignment.getAsJsonArray("deliveries");
        deliveries.remove(deliveries.asList().stream()
                .filter(delivery -> id.equals(delivery.getAsJsonObject().get("delivery_drn_id").getAsString()))
                .findFirst().orElseThrow());
        if (deliveries.isEmpty()) {
            return false;
        }
        activeDelivery = first(deliveries, null, "delivery_drn_id");
        // The next delivery's pickup is the active one; a pickup with no delivery left leaves the rider's list (the app maps none empty).
        activePickup = deliveries.get(0).getAsJsonObject().get("pickup_drn_id").getAsString();
        assignment.getAsJsonArray("pickups").asList().removeIf(pickup -> deliveries.asList().stream()
                .noneMatch(delivery -> pickup.getAsJsonObject().get("pickup_drn_id").equals(delivery.getAsJsonObject().get("pickup_drn_id"))));
        step = "en_route_to_customer";
        return true;
    }

    /** A self-help action (data/self_help.json's paths), answered with the rider's state: rejecting or abandoning gives the order up, a report is taken. */
    Reply selfHelp(String action) {
        if (assignment == null) {
            return Reply.error(404, "Not found", "no order");
        }
        return List.of("reject_order", "abandon_order").contains(action) ? assignment("unassign", assignment.get("assignment_drn_id").getAsString()) : state();
    }

    /** The customer's handover code (handover_code of the offer's delivery) lets the order go. */
    Reply validateCode(String id, String code) {
        // The delivery is named by its drn id or by its order assignment id.
        if (assignment == null || !contains(assignment.getAsJsonArray("deliveries"), "delivery_drn_id", id)
                && !contains(assignment.getAsJsonArray("deliveries"), "order_assignment_id", id)) {
            return Reply.error(404, "Not found", "no such delivery");
        }
        for (JsonElement delivery : assignment.getAsJsonArray("deliveries")) {
            JsonObject object = delivery.getAsJsonObject();
            if ((id.equals(object.get("delivery_drn_id").getAsString()) || id.equals(object.get("order_assignment_id").getAsString()))
                    && object.get("handover_code").getAsString().equals(code)) {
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
                    return Reply.ok(channel);
                }
            }
        }
        return Reply.error(404, "Not found", "no chat for this order");
    }

    /** The chats of the current assignment's orders: {"sid", "friendly_name"} each. */
    Reply chatConversations() {
        JsonArray conversations = new JsonArray();
        for (JsonElement delivery : assignment != null ? assignment.getAsJsonArray("deliveries") : new JsonArray()) {
            JsonObject conversation = new JsonObject();
            conversation.addProperty("sid", "conversation-" + delivery.getAsJsonObject().get("order_drn_id").getAsString());
            conversation.addProperty("friendly_name", "Order " + delivery.getAsJsonObject().get("order_number").getAsString());
            conversations.add(conversation);
        }
        return Reply.ok(conversations);
    }

    /** The earnings of one day (yyyy-MM-dd): a transaction for each order delivered that day. */
    Reply earningsDay(String date) {
        JsonArray transactions = new JsonArray();
        for (JsonElement element : deliveredOrders) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("date").getAsString().startsWith(date)) {
                JsonObject transaction = new JsonObject();
                transaction.add("id", order.get("id"));
                transaction.add("drn_id", order.get("drn_id"));
                transaction.add("date", order.get("date"));
                transaction.addProperty("event_type", "delivery");
                transaction.add("amount", order.get("amount"));
                transaction.add("references", references(List.of(order)));
                transactions.add(transaction);
            }
        }
        // The current balance: what was earned since the last payment, on any day.
        JsonObject summary = new JsonObject();
        summary.addProperty("amount", unpaidTotal());
        JsonArray country = new JsonArray();
        country.add(pointer("country", 1));
        summary.add("references", country);
        JsonArray summaries = new JsonArray();
        summaries.add(summary);
        JsonObject day = new JsonObject();
        day.add("transactions", transactions);
        day.add("current_summary", summaries);
        day.add("references", metaData());
        return Reply.ok(day);
    }

    /** The delivered orders not yet invoiced. */
    private List<JsonElement> unpaid() {
        return deliveredOrders.asList().subList(invoiced, deliveredOrders.size());
    }

    /** What the delivered orders earned, not yet invoiced. */
    double unpaidTotal() {
        double total = 0;
        for (JsonElement element : unpaid()) {
            total += element.getAsJsonObject().get("amount").getAsDouble();
        }
        return total;
    }

    /** An invoice confirmed: the orders delivered so far are paid with it. */
    void invoiceUnpaid() {
        invoiced = deliveredOrders.size();
    }

    /** Unpaid earnings: the delivered orders not yet invoiced, by day. */
    Reply earningsSummary() {
        Map<String, List<JsonObject>> days = new TreeMap<>();
        for (JsonElement element : unpaid()) {
            JsonObject order = element.getAsJsonObject();
            days.computeIfAbsent(order.get("date").getAsString().substring(0, 10), day -> new ArrayList<>()).add(order);
        }
        JsonArray dailyEarnings = new JsonArray();
        days.forEach((day, orders) -> dailyEarnings.add(daily(orders)));
        JsonObject summary = data.get("earnings_current_summary").getAsJsonObject().deepCopy();
        summary.add("daily_earnings", dailyEarnings);
        summary.add("references", metaData());
        // The balance can be cashed out once there is one.
        summary.getAsJsonObject("cash_out").addProperty("enabled", unpaidTotal() > 0);
        return Reply.ok(summary);
    }

    /**
     * The earnings history: the delivered orders by week (from Monday) or month ("monthly"), newest first, by day; the
     * periods spread over the data's total_pages pages (1-based), the oldest on the last.
     */
    Reply earningsHistory(String type, String page) {
        boolean monthly = "monthly".equals(type);
        Map<LocalDate, Map<String, List<JsonObject>>> periods = new TreeMap<>(Comparator.reverseOrder());
        for (JsonElement element : deliveredOrders) {
            JsonObject order = element.getAsJsonObject();
            LocalDate day = LocalDate.parse(order.get("date").getAsString().substring(0, 10));
            LocalDate start = monthly ? day.withDayOfMonth(1) : day.with(DayOfWeek.MONDAY);
            periods.computeIfAbsent(start, first -> new TreeMap<>()).computeIfAbsent(day.toString(), date -> new ArrayList<>()).add(order);
        }
        JsonObject history = data.get("earnings").getAsJsonObject().deepCopy();
        int pages = history.get("total_pages").getAsInt();
        int number = Integer.parseInt(page);
        int size = Math.max(1, (periods.size() + pages - 1) / pages);
        JsonArray lineItems = new JsonArray();
        periods.entrySet().stream().skip((long) (number - 1) * size).limit(size).forEach(period -> {
            LocalDate start = period.getKey();
            Map<String, List<JsonObject>> days = period.getValue();
            JsonArray range = new JsonArray();
            range.add(start.toString());
            range.add((monthly ? start.plusMonths(1) : start.plusWeeks(1)).minusDays(1).toString());
            JsonArray dailyEarnings = new JsonArray();
            days.forEach((day, orders) -> {
                JsonObject daily = daily(orders);
                daily.addProperty("date", day);
                dailyEarnings.add(daily);
            });
            JsonObject lineItem = new JsonObject();
            lineItem.add("range", range);
            lineItem.add("daily_earnings", dailyEarnings);
            lineItems.add(lineItem);
        });
        history.add("line_items", lineItems);
        history.add("prev_page", number > 1 ? new JsonPrimitive(number - 1) : null);
        history.add("next_page", number < pages ? new JsonPrimitive(number + 1) : null);
        history.add("references", metaData());
        return Reply.ok(history);
    }

    /** One day's earnings: its orders' total and count. */
    private static JsonObject daily(List<JsonObject> orders) {
        double amount = orders.stream().mapToDouble(order -> order.get("amount").getAsDouble()).sum();
        JsonObject ordersTotal = new JsonObject();
        ordersTotal.addProperty("amount", amount);
        ordersTotal.addProperty("count", orders.size());
        JsonObject totals = new JsonObject();
        totals.add("orders", ordersTotal);
        totals.add("adjustments", new JsonArray());
        JsonObject daily = new JsonObject();
        daily.addProperty("amount", amount);
        daily.add("summary_totals", totals);
        daily.add("references", references(orders));
        return daily;
    }

    private JsonObject deliveredOrder(String deliveryId) {
        JsonObject delivery = assignment.getAsJsonArray("deliveries").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(object -> deliveryId.equals(object.get("delivery_drn_id").getAsString())).findFirst().orElseThrow();
        JsonObject fee = assignment.getAsJsonObject("fees").getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject order = new JsonObject();
        order.add("id", delivery.get("order_id"));
        order.add("drn_id", delivery.get("order_drn_id"));
        order.addProperty("date", Instant.now().toString());
        order.add("amount", fee.get("amount"));
        order.add("restaurant_name", assignment.getAsJsonArray("pickups").get(0).getAsJsonObject().getAsJsonObject("restaurant_location").get("name"));
        order.add("currency_symbol", fee.get("currency_symbol"));
        order.add("currency_code", fee.get("currency_code"));
        order.add("currency_decimals", fee.get("currency_decimals"));
        return order;
    }

    private static JsonArray references(List<JsonObject> orders) {
        JsonArray references = new JsonArray();
        for (String type : new String[] {"country", "zone", "activity"}) {
            references.add(pointer(type, 1));
        }
        for (JsonObject order : orders) {
            JsonObject reference = new JsonObject();
            reference.addProperty("type", "order");
            reference.add("id", order.get("id"));
            references.add(reference);
        }
        return references;
    }

    private static JsonObject pointer(String type, long id) {
        JsonObject pointer = new JsonObject();
        pointer.addProperty("type", type);
        pointer.addProperty("id", id);
        return pointer;
    }

    /** The country (its currency and time zone), the rider's zone and today's session, then the delivered orders. */
    private JsonArray metaData() {
        JsonArray metaData = new JsonArray();
        JsonObject country = pointer("country", 1);
        country.addProperty("name", "United Kingdom");
        country.addProperty("timezone", "Europe/London");
        country.addProperty("currency_code", "GBP");
        country.addProperty("currency_symbol", "£");
        country.addProperty("currency_decimals", 2);
        country.addProperty("current", false);
        metaData.add(country);
        JsonObject zone = pointer("zone", 1);
        zone.addProperty("code", "RVS");
        zone.addProperty("current", false);
        metaData.add(zone);
        JsonObject session = pointer("activity", 1);
        session.addProperty("effective_clock_in", LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toString());
        session.addProperty("current", true);
        metaData.add(session);
        for (JsonElement element : deliveredOrders) {
            JsonObject order = element.getAsJsonObject().deepCopy();
            order.addProperty("type", "order");
            order.addProperty("current", false);
            order.add("delivery_start_at", order.get("date"));
            order.add("delivery_end_at", order.remove("date"));
            order.remove("amount");
            metaData.add(order);
        }
        return metaData;
    }

    private Reply move(String action, boolean active, String from, String to) {
        if (!active || !from.equals(step)) {
            return refused(action);
        }
        step = to;
        return state();
    }

    /**
     * The orders of data/stacked_orders.json that its "offered" names are stacked onto the rider's (each once, one offer
     * at a time, while the rider is confirmed at the restaurant, where the app takes them): a delivery from the same
     * restaurant, or a pickup from another one; the rider state's event offers it.
     */
    private void stack() {
        JsonObject stacked = data.get("stacked_orders").getAsJsonObject();
        if (assignment == null || !step.equals("confirmed_at_restaurant") || !events.isEmpty()) {
            return;
        }
        if (stacked.getAsJsonArray("offered").contains(new JsonPrimitive("at_restaurant")) && stacked.has("at_restaurant")) {
            JsonObject order = stacked.remove("at_restaurant").getAsJsonObject().deepCopy();
            JsonObject pickup = assignment.getAsJsonArray("pickups").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(object -> activePickup.equals(object.get("pickup_drn_id").getAsString())).findFirst().orElseThrow();
            pickup.getAsJsonArray("orders").add(order.get("order"));
            JsonObject delivery = order.getAsJsonObject("delivery");
            delivery.addProperty("pickup_drn_id", activePickup);
            offerStacked("new_delivery", delivery, "deliveries", "delivery_drn_id", "estimated_travel_time_rider_customer");
        } else if (stacked.getAsJsonArray("offered").contains(new JsonPrimitive("in_flight")) && stacked.has("in_flight")) {
            JsonObject order = stacked.remove("in_flight").getAsJsonObject().deepCopy();
            offerStacked("new_pickup", order.getAsJsonObject("pickup"), "pickups", "pickup_drn_id", "estimated_travel_time_rider_restaurant");
            JsonArray deliveries = new JsonArray();
            deliveries.add(order.get("delivery"));
            estimate(deliveries, "estimated_travel_time_rider_customer");
            assignment.getAsJsonArray("deliveries").addAll(deliveries);
        }
    }

    private void offerStacked(String eventName, JsonObject element, String list, String idName, String travelTime) {
        JsonArray elements = new JsonArray();
        elements.add(element);
        estimate(elements, travelTime);
        assignment.getAsJsonArray(list).addAll(elements);
        JsonObject payload = new JsonObject();
        payload.addProperty("event_name", eventName);
        payload.add("resource_drn_id", element.get(idName));
        JsonObject event = new JsonObject();
        event.addProperty("type", "assignment_acceptance_modal");
        event.addProperty("unique_identifier", "event-" + element.get(idName).getAsString());
        event.add("payload", payload);
        events.add(event);
    }

    /**
     * The rider's answer to a stacked order's offer (true if id is one): accepted, it joins the rider's orders; declined
     * or timed out, it goes with its orders.
     */
    private boolean answered(String action, String id, JsonArray elements, String idName) {
        JsonElement offer = events.asList().stream().filter(event -> id.equals(event.getAsJsonObject().getAsJsonObject("payload")
                .get("resource_drn_id").getAsString())).findFirst().orElse(null);
        if (offer == null || !List.of("accept", "unassign", "timeout").contains(action)) {
            return false;
        }
        events.remove(offer);
        JsonObject element = elements.asList().stream().map(JsonElement::getAsJsonObject)
                .filter(object -> id.equals(object.get(idName).getAsString())).findFirst().orElseThrow();
        String pickupId = element.get("pickup_drn_id").getAsString();
        List<JsonObject> deliveries = assignment.getAsJsonArray("deliveries").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(delivery -> idName.equals("pickup_drn_id") ? pickupId.equals(delivery.get("pickup_drn_id").getAsString()) : delivery == element)
                .toList();
        JsonObject pickup = assignment.getAsJsonArray("pickups").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(object -> pickupId.equals(object.get("pickup_drn_id").getAsString())).findFirst().orElseThrow();
        List<JsonElement> orders = pickup.getAsJsonArray("orders").asList().stream().filter(order -> deliveries.stream()
                .anyMatch(delivery -> delivery.get("order_drn_id").equals(order.getAsJsonObject().get("order_drn_id")))).toList();
        String acceptedAt = Instant.now().toString();
        for (JsonObject delivery : deliveries) {
            if (action.equals("accept")) {
                delivery.addProperty("accepted_at", acceptedAt);
            } else {
                assignment.getAsJsonArray("deliveries").remove(delivery);
            }
        }
        for (JsonElement order : orders) {
            if (action.equals("accept")) {
                order.getAsJsonObject().addProperty("accepted_at", acceptedAt);
            } else {
                pickup.getAsJsonArray("orders").remove(order);
            }
        }
        if (idName.equals("pickup_drn_id")) {
            if (action.equals("accept")) {
                pickup.addProperty("accepted_at", acceptedAt);
            } else {
                assignment.getAsJsonArray("pickups").remove(pickup);
            }
        }
        return true;
    }

    private Reply end() {
        events.asList().clear();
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
        riderState.add("events", events.deepCopy());
        if (assignment != null) {
            riderState.addProperty("active_assignment_drn_id", assignment.get("assignment_drn_id").getAsString());
        }
        riderState.addProperty("active_pickup_drn_id", activePickup);
        riderState.addProperty("active_delivery_drn_id", activeDelivery);
        JsonObject sync = new JsonObject();
        if (assignment != null) {
            sync.add("self_help", selfHelp());
        }
        sync.add("assignments", assignments);
        sync.add("rider_state", riderState);
        return Reply.ok(sync);
    }

    /**
     * data/self_help.json for the assignment: an order that can be returned (the assignment's rebounds name its delivery) is
     * taken back to the restaurant, so its topics offer rebound_order and no leave_order.
     */
    private JsonObject selfHelp() {
        JsonObject selfHelp = data.get("self_help").getAsJsonObject().deepCopy();
        JsonArray rebounds = assignment.has("rebounds") ? assignment.getAsJsonArray("rebounds") : new JsonArray();
        for (JsonElement order : selfHelp.getAsJsonArray("orders")) {
            boolean returnable = assignment.getAsJsonArray("deliveries").asList().stream().map(JsonElement::getAsJsonObject)
                    .anyMatch(delivery -> delivery.get("order_drn_id").equals(order.getAsJsonObject().get("order_drn_id"))
                            && contains(rebounds, "delivery_drn_id", delivery.get("delivery_drn_id").getAsString()));
            for (JsonElement topic : order.getAsJsonObject().getAsJsonArray("topics")) {
                topic.getAsJsonObject().getAsJsonArray("components").asList()
                        .removeIf(component -> component.getAsJsonObject().get("type").getAsString().equals(returnable ? "leave_order" : "rebound_order"));
            }
        }
        return selfHelp;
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

    private static void estimate(JsonArray elements, String name) {
        for (JsonElement element : elements) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(name)) {
                object.addProperty(name, java.time.OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).plus(java.time.Duration.parse(object.get(name).getAsString())).toString());
            }
        }
    }

    private static boolean contains(JsonArray elements, String idName, String id) {
        return elements.asList().stream().anyMatch(element -> id.equals(element.getAsJsonObject().get(idName).getAsString()));
    }
}
