/*
 * Reads and writes ApiHomeFeedItem.AcceptanceRate.Data: a title, a message and a list of
 * ApiAcceptanceRateStatistics. Parsing makes no required-key or null checks, so any absent key
 * becomes null in the result. The constructor is called directly because no defaults are tracked.
 * Writing names all three keys in a fixed order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class ApiHomeFeedItem_AcceptanceRate_DataJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiHomeFeedItem.AcceptanceRate.Data>() {
    /**
     * The when indices in fromJson follow this order: 0 is title, 1 is message, 2 is statistics.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "message", "statistics")

    /**
     * This adapter is reused for both title and message, and fromJson does not check its result
     * for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Builds the List<ApiAcceptanceRateStatistics> type at runtime so Moshi can resolve a list
     * adapter. Each element is decoded by whatever adapter Moshi holds for
     * ApiAcceptanceRateStatistics.
     */
    private val listOfApiAcceptanceRateStatisticsAdapter: JsonAdapter<List<ApiAcceptanceRateStatistics>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ApiAcceptanceRateStatistics::class.java), emptySet(), "statistics")

    override fun fromJson(reader: JsonReader): ApiHomeFeedItem.AcceptanceRate.Data {
        reader.beginObject()
        var titleText: String? = null
        var detailMessage: String? = null
        var statisticsList: List<ApiAcceptanceRateStatistics>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titleText = stringAdapter.fromJson(reader)
                1 -> detailMessage = stringAdapter.fromJson(reader)
                2 -> statisticsList =
                        listOfApiAcceptanceRateStatisticsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object produces Data with all three fields null. A repeated key keeps the last
        // value read.
        return ApiHomeFeedItem.AcceptanceRate.Data(
            title = titleText,
            message = detailMessage,
            statistics = statisticsList
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: ApiHomeFeedItem.AcceptanceRate.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("statistics")
        listOfApiAcceptanceRateStatisticsAdapter.toJson(writer, value.statistics)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 equals 21 prefix characters plus 35 for the class name plus 1 closing parenthesis.
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.AcceptanceRate.Data").append(')')
        }
    }
}
