package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Reply;

import java.time.OffsetDateTime;
import java.util.Map;

/**
 * Part of the stand-in server (see StandInServer).
 * The planner's slots (data/slots.json): booking one marks it assigned, releasing it unmarks it; a
 * full or past slot can't be booked.
 */
final class Slots {
    private Slots() {
    }

    private static JsonArray all(Map<String, JsonElement> data) {
        return data.get("slots").getAsJsonObject().getAsJsonArray("rider_slots");
    }

    static Reply riderSlots(Map<String, JsonElement> data, String zoneCode) {
        JsonObject answer = data.get("slots").getAsJsonObject().deepCopy();
        JsonArray inZone = new JsonArray();
        for (JsonElement slot : all(data)) {
            if (slot.getAsJsonObject().get("zone_code").getAsString().equals(zoneCode)) {
                inZone.add(slot);
            }
        }
        answer.add("rider_slots", inZone);
        return Reply.ok(answer);
    }

    static Reply booked(Map<String, JsonElement> data) {
        JsonObject answer = new JsonObject();
        answer.add("rider_slots", bookedSlots(data));
        answer.add("surges", new JsonArray());
        return Reply.ok(answer);
    }

    /** The home feed's planner card: the booked slots. */
    static JsonObject plannerItem(Map<String, JsonElement> data) {
        JsonObject planner = new JsonObject();
        planner.add("surges", new JsonArray());
        planner.add("rider_slots", bookedSlots(data));
        JsonObject item = new JsonObject();
        item.addProperty("type", "planner");
        item.add("data", planner);
        return item;
    }

    private static JsonArray bookedSlots(Map<String, JsonElement> data) {
        JsonArray booked = new JsonArray();
        for (JsonElement element : all(data)) {
            JsonObject slot = element.getAsJsonObject();
            if (slot.get("assigned").getAsBoolean()) {
                JsonObject contract = new JsonObject();
                for (String name : new String[] {"slot_id", "slot_drn_id", "zone_code", "starts_at", "duration", "timezone"}) {
                    contract.add(name, slot.get(name));
                }
                booked.add(contract);
            }
        }
        return booked;
    }

    static Reply update(Map<String, JsonElement> data, String id, JsonObject request) {
        for (JsonElement element : all(data)) {
            JsonObject slot = element.getAsJsonObject();
            if (id.equals(slot.get("slot_id").getAsString()) || id.equals(slot.get("slot_drn_id").getAsString())) {
                boolean book = request.has("assigned") && request.get("assigned").getAsBoolean() && !slot.get("assigned").getAsBoolean();
                if (book && "FULL".equals(slot.get("availability").getAsString())) {
                    return refused(slot, "This slot is full");
                }
                if (OffsetDateTime.parse(slot.get("starts_at").getAsString()).isBefore(OffsetDateTime.now())) {
                    return refused(slot, "This slot has already started");
                }
                if (request.has("assigned") && !request.get("assigned").isJsonNull()) {
                    slot.add("assigned", request.get("assigned"));
                }
                if (request.has("notified") && !request.get("notified").isJsonNull()) {
                    slot.add("notified", request.get("notified"));
                }
                JsonObject answer = new JsonObject();
                answer.add("rider_slot", slot);
                answer.add("affected_slots", new JsonArray());
                return Reply.ok(answer);
            }
        }
        return Reply.error(404, "Not found", "no slot " + id);
    }

    private static Reply refused(JsonObject slot, String message) {
        Reply reply = Reply.error(422, "Slot not updated", message);
        reply.body.getAsJsonObject().add("rider_slot", slot);
        return reply;
    }
}
