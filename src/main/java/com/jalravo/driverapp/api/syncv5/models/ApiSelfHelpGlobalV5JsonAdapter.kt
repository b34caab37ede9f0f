/*
 * Converts ApiSelfHelpGlobalV5 to and from JSON with the single key topics. The list is nullable,
 * so both an absent key and an explicit null are accepted. Bit 0 of mask0 records whether the key
 * appeared. If it did, the primary constructor receives the value as read; if not, a cached
 * reflective default-argument constructor applies the declared default. toJson writes topics
 * through the same list adapter.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class ApiSelfHelpGlobalV5JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSelfHelpGlobalV5>() {
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiSelfHelpGlobalV5").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("topics")

  private val nullableListOfApiSelfHelpGlobalTopicV5Adapter:
      JsonAdapter<List<ApiSelfHelpGlobalTopicV5>?> = moshi.adapter(Types.newParameterizedType(List::
      class.java, ApiSelfHelpGlobalTopicV5::class.java), emptySet(), "topics")

  @Volatile
  private var constructorRef: Constructor<ApiSelfHelpGlobalV5>? = null

  public override fun fromJson(reader: JsonReader): ApiSelfHelpGlobalV5? {
    var topics: List<ApiSelfHelpGlobalTopicV5>? = null
    // Bit 0 is the default flag for topics. It starts set, meaning "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          topics = nullableListOfApiSelfHelpGlobalTopicV5Adapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2, which equals 0xfffffffe.toInt(), the value checked
          // after endObject.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return ApiSelfHelpGlobalV5(
        topics = topics,
      )
    }
    // This is reached only when topics was absent. mask0 is then -1, and it is passed with a
    // trailing null marker to the synthetic constructor, whose parameters are the List, an int and
    // the marker.
    val localConstructor: Constructor<ApiSelfHelpGlobalV5> = this.constructorRef ?:
        ApiSelfHelpGlobalV5::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        topics,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSelfHelpGlobalV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    nullableListOfApiSelfHelpGlobalTopicV5Adapter.toJson(writer, value_.topics)
    writer.endObject()
  }
}
