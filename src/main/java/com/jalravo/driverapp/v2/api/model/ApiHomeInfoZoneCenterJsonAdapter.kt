/*
 * Converts between ApiHomeInfoZoneCenter and a JSON object with optional keys geo_lat and
 * geo_long. fromJson clears bit 0 or bit 1 of mask0 as each key is read. With both keys present it
 * calls the constructor directly. Otherwise it calls, through reflection, the mask-taking
 * constructor cached in constructorRef, so absent properties get their defaults.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("ClassName")
class ApiHomeInfoZoneCenterJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHomeInfoZoneCenter>() {

  private val options: JsonReader.Options = JsonReader.Options.of("geo_lat", "geo_long")

  /**
   * One boxed Double adapter serves both keys.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet<Annotation>(), "geo_lat")

  @Volatile
  private var constructorRef: Constructor<ApiHomeInfoZoneCenter>? = null

  override fun fromJson(reader: JsonReader): ApiHomeInfoZoneCenter {
    reader.beginObject()
    // A key clears its bit even when its value is null, so an explicit null counts as present.
    var mask0 = -1
    var geoLat: Double? = null
    var geoLong: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          geoLat = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          geoLong = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // A bit still set in mask0 marks a defaulted parameter that was absent from the JSON
    return if (mask0 == 0xfffffffc.toInt()) {
      // 0xfffffffc is -1 with bits 0 and 1 cleared. JSON {"geo_lat": 2.0} leaves 0xfffffffe, so
      // the else branch runs and geoLong takes its default.
      ApiHomeInfoZoneCenter(
          geoLat = geoLat,
          geoLong = geoLong
      )
    } else {
      // Concurrent first calls may each look the constructor up; whichever stores last stays
      // cached.
      val localConstructor: Constructor<ApiHomeInfoZoneCenter> = constructorRef ?:
          ApiHomeInfoZoneCenter::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
      localConstructor.newInstance(
          geoLat,
          geoLong,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiHomeInfoZoneCenter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geo_lat")
    doubleAdapter.toJson(writer, value_.geoLat)
    writer.name("geo_long")
    doubleAdapter.toJson(writer, value_.geoLong)
    writer.endObject()
  }

  /**
   * Capacity 43 matches the result length: 21 prefix characters, 21 for ApiHomeInfoZoneCenter and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ApiHomeInfoZoneCenter").append(')') }
}
