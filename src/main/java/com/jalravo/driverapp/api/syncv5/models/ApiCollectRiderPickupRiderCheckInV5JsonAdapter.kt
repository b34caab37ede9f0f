/*
 * Converts between snake_case JSON objects and ApiCollectRiderPickupRiderCheckInV5 values, passing
 * each field to a nullable String or Double adapter taken from the Moshi instance. fromJson
 * accepts keys in any order and records in a bit mask which ones appeared. If every key appeared
 * it calls the primary constructor; otherwise it calls the Kotlin defaults constructor through
 * reflection, so missing fields get their declared defaults. toJson writes all six keys in a fixed
 * order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * // Any modifications to this file will be lost upon recompilation.
 * ```
 */
internal class ApiCollectRiderPickupRiderCheckInV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiCollectRiderPickupRiderCheckInV5>() {
  /**
   * Each name's index here is the branch number that selectName returns in fromJson, so reordering
   * this list without renumbering the when branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag_payload", "scan_time", "request_time",
      "scan_location_lat", "scan_location_lon", "card_uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "tagPayload")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "scanLocationLat")

  /**
   * Looked up lazily and then reused; racing threads may each look it up, and either result is
   * stored.
   */
  @Volatile
  private var constructorRef: Constructor<ApiCollectRiderPickupRiderCheckInV5>? = null

  /**
   * 57 is the exact length of the result: 21 for the prefix, 35 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiCollectRiderPickupRiderCheckInV5").append(')') }

  override fun fromJson(reader: JsonReader): ApiCollectRiderPickupRiderCheckInV5 {
    var tagPayload: String? = null
    var scanTime: String? = null
    var requestTime: String? = null
    var scanLocationLat: Double? = null
    var scanLocationLon: Double? = null
    var cardUid: String? = null
    // Starts with all bits set, and bit i is cleared when the key at options index i is read, even
    // if its value is JSON null. So an explicit null is passed on, while an absent key takes the
    // declared default. A repeated key overwrites the value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tagPayload = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          scanTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          requestTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          scanLocationLat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          scanLocationLon = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          cardUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has only the low six bits clear, meaning all six keys appeared; an object with
    // only tag_payload and card_uid leaves 0xffffffde, which takes the reflective branch.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiCollectRiderPickupRiderCheckInV5(
        tagPayload = tagPayload,
        scanTime = scanTime,
        requestTime = requestTime,
        scanLocationLat = scanLocationLat,
        scanLocationLon = scanLocationLon,
        cardUid = cardUid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiCollectRiderPickupRiderCheckInV5> =
          this.constructorRef ?:
          ApiCollectRiderPickupRiderCheckInV5::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the defaults constructor which arguments to replace with defaults,
      // and null fills the marker parameter.
      localConstructor.newInstance(
          tagPayload,
          scanTime,
          requestTime,
          scanLocationLat,
          scanLocationLon,
          cardUid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiCollectRiderPickupRiderCheckInV5?): Unit {
    if (value_ == null) {
      // Null is rejected here; an adapter wrapped with nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag_payload")
    nullableStringAdapter.toJson(writer, value_.tagPayload)
    writer.name("scan_time")
    nullableStringAdapter.toJson(writer, value_.scanTime)
    writer.name("request_time")
    nullableStringAdapter.toJson(writer, value_.requestTime)
    writer.name("scan_location_lat")
    nullableDoubleAdapter.toJson(writer, value_.scanLocationLat)
    writer.name("scan_location_lon")
    nullableDoubleAdapter.toJson(writer, value_.scanLocationLon)
    writer.name("card_uid")
    nullableStringAdapter.toJson(writer, value_.cardUid)
    writer.endObject()
  }
}
