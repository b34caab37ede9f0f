/*
 * Converts ApiNewPickupV5 to and from JSON with the keys event_name and resource_drn_id. Reading
 * requires event_name and fails on either a null or a missing value. mask0 notes whether
 * resource_drn_id was present, which selects either the primary constructor or a defaults
 * constructor looked up once by reflection and kept in constructorRef. Writing emits both keys in
 * a fixed order and rejects a null object.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ApiNewPickupV5JsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiNewPickupV5>() {
  /**
   * The order of these names fixes the indices 0 and 1 that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_name",
      "resource_drn_id")

  private val eventNameAdapter: JsonAdapter<ApiNewPickupV5.EventName> =
      moshi.adapter<ApiNewPickupV5.EventName>(ApiNewPickupV5.EventName::class.java, emptySet(), "eventName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "resourceDrnId")

  @Volatile
  private var constructorRef: Constructor<ApiNewPickupV5>? = null

  /**
   * A capacity of 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiNewPickupV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiNewPickupV5 {
      reader.beginObject()
      var eventName: ApiNewPickupV5.EventName? = null
      var resourceDrnId: String? = null
      // Only the resource_drn_id branch clears a bit here, namely bit 1 (value 2).
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }

              0 -> {
                  eventName = eventNameAdapter.fromJson(reader)
                  // An explicit null is rejected immediately, so the later elvis checks only have
                  // to catch an absent key.
                  if (eventName == null) {
                      throw Util.unexpectedNull("eventName", "event_name", reader)
                  }
              }

              1 -> {
                  resourceDrnId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }

              else -> Unit
          }
      }
      reader.endObject()
      // Example: when resource_drn_id is read, mask0 becomes 0xfffffffd and the direct call is
      // used; otherwise mask0 stays -1 and the cached constructor applies the defaults.
      return if (mask0 == 0xfffffffd.toInt()) {
      ApiNewPickupV5(
          eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
          resourceDrnId =  resourceDrnId,
      )
  } else {
      val localConstructor: Constructor<ApiNewPickupV5> = this.constructorRef ?:
          ApiNewPickupV5::class.java.getDeclaredConstructor(ApiNewPickupV5.EventName::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null occupies the DefaultConstructorMarker parameter, after mask0.
      localConstructor.newInstance(eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
          resourceDrnId, mask0, null)
      }
  }

  /**
   * Both keys are always named in the output, even when resourceDrnId is null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiNewPickupV5?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("event_name")
      eventNameAdapter.toJson(writer, value_.eventName)
      writer.name("resource_drn_id")
      nullableStringAdapter.toJson(writer, value_.resourceDrnId)
      writer.endObject()
  }
}
