/*
 * Reads and writes ApiSelfHelpComponent as a JSON object through Moshi. The constructor resolves
 * the name table and three value adapters once, and both directions reuse them. Reading walks the
 * object key by key and maps each known key to an index in the table. It hands the value to the
 * matching adapter, skips anything else, then builds the component from the collected locals.
 * Writing emits all sixteen keys in one fixed order, including null ones.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiSelfHelpComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSelfHelpComponent>() {
    /**
     * Position in this list is the index that fromJson switches on, so "type" is 0 and
     * "navigation_title" is 11; inserting a name shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "estimated_ready_time", "arrived_at", "path", "bullets", "action_title", "description",
            "header", "footer", "warning", "title", "navigation_title", "subtitle",
            "minimum_wait_time_secs", "minimum_after_alert_secs", "leave_order_locations")

    /**
     * One adapter serves all fourteen string fields; its nullable type lets a JSON null come back
     * as a null field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "bullets")

    /**
     * Element decoding for leave_order_locations is left to whatever adapter this Moshi instance
     * holds for ApiLeaveOrderLocation.
     */
    private val nullableListOfApiLeaveOrderLocationAdapter:
            JsonAdapter<List<ApiLeaveOrderLocation>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiLeaveOrderLocation::class.java), emptySet(), "leave_order_locations")

    /**
     * Returns a fixed label naming the target class; 42 is only the builder's starting capacity.
     */
    override fun toString(): String {
        val result = StringBuilder(42)
        result.append("GeneratedJsonAdapter(").append("ApiSelfHelpComponent").append(')')
        return result.toString()
    }

    /**
     * Each local starts as null, so a key absent from the JSON leaves that field null; a key seen
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ApiSelfHelpComponent {
        var type: String? = null
        var estimated_ready_time: String? = null
        var arrived_at: String? = null
        var path: String? = null
        var bullets: List<String>? = null
        var action_title: String? = null
        var description: String? = null
        var header: String? = null
        var footer: String? = null
        var warning: String? = null
        var title: String? = null
        var navigation_title: String? = null
        var subtitle: String? = null
        var minimum_wait_time_secs: String? = null
        var minimum_after_alert_secs: String? = null
        var leave_order_locations: List<ApiLeaveOrderLocation>? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // selectName answers with the key's index in options, or -1 when the key is not
            // listed.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> estimated_ready_time = nullableStringAdapter.fromJson(reader)
                2 -> arrived_at = nullableStringAdapter.fromJson(reader)
                3 -> path = nullableStringAdapter.fromJson(reader)
                4 -> bullets = nullableListOfStringAdapter.fromJson(reader)
                5 -> action_title = nullableStringAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> header = nullableStringAdapter.fromJson(reader)
                8 -> footer = nullableStringAdapter.fromJson(reader)
                9 -> warning = nullableStringAdapter.fromJson(reader)
                10 -> title = nullableStringAdapter.fromJson(reader)
                11 -> navigation_title = nullableStringAdapter.fromJson(reader)
                12 -> subtitle = nullableStringAdapter.fromJson(reader)
                13 -> minimum_wait_time_secs = nullableStringAdapter.fromJson(reader)
                14 -> minimum_after_alert_secs = nullableStringAdapter.fromJson(reader)
                15 -> leave_order_locations = nullableListOfApiLeaveOrderLocationAdapter.fromJson(
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped so the next hasNext and selectName
                    // start at the following key.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace here leaves the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // The JSON key navigation_title fills the navigationTitle property; every other field
        // keeps its JSON name.
        return ApiSelfHelpComponent(
                type = type,
                estimated_ready_time = estimated_ready_time,
                arrived_at = arrived_at,
                path = path,
                bullets = bullets,
                action_title = action_title,
                description = description,
                header = header,
                footer = footer,
                warning = warning,
                title = title,
                navigationTitle = navigation_title,
                subtitle = subtitle,
                minimum_wait_time_secs = minimum_wait_time_secs,
                minimum_after_alert_secs = minimum_after_alert_secs,
                leave_order_locations = leave_order_locations
              )
    }

    /**
     * A null component is refused with an exception instead of writing JSON null; a nullSafe
     * wrapper handles that case.
     */
    override fun toJson(writer: JsonWriter, value: ApiSelfHelpComponent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even for null values; whether a null entry appears in the output
        // depends on the writer's own null setting.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("estimated_ready_time")
        nullableStringAdapter.toJson(writer, value.estimated_ready_time)
        writer.name("arrived_at")
        nullableStringAdapter.toJson(writer, value.arrived_at)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("bullets")
        nullableListOfStringAdapter.toJson(writer, value.bullets)
        writer.name("action_title")
        nullableStringAdapter.toJson(writer, value.action_title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("footer")
        nullableStringAdapter.toJson(writer, value.footer)
        writer.name("warning")
        nullableStringAdapter.toJson(writer, value.warning)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("navigation_title")
        nullableStringAdapter.toJson(writer, value.navigationTitle)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("minimum_wait_time_secs")
        nullableStringAdapter.toJson(writer, value.minimum_wait_time_secs)
        writer.name("minimum_after_alert_secs")
        nullableStringAdapter.toJson(writer, value.minimum_after_alert_secs)
        writer.name("leave_order_locations")
        nullableListOfApiLeaveOrderLocationAdapter.toJson(writer, value.leave_order_locations)
        writer.endObject()
    }
}
