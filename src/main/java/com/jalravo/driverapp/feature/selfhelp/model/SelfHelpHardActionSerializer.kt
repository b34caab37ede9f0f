/*
 * Converts SelfHelpHardAction values to and from Gson JSON in which a single key names the variant
 * and its value holds the fields. serialize picks that key from the runtime subtype, fills a
 * nested object and wraps it. deserialize checks for each key in a fixed order and rebuilds the
 * matching subtype. Both directions take their member and key names from the same private string
 * properties, so the two formats match only while those names are shared.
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

class SelfHelpHardActionSerializer :
    JsonSerializer<SelfHelpHardAction>, JsonDeserializer<SelfHelpHardAction> {

    /**
     * JSON member names used by both serialize and deserialize; renaming one changes what is
     * written and what is expected on reading.
     */
    private val pathName = "path"
    private val titleName = "title"
    private val descriptionName = "description"
    private val warningName = "warning"
    private val header = "header"
    private val footer = "footer"
    /**
     * Spelled with a capital T in JSON, while the Kotlin properties are named subtitle.
     */
    private val subTitleName = "subTitle"
    private val actionTitleName = "actionTitle"
    private val bulletsName = "bullets"

    /**
     * Variant keys: serialize wraps each action's fields in an object under exactly one of these.
     */
    private val abandonOrderItem = "abandonOrderItem"
    private val abandonOrder = "abandonOrder"
    private val rejectOrder = "rejectOrder"

    /**
     * Returns null for null input or for an object with none of the three keys. If several keys
     * are present, abandonOrder wins over rejectOrder, then abandonOrderItem. A missing required
     * field makes get return null, so asString throws; a nullable field reads as null instead.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SelfHelpHardAction? {
        // A null element yields null, but an element that isn't a JSON object makes asJsonObject
        // throw instead.
        return json?.asJsonObject?.run outer@{
            when {
                has(abandonOrder) -> get(abandonOrder).asJsonObject.run {
                    val path = get(pathName).asString
                    val title = get(titleName).asString
                    // Required here, unlike in RejectOrder and DetailedAction, where a missing or
                    // JSON null description becomes null.
                    val description = get(descriptionName).asString
                    val warning = get(warningName).asString
                    SelfHelpHardAction.AbandonOrderAction(title, path, description, warning)
                }
                has(rejectOrder) -> get(rejectOrder).asJsonObject.run {
                    val path = get(pathName).asString
                    val title = get(titleName).asString
                    val subtitle = get(subTitleName).asString
                    // get returns null for an absent key and JsonNull for an explicit null; both
                    // cases end up as a null description.
                    val description = get(descriptionName)?.takeUnless { it.isJsonNull }?.asString
                    val warning = get(warningName).asString
                    SelfHelpHardAction.RejectOrder(title, path, subtitle, description, warning)
                }
                has(abandonOrderItem) -> get(abandonOrderItem).asJsonObject.run {
                    val path = get(pathName).asString
                    val title = get(titleName).asString
                    val subtitle = get(subTitleName)?.takeUnless { it.isJsonNull }?.asString
                    // The bullets are taken from the item itself, where serialize writes them
                    val bullets = getAsJsonArray(bulletsName).map { it.asString }
                    // The qualifier reaches the key property, since the unqualified name would
                    // refer to the local val being declared.
                    val header = get(this@SelfHelpHardActionSerializer.header)?.takeUnless { it.isJsonNull }?.asString
                    val footer = get(this@SelfHelpHardActionSerializer.footer)?.takeUnless { it.isJsonNull }?.asString
                    // Required like bullets, path, title and warning, so a missing one fails,
                    // while subtitle, header, footer and description may be absent.
                    val actionTitle = get(actionTitleName).asString
                    // The variant key is kept as type; serialize writes every detailed action
                    // under this same key.
                    val type = abandonOrderItem
                    val description = get(descriptionName)?.takeUnless { it.isJsonNull }?.asString
                    val warning = get(warningName).asString
                    SelfHelpHardAction.DetailedAction(
                        path = path,
                        title = title,
                        subtitle = subtitle,
                        bullets = bullets,
                        header = header,
                        footer = footer,
                        actionTitle = actionTitle,
                        type = type,
                        description = description,
                        warning = warning
                    )
                }
                else -> null
            }
        }
    }

    override fun serialize(src: SelfHelpHardAction?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return run {
            // Assigned exactly once in each typed branch; the null branch returns early, so type
            // is always set when the wrapper is built.
            val type: String
            val contentJson = run {
                when (src) {
                    is SelfHelpHardAction.AbandonOrderAction -> {
                        type = abandonOrder
                        JsonObject().apply {
                            addProperty(pathName, src.path)
                            addProperty(titleName, src.title)
                            addProperty(descriptionName, src.description)
                            addProperty(warningName, src.warning)
                        }
                    }
                    is SelfHelpHardAction.RejectOrder -> {
                        type = rejectOrder
                        JsonObject().apply {
                            addProperty(pathName, src.path)
                            addProperty(titleName, src.title)
                            addProperty(subTitleName, src.subtitle)
                            // addProperty stores a null String as JSON null, which deserialize
                            // reads back as a null description.
                            addProperty(descriptionName, src.description)
                            addProperty(warningName, src.warning)
                        }
                    }
                    is SelfHelpHardAction.DetailedAction -> {
                        type = abandonOrderItem
                        JsonObject().apply {
                            addProperty(pathName, src.path)
                            addProperty(titleName, src.title)
                            // Nullable subtitle, header, footer and description are stored as JSON
                            // null when they are null.
                            addProperty(subTitleName, src.subtitle)
                            addProperty(header, src.header)
                            addProperty(footer, src.footer)
                            addProperty(actionTitleName, src.actionTitle)
                            addProperty(descriptionName, src.description)
                            addProperty(warningName, src.warning)
                            // Each bullet becomes a string element in list order; an empty list
                            // gives an empty array, which reads back as an empty list.
                            add(bulletsName, JsonArray().apply {
                                src.bullets.forEach { add(it) }
                            })
                        }
                    }
                    // Nothing to write for a missing action
                    null -> return JsonObject()
                }
            }
            // For a RejectOrder with path "p", the result is {"rejectOrder":{"path":"p",...}}. The
            // empty object returned for a null src has none of the three keys, so deserialize
            // turns it back into null.
            JsonObject().apply {
                add(type, contentJson)
            }
        }
    }
}
