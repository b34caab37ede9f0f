/*
 * Models three self-help actions that share a title and a path. Gson reads and writes any of them
 * through the annotated adapter, which puts each action's fields in an object under a key that
 * names its variant.
 */
package com.jalravo.driverapp.feature.selfhelp.model

import java.io.Serializable
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(SelfHelpHardActionSerializer::class)
sealed interface SelfHelpHardAction {

    val title: String
    /**
     * Written and read under the JSON key path, next to title, in every variant.
     */
    val path: String

    data class AbandonOrderAction(
        override val title: String,
        override val path: String,
        val description: String,
        val warning: String
    ) : SelfHelpHardAction

    /**
     * Unlike AbandonOrderAction, it carries a subtitle, and its description may be null.
     */
    data class RejectOrder(
        override val title: String,
        override val path: String,
        val subtitle: String,
        val description: String?,
        val warning: String
    ) : SelfHelpHardAction

    /**
     * The serializer writes this object under the key "abandonOrderItem", whatever type holds, and
     * the deserializer sets type to that key.
     */
    data class DetailedAction(
        override val title: String,
        override val path: String,
        val subtitle: String?,
        val actionTitle: String,
        val header: String?,
        val footer: String?,
        val description: String?,
        val bullets: List<String>,
        val type: String,
        val warning: String
    ) : SelfHelpHardAction, Serializable
}
