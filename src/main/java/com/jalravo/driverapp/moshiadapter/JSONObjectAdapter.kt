/*
 * Bridges Moshi and org.json: reading parses the next JSON value and wraps it in a JSONObject,
 * while writing streams the object's serialized text into the writer as raw JSON.
 */
package com.jalravo.driverapp.moshiadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONObject

class JSONObjectAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): JSONObject = JSONObject(
        reader.readJsonValue() as? Map<*, *> ?: throw JsonDataException()
    )

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        writer.value(
            Buffer().writeUtf8(
                value?.toString()
                    ?: return
            )
        )
    }
}
