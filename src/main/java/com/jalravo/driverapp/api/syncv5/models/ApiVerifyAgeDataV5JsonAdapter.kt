/*
 * Converts the verify-age data object between JSON and ApiVerifyAgeDataV5 using Moshi. fromJson
 * walks the object's keys and matches each one by its index in options. It passes each matched
 * value to a nullable list adapter or a nullable int adapter, and it skips keys it does not know.
 * A key that never appears leaves its field null. toJson writes both keys every time and hands
 * null values to the nested adapters.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

class ApiVerifyAgeDataV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVerifyAgeDataV5>() {
  /**
   * The order here must match the when branches in fromJson, where index 0 is contains and index 1
   * is challenge_age.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contains", "challenge_age")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(),
      "contains")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "challengeAge")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiVerifyAgeDataV5").append(')')
       }

  override fun fromJson(reader: JsonReader): ApiVerifyAgeDataV5 {
    var contains: List<String>? = null
    var challengeAge: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name that is not in options, and that case skips both the
      // name and its whole value.
      when (reader.selectName(options)) {
        0 -> contains = nullableListOfStringAdapter.fromJson(reader)
        1 -> challengeAge = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiVerifyAgeDataV5(
        contains = contains,
        challengeAge = challengeAge
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiVerifyAgeDataV5?) {
    // This method writes only non-null values, so a nullable value needs this adapter wrapped with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contains")
    nullableListOfStringAdapter.toJson(writer, value_.contains)
    writer.name("challenge_age")
    nullableIntAdapter.toJson(writer, value_.challengeAge)
    writer.endObject()
  }
}
