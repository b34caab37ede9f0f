/*
 * Converts between ApiHomeFeedItem.SurgeGroups.SurgeGroup and a JSON object with five required
 * keys: two strings, an amount range, a time slot and a list of surges. Moshi is asked for the
 * nested adapters once, at construction. That includes the List<Surge> adapter, which reads each
 * element through the Surge adapter. fromJson reads every key into a nullable local and constructs
 * SurgeGroup only after endObject. A missing key is therefore found only once the whole object has
 * been read, while a JSON null fails as soon as it is seen. toJson writes the five keys back in
 * the same order the options list them.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiHomeFeedItem_SurgeGroups_SurgeGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHomeFeedItem.SurgeGroups.SurgeGroup>() {

    /**
     * The order of these names fixes the indices returned by selectName: 0 summary, 1
     * surge_group_type, 2 amount_range, 3 time_slot, 4 surges. Reordering them requires
     * renumbering the when branches.
     */
    private val options = JsonReader.Options.of(
        "summary",
        "surge_group_type",
        "amount_range",
        "time_slot",
        "surges",
    )

    /**
     * One String adapter is shared by "summary" and "surge_group_type".
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        kotlin.collections.emptySet(),
        "summary",
    )

    private val amountRangeAdapter =
        moshi.adapter<ApiHomeFeedItem.SurgeGroups.ApiAmountRange>(
            ApiHomeFeedItem.SurgeGroups.ApiAmountRange::class.java,
            kotlin.collections.emptySet(),
            "amount_range",
        )

    private val timeSlotAdapter =
        moshi.adapter<ApiHomeFeedItem.SurgeGroups.ApiHomeFeedSurgeTimeSlot>(
            ApiHomeFeedItem.SurgeGroups.ApiHomeFeedSurgeTimeSlot::class.java,
            kotlin.collections.emptySet(),
            "time_slot",
        )

    /**
     * A parameterized List<Surge> type is needed so that Moshi picks the element adapter for Surge
     * rather than a raw list adapter.
     */
    private val surgesAdapter = moshi.adapter<List<ApiHomeFeedItem.SurgeGroups.Surge>>(
        Types.newParameterizedType(
            List::class.java,
            ApiHomeFeedItem.SurgeGroups.Surge::class.java
        ),
        kotlin.collections.emptySet(),
        "surges",
    )

    /**
     * For example,
     * {"summary":"x","surge_group_type":"y","amount_range":{...},"time_slot":{...},"surges":[],"extra":1}
     * succeeds, with "extra" skipped. Dropping "surges" fails after endObject with a
     * missing-property error.
     */
    override fun fromJson(reader: JsonReader): ApiHomeFeedItem.SurgeGroups.SurgeGroup {
        var summary: String? = null
        var surgeGroupType: String? = null
        var amountRange: ApiHomeFeedItem.SurgeGroups.ApiAmountRange? = null
        var timeSlot: ApiHomeFeedItem.SurgeGroups.ApiHomeFeedSurgeTimeSlot? = null
        var surges: List<ApiHomeFeedItem.SurgeGroups.Surge>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values, including nested objects or arrays, are
                    // skipped whole, so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required field throws here, naming the reader's current path.
                0 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "summary",
                    "summary",
                    reader,
                )

                1 -> surgeGroupType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "surge_group_type",
                    "surge_group_type",
                    reader,
                )

                2 -> amountRange = amountRangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount_range",
                    "amount_range",
                    reader,
                )

                3 -> timeSlot = timeSlotAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "time_slot",
                    "time_slot",
                    reader,
                )

                // An empty array is accepted and yields an empty list; only null or absence fails.
                4 -> surges = surgesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "surges",
                    "surges",
                    reader,
                )
            }
        }
        reader.endObject()
        // Missing-key checks run in parameter order, so the first absent field in this order is
        // the one reported.
        return ApiHomeFeedItem.SurgeGroups.SurgeGroup(
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            surgeGroupType = surgeGroupType ?: throw Util.missingProperty(
                "surge_group_type",
                "surge_group_type",
                reader,
            ),
            amountRange = amountRange ?: throw Util.missingProperty(
                "amount_range",
                "amount_range",
                reader,
            ),
            timeSlot = timeSlot ?: throw Util.missingProperty("time_slot", "time_slot", reader),
            surges = surges ?: throw Util.missingProperty("surges", "surges", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiHomeFeedItem.SurgeGroups.SurgeGroup?) {
        // A null SurgeGroup is rejected; the adapter must be wrapped with nullSafe() to write JSON
        // null.
        if (value == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("surge_group_type")
        stringAdapter.toJson(writer, value.surgeGroupType)
        writer.name("amount_range")
        // The nested adapters write their own objects, so each name call here must come right
        // before its value.
        amountRangeAdapter.toJson(writer, value.amountRange)
        writer.name("time_slot")
        timeSlotAdapter.toJson(writer, value.timeSlot)
        writer.name("surges")
        surgesAdapter.toJson(writer, value.surges)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.SurgeGroups.SurgeGroup")
            .append(')')
    }
}
