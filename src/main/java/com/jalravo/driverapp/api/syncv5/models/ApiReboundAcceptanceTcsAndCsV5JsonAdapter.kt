/*
 * Converts between ApiReboundAcceptanceTcsAndCsV5 and a JSON object whose "title" and "items" keys
 * are both required. Reading takes keys in any order into nullable locals. The string goes through
 * a String adapter and the array through a List adapter of item objects. The value is built only
 * after the closing brace. Writing always emits title, then items. Both nested adapters are
 * resolved once from the constructor's Moshi instance.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class ApiReboundAcceptanceTcsAndCsV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiReboundAcceptanceTcsAndCsV5>() {
  /**
   * Positions here drive the when branches in fromJson: index 0 is title and 1 is items, so
   * reordering this list changes which field receives each value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfApiReboundAcceptanceTcsAndCsItemV5Adapter:
      JsonAdapter<List<ApiReboundAcceptanceTcsAndCsItemV5>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiReboundAcceptanceTcsAndCsItemV5::class.java), emptySet(), "items")

  /**
   * The capacity of 52 is the exact output length: 21 characters of prefix, 30 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiReboundAcceptanceTcsAndCsV5").append(')') }

  override fun fromJson(reader: JsonReader): ApiReboundAcceptanceTcsAndCsV5 {
    var title: String? = null
    var items: List<ApiReboundAcceptanceTcsAndCsItemV5>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> items = listOfApiReboundAcceptanceTcsAndCsItemV5Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiReboundAcceptanceTcsAndCsV5(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiReboundAcceptanceTcsAndCsV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    listOfApiReboundAcceptanceTcsAndCsItemV5Adapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
