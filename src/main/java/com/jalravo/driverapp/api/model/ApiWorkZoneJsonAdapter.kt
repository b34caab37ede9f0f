/*
 * Reads and writes ApiWorkZone as a JSON object through per-type adapters, which are taken from
 * the Moshi instance once, when this adapter is built. fromJson matches each key against options
 * and stores its value in a local. For properties with defaults, it also clears that property's
 * bit in mask. When some defaulted properties are missing, the object is built through a reflected
 * constructor cached in constructorRef. toJson writes the fields back in the same order.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class ApiWorkZoneJsonAdapter(moshi: Moshi) : JsonAdapter<ApiWorkZone>() {
  /**
   * The index of each name is its branch number in fromJson's when. This order, those branches,
   * the mask bits and the reflected constructor's parameter list must all change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "recommended",
      "current", "distance", "location", "timezone", "max_distance_online_m",
      "boundaries", "restaurants", "drn_id", "cluster_drn_id")

  /**
   * Shared by id and distance.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Used for both code and name. A JSON null read through it becomes an unexpected-null error in
   * fromJson, since those properties are non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "recommended")

  private val nullableApiZoneStatusAdapter: JsonAdapter<ApiZoneStatus?> = moshi.adapter(ApiZoneStatus::class.java,
      emptySet(), "current")

  private val nullableApiZoneLocationAdapter: JsonAdapter<ApiZoneLocation?> =
      moshi.adapter(ApiZoneLocation::class.java, emptySet(), "location")

  /**
   * Shared by timezone, drn_id and cluster_drn_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timezone")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "max_distance_online_m")

  /**
   * Built from nested parameterized List types, so each element is read as a list of lists of
   * Double values.
   */
  private val nullableListOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Double::class.javaObjectType))), emptySet(),
      "boundaries")

  private val nullableListOfNullableApiRestaurantPositionAdapter:
      JsonAdapter<List<ApiRestaurantPosition>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiRestaurantPosition::class.java), emptySet(), "restaurants")

  @Volatile
  private var constructorRef: Constructor<ApiWorkZone>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiWorkZone"})"

  override fun fromJson(reader: JsonReader): ApiWorkZone {
    reader.beginObject()
    // Starts with every bit set, and bit i stands for constructor parameter i. On the reflective
    // path, a bit still set tells ApiWorkZone to use that parameter's default.
    var mask = -1
    var id: Long? = null
    var code: String? = null
    var name: String? = null
    var recommended: Boolean? = null
    var current: ApiZoneStatus? = null
    var distance: Long? = null
    var location: ApiZoneLocation? = null
    var timezone: String? = null
    var max_distance_online_m: Double? = null
    var boundaries: List<List<List<Double>>>? = null
    var restaurants: List<ApiRestaurantPosition>? = null
    var drn_id: String? = null
    var cluster_drn_id: String? = null
    // A key seen twice keeps the value read last.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // Bit 0 is id. The properties code, name and recommended (bits 1 to 3) have no defaults
          // and never touch the mask.
          mask = mask and 0xfffffffe.toInt()
        }
        // An explicit null fails here at once, while an absent key fails later with
        // missingProperty.
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> recommended = nullableBooleanAdapter.fromJson(reader)
        4 -> {
          current = nullableApiZoneStatusAdapter.fromJson(reader)
          // Bits 4 through 12 follow this pattern for current through cluster_drn_id.
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          distance = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          location = nullableApiZoneLocationAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          timezone = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          max_distance_online_m = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          boundaries = nullableListOfListOfListOfDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          restaurants = nullableListOfNullableApiRestaurantPositionAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          drn_id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          cluster_drn_id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffe00e is the mask with all ten defaulted bits (0 and 4 to 12) cleared. For example,
    // JSON with only id, code and name leaves mask at 0xfffffffe, which differs. The reflective
    // branch then runs, and bits 4 to 12 make current through cluster_drn_id take their defaults.
    if (mask == 0xffffe00e.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiWorkZone(
          id = id,
          code = code ?: throw Util.missingProperty("code", "code", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          recommended = recommended,
          current = current,
          distance = distance,
          location = location,
          timezone = timezone,
          max_distance_online_m = max_distance_online_m,
          boundaries = boundaries,
          restaurants = restaurants,
          drn_id = drn_id,
          cluster_drn_id = cluster_drn_id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiWorkZone> = this.constructorRef ?:
          ApiWorkZone::class.java.getDeclaredConstructor(java.lang.Long::class.javaObjectType,
          String::class.java, String::class.java, java.lang.Boolean::class.javaObjectType,
          ApiZoneStatus::class.java, java.lang.Long::class.javaObjectType,
          ApiZoneLocation::class.java, String::class.java, Double::class.javaObjectType,
          List::class.java, List::class.java, String::class.java, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          id,
          code ?: throw Util.missingProperty("code", "code", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          recommended,
          current,
          distance,
          location,
          timezone,
          max_distance_online_m,
          boundaries,
          restaurants,
          drn_id,
          cluster_drn_id,
          mask,
          null
      )
    }
  }

  /**
   * Writes all thirteen properties under the same names as options, in declaration order. A null
   * value_ is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiWorkZone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("recommended")
    nullableBooleanAdapter.toJson(writer, value_.recommended)
    writer.name("current")
    nullableApiZoneStatusAdapter.toJson(writer, value_.current)
    writer.name("distance")
    nullableLongAdapter.toJson(writer, value_.distance)
    writer.name("location")
    nullableApiZoneLocationAdapter.toJson(writer, value_.location)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("max_distance_online_m")
    nullableDoubleAdapter.toJson(writer, value_.max_distance_online_m)
    writer.name("boundaries")
    nullableListOfListOfListOfDoubleAdapter.toJson(writer, value_.boundaries)
    writer.name("restaurants")
    nullableListOfNullableApiRestaurantPositionAdapter.toJson(writer, value_.restaurants)
    writer.name("drn_id")
    nullableStringAdapter.toJson(writer, value_.drn_id)
    writer.name("cluster_drn_id")
    nullableStringAdapter.toJson(writer, value_.cluster_drn_id)
    writer.endObject()
  }
}
