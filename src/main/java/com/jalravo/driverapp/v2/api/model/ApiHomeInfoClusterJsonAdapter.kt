/*
 * Converts between ApiHomeInfoCluster and a JSON object with a single required string key, demand;
 * fromJson skips every other key and throws if demand is null or absent, and toJson writes demand
 * back.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
class ApiHomeInfoClusterJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHomeInfoCluster>() {

  private val options: JsonReader.Options = JsonReader.Options.of("demand")

  private val demandAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "demand")

  override fun fromJson(reader: JsonReader): ApiHomeInfoCluster {
    reader.beginObject()
    var demand: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated demand key replaces the earlier value; an explicit JSON null throws at
          // once.
          demand = demandAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("demand", "demand", reader)
        }
      }
    }
    reader.endObject()
    // The missing-property check runs only after endObject, once every key has been seen.
    return ApiHomeInfoCluster(
        demand = demand ?: throw Util.missingProperty("demand", "demand", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiHomeInfoCluster?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("demand")
    demandAdapter.toJson(writer, value_.demand)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact result length: 21 prefix characters, 18 for ApiHomeInfoCluster and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ApiHomeInfoCluster").append(')') }
}
