/*
 * Serializes each list element through the Gson context, so registered adapters apply, and appends
 * it to a new JsonArray; an empty list yields an empty array.
 */
package app.util

import com.google.gson.JsonArray
import com.google.gson.JsonSerializationContext

fun <T> List<T>.toJsonArray(context: JsonSerializationContext): JsonArray =
        fold(JsonArray()) { acc, element -> acc.apply { add(context.serialize(element)) } }
