package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * Adapter for ApiReboundAcceptanceTcsAndCsItemV5. icon, header and description are all required,
 * non-null strings.
 */
public class ApiReboundAcceptanceTcsAndCsItemV5JsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiReboundAcceptanceTcsAndCsItemV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "header", "description")

  /**
   * This one adapter is shared by all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  /**
   * Capacity 56 is the exact length: 21 for the prefix, 34 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiReboundAcceptanceTcsAndCsItemV5").append(')') 
  }

  override fun fromJson(reader: JsonReader): ApiReboundAcceptanceTcsAndCsItemV5 {
    var icon: String? = null
    var header_: String? = null
    var description: String? = null
    reader.beginObject()
    // Unknown keys are skipped, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // icon was declared non-null, so fromJson shouldn't return null, except if the input
          // actually contains null. Moshi doesn't check for this situation, so we have to.
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        }
        1 -> {
          // header_ was declared non-null, so fromJson shouldn't return null, except if the input
          // actually contains null. Moshi doesn't check for this situation, so we have to.
          header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
              reader)
        }
        2 -> {
          // description was declared non-null, so fromJson shouldn't return null, except if the
          // input actually contains null. Moshi doesn't check for this situation, so we have to.
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key given as JSON null has already thrown unexpectedNull inside the loop. Only absent keys
    // reach missingProperty below.
    reader.endObject()
    return ApiReboundAcceptanceTcsAndCsItemV5(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * Rejects a null value. Callers that must write null should wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ApiReboundAcceptanceTcsAndCsItemV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
