/*
 * Converts ApiSelfHelpGlobalTopicV5 to and from JSON with the keys code, title and components.
 * fromJson reads the keys in any order and skips unknown keys. It hands the components array to a
 * list adapter that Moshi resolves from the element type, so each element goes through the
 * component adapter. All three keys are required. No property has a default, so the primary
 * constructor is always called directly, and no reflective constructor is cached.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiSelfHelpGlobalTopicV5JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSelfHelpGlobalTopicV5>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiSelfHelpGlobalTopicV5").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "components")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Types.newParameterizedType builds the type List<ApiSelfHelpGlobalComponentV5>, so Moshi can
   * supply a list adapter for it. An exception from any element aborts the whole topic.
   */
  private val listOfApiSelfHelpGlobalComponentV5Adapter: JsonAdapter<List<ApiSelfHelpGlobalComponentV5>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiSelfHelpGlobalComponentV5::class.java), emptySet(), "components")

  public override fun fromJson(reader: JsonReader): ApiSelfHelpGlobalTopicV5? {
    var code: String? = null
    var title: String? = null
    var components: List<ApiSelfHelpGlobalComponentV5>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, while the object is still being read. A missing key is only
        // caught after endObject.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> components = listOfApiSelfHelpGlobalComponentV5Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("components", "components", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value wins, because each branch overwrites its local
    // variable.
    return ApiSelfHelpGlobalTopicV5(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        components = components ?: throw Util.missingProperty("components", "components", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSelfHelpGlobalTopicV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order, whatever order they had in the input.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("components")
    listOfApiSelfHelpGlobalComponentV5Adapter.toJson(writer, value_.components)
    writer.endObject()
  }
}
