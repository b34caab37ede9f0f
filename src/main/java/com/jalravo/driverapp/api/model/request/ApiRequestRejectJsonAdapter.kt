/*
 * Converts ApiRequestReject to and from a JSON object with one key, reason_code. fromJson skips
 * unknown keys and uses mask0 to record whether reason_code was present. If it was, the public
 * constructor runs. Otherwise a default-arguments constructor, looked up by reflection and cached,
 * lets the parameter fall back to its default.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ApiRequestRejectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiRequestReject>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "reason_code")

  @Volatile
  private var constructorRef: Constructor<ApiRequestReject>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiRequestReject").append(')') }

  override fun fromJson(reader: JsonReader): ApiRequestReject? {
    var reason_code: String? = null
    // Bit 0 set means reason_code was not supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped and ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          reason_code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // {"reason_code":"late"} leaves mask0 at 0xfffffffe and calls the constructor directly. {}
    // keeps -1, so reason_code defaults to null, the same value an explicit null gives.
    return if (mask0 == 0xfffffffe.toInt()) {
      ApiRequestReject(
          reason_code = reason_code
      )
    } else {
      // A defaulted property was absent: use the synthetic default-arguments constructor
      val localConstructorRef = this.constructorRef ?:
          ApiRequestReject::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructorRef.newInstance(
          reason_code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiRequestReject?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reason_code")
    nullableStringAdapter.toJson(writer, value.reason_code)
    writer.endObject()
  }
}
