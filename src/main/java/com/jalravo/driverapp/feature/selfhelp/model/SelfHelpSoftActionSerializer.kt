/*
 * Converts SelfHelpSoftAction subtypes to and from Gson JSON trees, writing each action as an
 * object with a single key that names its subtype and holds that subtype's fields. serialize picks
 * that key with a when over the subtype. deserialize tests the same keys in a fixed order and
 * builds the first subtype whose key is present, so both directions depend on the shared key
 * constants below. Nested LeaveOrderReason items carry their Java class name so the read side can
 * tell Link from SingleChoice, and arrival times go through the Gson context in both directions.
 */
package com.jalravo.driverapp.feature.selfhelp.model

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.time.LocalDateTime

/**
 * Implements both Gson interfaces so one instance handles writing and reading; it holds no mutable
 * state beyond the constant key names.
 */
class SelfHelpSoftActionSerializer : JsonSerializer<SelfHelpSoftAction>, JsonDeserializer<SelfHelpSoftAction> {

    /**
     * Inner field keys, where the mix of camelCase and snake_case is part of the JSON format:
     * renaming a value changes both what serialize writes and what deserialize looks for, so JSON
     * written with the old key no longer matches.
     */
    private val pathName = "path"
    private val titleName = "title"
    private val typeName = "type"
    private val subTitleName = "subTitle"
    private val actionTitleName = "actionTitle"
    private val descriptionName = "description"
    private val navigationTitleName = "navigationTitle"
    private val bulletsName = "bullets"
    private val minimumWaitTimeSecsName = "minimum_wait_time_secs"
    private val minimumAfterAlertSecsName = "minimum_after_alert_secs"
    private val minimumAfterAlertMinsName = "minimum_after_alert_mins"
    private val reasonsName = "reasons"
    private val codeName = "code"
    private val messageName = "message"
    private val lastStepType = "lastStepType"
    private val lightName = "light"
    private val uploadPictureName = "upload_picture"
    private val uploadPictureMessageName = "upload_picture_message"
    private val hintName = "hint"
    private val popupInfoName = "popupInfo"

    /**
     * Wrapper keys, one per subtype: serialize writes exactly one of them at the top level, and on
     * read its presence alone selects the subtype.
     */
    private val reportLongWait = "reportLongWait"
    private val arrivedAtCustoActions = "arrivedAtCustoActions"
    private val arrivedAtName = "arrivedAtTime"
    private val callRestaurant = "callRestaurant"
    private val manualReceiptScan = "manualReceiptScan"
    private val sendAlertsAndReturnOrder = "sendAlertsAndReturnOrder"

    /**
     * Builds a new wrapper object on each call, for example
     * {"callRestaurant":{"path":...,"title":...,"subTitle":...}}; subtypes not matched by the when
     * fall to else and are written as an empty object.
     */
    override fun serialize(src: SelfHelpSoftAction?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        val obj = JsonObject().apply {
            // A null src writes an empty object, which deserialize turns back into null.
            when (src) {
                is SelfHelpSoftAction.ReportLongWaitAction -> {
                    add(reportLongWait, JsonObject().apply {
                        addProperty(pathName, src.path)
                        addProperty(titleName, src.title)
                        // JsonArray.add(String) stores each bullet as a string primitive, which
                        // deserialize reads back with asString in the same order.
                        add(bulletsName, JsonArray().apply { src.bullets.forEach { add(it) } })
                    })
                }
                is SelfHelpSoftAction.WelreViaAction -> {
                    add(arrivedAtCustoActions, JsonObject().apply {
                        addProperty(titleName, src.title)
                        addProperty(pathName, src.path)
                        addProperty(minimumWaitTimeSecsName, src.minimumWaitTimeSecs)
                        addProperty(minimumAfterAlertSecsName, src.minimumAfterAlertSecs)
                        addProperty(minimumAfterAlertMinsName, src.minimumAfterAlertMins)
                        // The enum is stored by its name, so renaming a WelreViaType constant
                        // makes valueOf throw IllegalArgumentException when reading JSON that
                        // holds the old name.
                        addProperty(lastStepType, src.lastStepType.name)
                        // The timestamp goes through the context instead of addProperty, so its
                        // format is whatever the surrounding Gson uses for LocalDateTime;
                        // deserialize reads it back through the same context.
                        add(arrivedAtName, context.serialize(src.arrivedAtTime))
                        add(reasonsName, JsonArray().apply {
                            src.reasons.forEach { item ->
                                val gsonReason = JsonObject().apply {
                                    // The class name is read back to pick the reason subtype
                                    addProperty(typeName, item::class.java.name)
                                    addProperty(codeName, item.code)
                                    addProperty(messageName, item.message)
                                    if (item is LeaveOrderReason.SingleChoice) {
                                        // popupInfo is written only when present, and deserialize
                                        // treats a missing popupInfo key as no popup.
                                        item.popupInfo?.let { popup ->
                                            add(popupInfoName, JsonObject().apply {
                                                addProperty(titleName, popup.title)
                                                addProperty(subTitleName, popup.subtitle)
                                                addProperty(hintName, popup.hint)
                                            })
                                        }
                                        // These three keys exist only for SingleChoice items; Link
                                        // items carry just type, code and message.
                                        addProperty(lightName, item.light)
                                        addProperty(uploadPictureName, item.uploadPicture)
                                        addProperty(uploadPictureMessageName, item.uploadPictureMessage)
                                    }
                                }
                                add(gsonReason)
                            }
                        })
                    })
                }
                is SelfHelpSoftAction.CallRestaurantAction -> {
                    add(callRestaurant, JsonObject().apply {
                        addProperty(pathName, src.path)
                        addProperty(titleName, src.title)
                        addProperty(subTitleName, src.subtitle)
                    })
                }
                is SelfHelpSoftAction.ManualReceiptScan -> {
                    add(manualReceiptScan, JsonObject().apply {
                        addProperty(pathName, src.path)
                        addProperty(titleName, src.title)
                        // Here type is a plain string field of the action, unlike the class name
                        // written under the same key for reasons.
                        addProperty(typeName, src.type)
                        addProperty(subTitleName, src.subtitle)
                        addProperty(descriptionName, src.description)
                        addProperty(navigationTitleName, src.navigationTitle)
                        addProperty(actionTitleName, src.actionTitle)
                    })
                }
                is SelfHelpSoftAction.SendAlertsAndReturnOrderAction -> {
                    add(sendAlertsAndReturnOrder, JsonObject().apply {
                        addProperty(titleName, src.title)
                        addProperty(pathName, src.path)
                        addProperty(minimumWaitTimeSecsName, src.minimumWaitTimeSecs)
                        addProperty(minimumAfterAlertSecsName, src.minimumAfterAlertSecs)
                        addProperty(minimumAfterAlertMinsName, src.minimumAfterAlertMins)
                        // Same timing fields as the arrived-at action, but without lastStepType or
                        // reasons.
                        add(arrivedAtName, context.serialize(src.arrivedAtTime))
                    })
                }
                else -> {}
            }
        }
        return obj
    }

    /**
     * Returns null for a null element or for an object with none of the wrapper keys, while a
     * non-object element makes asJsonObject throw IllegalStateException. Keys are tested in the
     * order below, so if an object held two wrapper keys, the earlier branch would win.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): SelfHelpSoftAction? {
        val obj = json?.asJsonObject
        return when {
            obj?.has(reportLongWait) == true -> {
                val reportAction = obj.get(reportLongWait).asJsonObject
                // path is optional: a missing key and a JSON null both give null, matching the
                // JsonNull that addProperty writes for a null path. Required fields such as title
                // throw when absent, because get returns null and asString is then called on it.
                val path = reportAction[pathName]?.takeUnless { it.isJsonNull }?.asString
                val title = reportAction[titleName].asString
                val bullets = reportAction.getAsJsonArray(bulletsName).map { it.asString }

                SelfHelpSoftAction.ReportLongWaitAction(
                    path,
                    title,
                    bullets
                )
            }
            obj?.has(arrivedAtCustoActions) == true -> {
                val arrivedAtCustoAction = obj.get(arrivedAtCustoActions).asJsonObject
                val title = arrivedAtCustoAction[titleName].asString
                val path = arrivedAtCustoAction[pathName]?.takeUnless { it.isJsonNull }?.asString
                val minimumWaitTime = arrivedAtCustoAction[minimumWaitTimeSecsName].asLong
                val minimumAfterAlertSecs = arrivedAtCustoAction[minimumAfterAlertSecsName].asLong
                val minimumAfterAlertMins = arrivedAtCustoAction[minimumAfterAlertMinsName].asLong
                val arrivedAtTime: LocalDateTime =
                    context.deserialize(arrivedAtCustoAction[arrivedAtName], LocalDateTime::class.java)
                val lastStepOption = arrivedAtCustoAction[lastStepType].asString.let { type ->
                    SelfHelpSoftAction.WelreViaAction.WelreViaType.valueOf(type)
                }
                // A missing reasons key yields an empty list instead of failing, so a payload
                // without reasons still reads.
                var reasons: List<LeaveOrderReason> = emptyList()
                if (arrivedAtCustoAction.has(reasonsName)) {
                    val reasonList = arrivedAtCustoAction[reasonsName].asJsonArray.map { it.asJsonObject }
                    reasons = reasonList.map { reasonJson ->
                        val popupInfo = if (reasonJson.has(popupInfoName)) {
                            val popup = reasonJson[popupInfoName].asJsonObject
                            LeaveOrderPopupInfo(
                                popup[titleName].asString,
                                popup[subTitleName]?.takeUnless { it.isJsonNull }?.asString,
                                popup[hintName]?.takeUnless { it.isJsonNull }?.asString
                            )
                        } else {
                            null
                        }
                        val reason = reasonJson[typeName].asString
                        // Any type other than the Link class name, including one from a renamed or
                        // moved class, is read as SingleChoice, which then needs light and
                        // upload_picture or the read throws.
                        if (reason == LeaveOrderReason.Link::class.java.name) {
                            LeaveOrderReason.Link(
                                reasonJson[codeName].asString,
                                reasonJson[messageName].asString
                            )
                        } else {
                            LeaveOrderReason.SingleChoice(
                                reasonJson[codeName].asString,
                                reasonJson[messageName].asString,
                                popupInfo,
                                reasonJson[lightName].asBoolean,
                                reasonJson[uploadPictureName].asBoolean,
                                reasonJson[uploadPictureMessageName]?.takeUnless { it.isJsonNull }?.asString
                            )
                        }
                    }
                }
                // Arguments follow the constructor order, not the write order; JSON key order does
                // not matter because every field is looked up by name.
                SelfHelpSoftAction.WelreViaAction(
                    path,
                    title,
                    minimumWaitTime,
                    minimumAfterAlertSecs,
                    minimumAfterAlertMins,
                    arrivedAtTime,
                    reasons,
                    lastStepOption
                )
            }
            obj?.has(callRestaurant) == true -> {
                val callRestaurantAction = obj.get(callRestaurant).asJsonObject
                val path = callRestaurantAction[pathName]?.takeUnless { it.isJsonNull }?.asString
                val title = callRestaurantAction[titleName].asString
                val subTitle = callRestaurantAction[subTitleName].asString

                SelfHelpSoftAction.CallRestaurantAction(
                    path,
                    title,
                    subTitle
                )
            }
            // Every field except path must be present as a string, or the read throws.
            obj?.has(manualReceiptScan) == true -> {
                val scanAction = obj.get(manualReceiptScan).asJsonObject
                SelfHelpSoftAction.ManualReceiptScan(
                    scanAction[pathName]?.takeUnless { it.isJsonNull }?.asString,
                    scanAction[titleName].asString,
                    scanAction[typeName].asString,
                    scanAction[subTitleName].asString,
                    scanAction[descriptionName].asString,
                    scanAction[navigationTitleName].asString,
                    scanAction[actionTitleName].asString
                )
            }
            // Reads the same timing fields as the arrived-at branch, without lastStepType or
            // reasons.
            obj?.has(sendAlertsAndReturnOrder) == true -> {
                val alertsAction = obj.get(sendAlertsAndReturnOrder).asJsonObject
                SelfHelpSoftAction.SendAlertsAndReturnOrderAction(
                    alertsAction[pathName]?.takeUnless { it.isJsonNull }?.asString,
                    alertsAction[titleName].asString,
                    alertsAction[minimumWaitTimeSecsName].asLong,
                    alertsAction[minimumAfterAlertSecsName].asLong,
                    alertsAction[minimumAfterAlertMinsName].asLong,
                    context.deserialize(alertsAction[arrivedAtName], LocalDateTime::class.java)
                )
            }
            else -> null
        }
    }
}
