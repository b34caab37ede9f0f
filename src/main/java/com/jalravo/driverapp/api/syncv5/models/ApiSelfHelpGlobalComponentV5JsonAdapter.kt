/*
 * Converts ApiSelfHelpGlobalComponentV5 to and from JSON objects with the keys type, path,
 * subtitle, action_title and warning. fromJson reads the keys in any order and skips unknown keys.
 * It rejects a null or missing type, path or action_title. A bit in mask0 records whether warning
 * appeared. If warning is absent, the object is built through a cached reflective constructor so
 * that the declared default for warning applies. toJson writes all five keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ApiSelfHelpGlobalComponentV5JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSelfHelpGlobalComponentV5>() {
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiSelfHelpGlobalComponentV5").append(')')
  }

  /**
   * selectName returns the position of the key in this list, which is the same as the numbering of
   * the when branches, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "path", "subtitle",
      "action_title", "warning")

  /**
   * One non-null String adapter is shared by type, path and action_title. It returns null for a
   * JSON null, and each caller turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subtitle")

  /**
   * Holds the synthetic default-argument constructor once it has been looked up. If two threads
   * race here, the lookup only runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<ApiSelfHelpGlobalComponentV5>? = null

  public override fun fromJson(reader: JsonReader): ApiSelfHelpGlobalComponentV5? {
    var type: String? = null
    var path: String? = null
    var subtitle: String? = null
    var actionTitle: String? = null
    var warning: String? = null
    // Each set bit means that the matching constructor parameter takes its default. Only bit 4,
    // for warning, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        2 -> {
          // subtitle has no mask bit, so an absent subtitle and a JSON null both end up as null.
          subtitle = nullableStringAdapter.fromJson(reader)
        }
        3 -> actionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionTitle",
            "action_title", reader)
        4 -> {
          warning = nullableStringAdapter.fromJson(reader)
          // This clears bit 4 (0x10), so mask0 becomes -17. It marks warning as present even when
          // its value is null, so an explicit null overrides the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value unread, so both calls are needed to move past the
          // pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When warning was present, mask0 is -17, which equals 0xffffffef.toInt(), so the plain
    // constructor can be used.
    if (mask0 == 0xffffffef.toInt()) {
      return ApiSelfHelpGlobalComponentV5(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        subtitle = subtitle,
        actionTitle = actionTitle ?: throw Util.missingProperty("actionTitle", "action_title",
            reader),
        warning = warning,
      )
    }
    // When warning is missing, mask0 stays -1. The synthetic constructor takes the five strings,
    // the int mask and a marker parameter, for which the trailing null is passed.
    val localConstructor: Constructor<ApiSelfHelpGlobalComponentV5> = this.constructorRef ?:
        ApiSelfHelpGlobalComponentV5::class.java.getDeclaredConstructor(String::class.java,
            String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        path ?: throw Util.missingProperty("path", "path", reader),
        subtitle,
        actionTitle ?: throw Util.missingProperty("actionTitle", "action_title", reader),
        warning,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSelfHelpGlobalComponentV5?) {
    // A null top-level value is rejected here; nullSafe() handles nulls before this adapter is
    // called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("subtitle")
    // For subtitle and warning, a null is written as null or the pair is left out, depending on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("action_title")
    stringAdapter.toJson(writer, value_.actionTitle)
    writer.name("warning")
    nullableStringAdapter.toJson(writer, value_.warning)
    writer.endObject()
  }
}
