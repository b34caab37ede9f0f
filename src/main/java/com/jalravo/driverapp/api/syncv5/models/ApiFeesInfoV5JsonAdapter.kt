/*
 * Converts ApiFeesInfoV5 to and from a JSON object with one optional key, title. fromJson records
 * in a bit mask whether title appeared. It then either calls the constructor directly or uses the
 * Kotlin default-argument constructor, which it looks up by reflection and caches.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [ApiFeesInfoV5].
 */
public class ApiFeesInfoV5JsonAdapter public constructor(moshi: Moshi) :
    JsonAdapter<ApiFeesInfoV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ApiFeesInfoV5>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiFeesInfoV5").append(')') }

  public override fun fromJson(reader: JsonReader): ApiFeesInfoV5 {
    var title: String? = null
    // A set bit 0 means title still takes its default. Starting at -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 gives -2, which marks title as given, even when its value was JSON
          // null.
          mask0 = 0xfffffffe.toInt()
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
       // All parameters with defaults are set, invoke the constructor directly
      return ApiFeesInfoV5(
          title = title,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The synthetic signature is the declared parameter followed by the int mask and the
        // DefaultConstructorMarker.
        localConstructor = ApiFeesInfoV5::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // With mask -1, the constructor ignores the title passed in and uses the default. For
      // example, {} yields ApiFeesInfoV5(title = null).
      return localConstructor.newInstance(
          title,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiFeesInfoV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    // When title is null, Moshi's JsonWriter drops both the name and the value unless
    // serializeNulls is enabled, which leaves an empty object.
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
