/*
 * Converts ApiPickupRequest.Unassign to and from a JSON object keyed rider_position and
 * reason_code. fromJson hands each known key to a delegate adapter and tracks in mask0 whether
 * reason_code appeared. That mask selects either the plain constructor or a reflected
 * default-arguments constructor cached in constructorRef. toJson writes both keys in a fixed
 * order.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ApiPickupRequest_UnassignJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPickupRequest.Unassign>() {
  /**
   * Index order must match the when branches below: 0 is rider_position, 1 is reason_code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rider_position",
      "reason_code")

  private val nullableDeviceLocationAdapter: JsonAdapter<DeviceLocation?> =
      moshi.adapter(DeviceLocation::class.java, emptySet(), "location")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "reason_code")

  /**
   * Looked up once by reflection and then reused; volatile so a reference cached on one thread is
   * seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ApiPickupRequest.Unassign>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiPickupRequest.Unassign").append(')') }

  override fun fromJson(reader: JsonReader): ApiPickupRequest.Unassign? {
    var location: DeviceLocation? = null
    var reason_code: String? = null
    // Set bits mark parameters not yet supplied, and the synthetic constructor fills those with
    // their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> location = nullableDeviceLocationAdapter.fromJson(reader)
        1 -> {
          reason_code = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null also clears bit 1, so it counts as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // With reason_code present mask0 equals 0xfffffffd; without it mask0 stays -1 and reason_code
    // takes its declared default.
    return if (mask0 == 0xfffffffd.toInt()) {
      ApiPickupRequest.Unassign(
          location = location,
          reason_code = reason_code
      )
    } else {
      // A defaulted property was absent: use the synthetic default-arguments constructor
      val localConstructorRef = this.constructorRef ?:
          ApiPickupRequest.Unassign::class.java.getDeclaredConstructor(DeviceLocation::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructorRef.newInstance(
          location,
          reason_code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiPickupRequest.Unassign?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("rider_position")
    nullableDeviceLocationAdapter.toJson(writer, value.location)
    writer.name("reason_code")
    nullableStringAdapter.toJson(writer, value.reason_code)
    writer.endObject()
  }
}
