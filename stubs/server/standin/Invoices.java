/*
 * Keeps the rider's field values, the numbered draft and the invoices confirmed since start-up in
 * this object's fields only, so all of it resets when the server restarts. The confirmed total is
 * Delivery's unpaid earnings, which complete() then marks as invoiced.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Reply;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in server (see StandInServer).
 * The rider's invoicing: the invoice fields (data/invoice_fields.json) the rider fills in, the draft
 * of the unpaid earnings that they make, and the invoices it becomes once confirmed (listed in
 * data/invoices.json's answer).
 */
final class Invoices {
    private final Map<String, JsonElement> data;
    private final Delivery delivery;
    private final Map<String, String> values = new LinkedHashMap<>();
    private final JsonArray completed = new JsonArray();
    private long nextId = 7001;

    Invoices(Map<String, JsonElement> data, Delivery delivery) {
        this.data = data;
        this.delivery = delivery;
    }

    /** The fields with the values given so far. */
    Reply fields() {
        JsonObject edit = data.get("invoice_fields").getAsJsonObject().deepCopy();
        for (JsonElement field : fields(edit)) {
            JsonObject object = field.getAsJsonObject();
            object.addProperty("value", values.get(object.get("id").getAsString()));
        }
        return Reply.ok(edit);
    }

    /** Takes the given values; a required field left blank is refused with its reason. */
    Reply update(JsonObject request) {
        Map<String, String> given = new LinkedHashMap<>(values);
        for (JsonElement field : request.getAsJsonArray("fields")) {
            JsonObject object = field.getAsJsonObject();
            given.put(object.get("id").getAsString(), object.has("value") && !object.get("value").isJsonNull() ? object.get("value").getAsString() : null);
        }
        JsonArray validation = new JsonArray();
        for (JsonElement field : fields(data.get("invoice_fields").getAsJsonObject())) {
            JsonObject object = field.getAsJsonObject();
            String value = given.get(object.get("id").getAsString());
            if (object.get("required").getAsBoolean() && (value == null || value.isBlank())) {
                JsonObject error = new JsonObject();
                error.add("id", object.get("id"));
                error.addProperty("reason", object.get("name").getAsString() + " is required");
                validation.add(error);
            }
        }
        if (validation.size() > 0) {
            Reply reply = Reply.error(422, "Check your details", "Some details are missing");
            reply.body.getAsJsonObject().add("validation", validation);
            return reply;
        }
        values.putAll(given);
        return draft();
    }

    /** The draft invoice: the details given and the unpaid total. */
    Reply draft() {
        JsonObject summary = new JsonObject();
        summary.addProperty("invoice_id", nextId);
        summary.addProperty("invoice_drn_id", "invoice-" + nextId);
        JsonArray details = new JsonArray();
        details.add(detail("total", "Total", String.format("£%.2f", delivery.unpaidTotal()), "string_bold"));
        values.forEach((id, value) -> details.add(detail(id, id.replace('_', ' '), value == null ? "" : value, "string")));
        summary.add("invoice_details", details);
        JsonArray payment = new JsonArray();
        // The payment account is a fixed masked number, not details the rider gave.
        payment.add(detail("account", "Bank account", "•••• 1234", "string"));
        summary.add("payment_details", payment);
        summary.add("cash_out", data.get("earnings_current_summary").getAsJsonObject().get("cash_out"));
        return Reply.ok(summary);
    }

    /** Confirms the draft: it becomes an invoice of the history. */
    Reply complete(String id) {
        if (!id.equals(String.valueOf(nextId)) && !id.equals("invoice-" + nextId)) {
            return Reply.error(404, "Not found", "no draft " + id);
        }
        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", nextId);
        invoice.addProperty("drn_id", "invoice-" + nextId);
        invoice.addProperty("title", "Invoice " + nextId);
        invoice.addProperty("subtitle", "Paid");
        invoice.addProperty("total_amount", String.format("£%.2f", delivery.unpaidTotal()));
        JsonObject status = new JsonObject();
        status.addProperty("id", "in_progress");
        status.addProperty("name", "In progress");
        invoice.add("status", status);
        completed.add(invoice);
        delivery.invoiceUnpaid();
        nextId++;
        JsonObject answer = new JsonObject();
        answer.addProperty("title", "Payment requested");
        answer.addProperty("message", "Your invoice " + invoice.get("id").getAsLong() + " is on its way");
        return Reply.ok(answer);
    }

    /** The invoice history: the file's invoices and those confirmed since. */
    Reply page() {
        JsonObject page = data.get("invoices").getAsJsonObject().deepCopy();
        JsonArray resources = page.getAsJsonArray("resources");
        completed.forEach(resources::add);
        page.addProperty("total", resources.size());
        return Reply.ok(page);
    }

    /** One confirmed invoice, with its PDF. */
    Reply invoice(String id) {
        for (JsonElement element : completed) {
            JsonObject invoice = element.getAsJsonObject();
            if (id.equals(invoice.get("id").getAsString()) || id.equals(invoice.get("drn_id").getAsString())) {
                JsonObject details = new JsonObject();
                details.add("id", invoice.get("id"));
                details.add("drn_id", invoice.get("drn_id"));
                details.add("number", invoice.get("title"));
                details.add("status", invoice.get("status"));
                JsonArray fields = new JsonArray();
                fields.add(detail("total", "Total", invoice.get("total_amount").getAsString(), "string"));
                // .invalid is a reserved domain, so this PDF address never resolves.
                fields.add(detail("pdf", "Invoice PDF", "https://invoices.invalid/" + invoice.get("drn_id").getAsString() + ".pdf", "pdf"));
                details.add("invoice_details", fields);
                return Reply.ok(details);
            }
        }
        return Reply.error(404, "Not found", "no invoice " + id);
    }

    private static JsonArray fields(JsonObject edit) {
        return edit.getAsJsonArray("sections").get(0).getAsJsonObject().getAsJsonArray("fields");
    }

    private static JsonObject detail(String id, String name, String value, String type) {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", id);
        detail.addProperty("name", name);
        detail.addProperty("value", value);
        detail.addProperty("type", type);
        return detail;
    }
}
