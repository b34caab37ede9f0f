/*
 * Turns JSON messages from a web page into Command values. convertCommand handles null and
 * parsing, then convertTrigger picks a builder by trigger name; the order-related builders read
 * payload.order and payload.referrer through the small getters below. A null message, one without
 * a trigger, or one with an unknown trigger becomes NoOp with a reason, while bad structure under
 * a known trigger throws.
 */
package com.jalravo.common.webview

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class CommandConverter() {
    fun convertCommand(commandJson: String?): Command =
        if (commandJson != null) convertCommandJson(commandJson) else Command.NoOp("Received null command")

    private fun convertCommandJson(commandJson: String): Command {
        // Gson throws on malformed text, and a root that is not an object, such as an array or
        // "null", fails this cast, so only JSON objects get further.
        val jsonObject = JsonParser.parseString(commandJson) as JsonObject
        return if (jsonObject.has(TRIGGER_FIELD)) {
            val trigger = jsonObject[TRIGGER_FIELD].asString
            convertTrigger(trigger, jsonObject)
        } else {
            Command.NoOp("JSON did not contain a trigger\n$commandJson")
        }
    }

    /**
     * Matching is exact and case-sensitive; RequestInitialData, RefreshAuthToken and Close read
     * nothing else from the JSON, and any other string becomes NoOp carrying the trigger and the
     * parsed object.
     */
    private fun convertTrigger(trigger: String?, jsonObject: JsonObject): Command =
        when (trigger) {
            LAUNCH_AGENT_CHAT_TRIGGER -> convertLaunchAgentChat(jsonObject)
            LAUNCH_ORDER_STATUS_TRIGGER -> launchOrderStatus(jsonObject)
            LAUNCH_ORDER_HELP_TRIGGER -> launchOrderHelp(jsonObject)
            LAUNCH_MENU_FOR_EDIT_ORDER -> launchMenuForEditOrder(jsonObject)
            REQUEST_INITIAL_DATA_TRIGGER -> Command.RequestInitialData
            REQUEST_UPDATE_AUTH_TOKEN_TRIGGER -> Command.RefreshAuthToken
            CLOSE_TRIGGER -> Command.Close
            LAUNCH_CUSTOMER_RIDER_CHAT_TRIGGER -> convertLaunchCustomerRiderChat(jsonObject)
            else -> Command.NoOp("Received unknown trigger: $trigger\n$jsonObject")
        }

    private fun convertLaunchCustomerRiderChat(jsonObject: JsonObject) =
        Command.LaunchCustomerRiderChat(
            orderId = getId(getOrderObject(getPayloadObject(jsonObject))),
            referrer = getReferrerMap(jsonObject)
        )

    /**
     * Input such as
     * {"trigger":"launchAgentChat","payload":{"order":{"id":"42"},"referrer":{"from":"help"}}}
     * gives orderId "42" and referrer {from=help}.
     */
    private fun convertLaunchAgentChat(jsonObject: JsonObject) =
        Command.LaunchAgentChat(
            orderId = getId(getOrderObject(getPayloadObject(jsonObject))),
            referrer = getReferrerMap(jsonObject)
        )

    private fun launchMenuForEditOrder(jsonObject: JsonObject) =
        getOrderObject(getPayloadObject(jsonObject)).let { orderObject ->
            Command.LaunchMenuForEditOrder(
                orderId = getId(orderObject),
                orderDrnId = getDrnId(orderObject),
                referrer = getReferrerMap(jsonObject)
            )
        }

    private fun getId(jsonObject: JsonObject): String = jsonObject["id"].asString

    /**
     * An absent drnId key gives null, so orderDrnId is optional, unlike id.
     */
    private fun getDrnId(jsonObject: JsonObject): String? {
        val jsonElement = jsonObject["drnId"]
        return jsonElement?.asString
    }

    private fun launchOrderStatus(jsonObject: JsonObject) =
        getOrderObject(getPayloadObject(jsonObject)).let { orderObject ->
            Command.LaunchOrderStatus(
                orderId = getId(orderObject),
                orderDrnId = getDrnId(orderObject),
                referrer = getReferrerMap(jsonObject)
            )
        }

    private fun launchOrderHelp(jsonObject: JsonObject) =
        getOrderObject(getPayloadObject(jsonObject)).let { orderObject ->
            Command.LaunchOrderHelp(
                orderId = getId(orderObject),
                referrer = getReferrerMap(jsonObject)
            )
        }

    /**
     * getAsJsonObject yields null for a missing key and the non-null return type then throws, so a
     * known trigger without payload, order or referrer fails instead of becoming NoOp.
     */
    private fun getPayloadObject(jsonObject: JsonObject): JsonObject = jsonObject.getAsJsonObject("payload")

    private fun getOrderObject(jsonObject: JsonObject): JsonObject = jsonObject.getAsJsonObject("order")

    private fun getReferrerObject(jsonObject: JsonObject): JsonObject = jsonObject.getAsJsonObject("referrer")

    private fun getReferrerMap(jsonObject: JsonObject) =
        getReferrerObject(getPayloadObject(jsonObject)).toMap()

    /**
     * Each value goes through asString, so a number 3 becomes "3", while a nested object as a
     * value throws.
     */
    private fun JsonObject.toMap(): Map<String, String> = entrySet().map { (k, v) -> k to v.asString }.toMap()

    private companion object {
        private const val TRIGGER_FIELD = "trigger"
        private const val LAUNCH_AGENT_CHAT_TRIGGER = "launchAgentChat"
        private const val LAUNCH_ORDER_STATUS_TRIGGER = "launchOrderStatus"
        private const val LAUNCH_ORDER_HELP_TRIGGER = "launchOrderHelp"
        private const val LAUNCH_MENU_FOR_EDIT_ORDER = "launchMenuForEditOrder"
        // Incoming request; the token command built by UpdateAuthTokenCommandProvider uses the
        // different trigger "updateAuthToken".
        private const val REQUEST_UPDATE_AUTH_TOKEN_TRIGGER = "updateAuthTokenRequest"
        private const val REQUEST_INITIAL_DATA_TRIGGER = "requestInitialData"
        private const val CLOSE_TRIGGER = "close"
        private const val LAUNCH_CUSTOMER_RIDER_CHAT_TRIGGER = "launchCustomerRiderChat"
    }
}
