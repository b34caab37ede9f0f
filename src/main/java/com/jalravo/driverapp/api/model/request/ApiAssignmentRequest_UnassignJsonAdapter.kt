/*
 * Converts `ApiAssignmentRequest.Unassign` to and from JSON with Moshi, covering `pickup_drn_ids`,
 * `rider_position` and `reason_code`. Because `reasonCode` has a default, `fromJson` records in a
 * bit mask whether `reason_code` appeared. If it did, the public constructor is called directly.
 * Otherwise a constructor taking a defaults mask is looked up once, cached, and invoked with that
 * mask. `toJson` always writes the three fields in a fixed order.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApiAssignmentRequest_UnassignJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAssignmentRequest.Unassign>() {
  @Volatile
  private var constructorRef: Constructor<ApiAssignmentRequest.Unassign>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("pickup_drn_ids",
      "rider_position", "reason_code")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "pickupDrnIds")

  private val nullableDeviceLocationAdapter: JsonAdapter<DeviceLocation?> =
      moshi.adapter(DeviceLocation::class.java, emptySet(), "location")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reasonCode")

  /**
   * 51 is the exact text length: 21 for the prefix, 29 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ApiAssignmentRequest.Unassign").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiAssignmentRequest.Unassign {
    var pickupDrnIds: List<String>? = null
    var location: DeviceLocation? = null
    var reasonCode: String? = null
    // Every bit starts set, meaning "use the default". Bit 2 stands for `reasonCode`, the third
    // constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pickupDrnIds = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pickupDrnIds", "pickup_drn_ids", reader)
        1 -> location = nullableDeviceLocationAdapter.fromJson(reader)
        2 -> {
          reasonCode = nullableStringAdapter.fromJson(reader)
          // `0xfffffffb` is -1 with only bit 2 cleared. This marks `reasonCode` as supplied even
          // if its JSON value was null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when `reason_code` was present, so every argument is known
    // and the plain constructor suffices.
    return if (mask0 == 0xfffffffb.toInt()) {
      ApiAssignmentRequest.Unassign(
          pickupDrnIds = pickupDrnIds ?: throw Util.missingProperty("pickupDrnIds",
              "pickup_drn_ids", reader),
          location = location,
          reasonCode = reasonCode
      )
    } else {
      // With no synchronisation, racing first calls may each perform the same lookup. The trailing
      // `Int` and marker parameters select the constructor through which Kotlin fills in defaults.
      val localConstructor: Constructor<ApiAssignmentRequest.Unassign> = this.constructorRef ?:
          ApiAssignmentRequest.Unassign::class.java.getDeclaredConstructor(List::class.java,
          DeviceLocation::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // When `mask0` is still -1, bit 2 tells the constructor to substitute `reasonCode`'s default
      // of null. The final null fills the marker parameter.
      localConstructor.newInstance(
          pickupDrnIds ?: throw Util.missingProperty("pickupDrnIds", "pickup_drn_ids", reader),
          location,
          reasonCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiAssignmentRequest.Unassign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pickup_drn_ids")
    listOfStringAdapter.toJson(writer, value_.pickupDrnIds)
    writer.name("rider_position")
    nullableDeviceLocationAdapter.toJson(writer, value_.location)
    // Unlike the accept and timeout adapters, this one writes a third key.
    writer.name("reason_code")
    nullableStringAdapter.toJson(writer, value_.reasonCode)
    writer.endObject()
  }
}
