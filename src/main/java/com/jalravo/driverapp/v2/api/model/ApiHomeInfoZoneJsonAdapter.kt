/*
 * Converts ApiHomeInfoZone to and from JSON with Moshi, giving each field to a child adapter built
 * once from the Moshi instance. fromJson reads keys in any order and rejects a null or absent code
 * or name. It also records in a bitmask which of the five optional keys appeared. When all five
 * appeared it calls the constructor directly; otherwise it calls the defaults constructor, found
 * by reflection and cached. toJson writes the seven keys in a fixed order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ApiHomeInfoZoneJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiHomeInfoZone>() {
  /**
   * The key order fixes the index that selectName returns, so entry 0 is code and entry 6 is
   * surge, and the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "status",
      "demand", "location", "polygons", "surge")

  /**
   * Shared by code and name; a JSON null for either is turned into an error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Shared by status and demand, both of which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val centerAdapter: JsonAdapter<ApiHomeInfoZoneCenter?> =
      moshi.adapter(ApiHomeInfoZoneCenter::class.java, emptySet(), "location")

  /**
   * Reads polygons as a list of lists of lists of boxed Double values, and the whole value may be
   * null.
   */
  private val polygonsAdapter: JsonAdapter<List<List<List<Double>>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Double::class.javaObjectType))),
      emptySet(), "polygons")

  private val surgeAdapter: JsonAdapter<ApiHomeInfoZoneSurge?> =
      moshi.adapter(ApiHomeInfoZoneSurge::class.java, emptySet(), "surge")

  /**
   * Holds the defaults constructor, looked up on the first parse that lacks an optional key and
   * reused after that; Volatile lets other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<ApiHomeInfoZone>? = null

  public override fun fromJson(reader: JsonReader): ApiHomeInfoZone? {
    var code: String? = null
    var name: String? = null
    var status: String? = null
    var demand: String? = null
    var location: ApiHomeInfoZoneCenter? = null
    var polygons: List<List<List<Double>>>? = null
    var surge: ApiHomeInfoZoneSurge? = null
    // Starts with every bit set. Bits 2 to 6 are cleared when status, demand, location, polygons
    // or surge is read, even if the value is null. Bits 0 and 1 (code, name) are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          demand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          location = centerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          polygons = polygonsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          surge = surgeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 is -1 with bits 2 to 6 cleared, meaning all five optional keys were seen.
    // Example: a body with only code, name and status leaves mask0 at 0xfffffffb, so the
    // reflective path runs and the constructor's defaults fill demand, location, polygons and
    // surge.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiHomeInfoZone(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        status = status,
        demand = demand,
        location = location,
        polygons = polygons,
        surge = surge
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        ApiHomeInfoZone::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, ApiHomeInfoZoneCenter::class.java,
        List::class.java, ApiHomeInfoZoneSurge::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Two threads may both do the lookup; each stores the same constructor.
            this.constructorRef = it
        }
    // mask0 tells the constructor which parameters take their defaults, and the trailing null
    // fills the marker parameter; code and name are still checked for absence here.
    return localConstructor.newInstance(
        code ?: throw Util.missingProperty("code", "code", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        status,
        demand,
        location,
        polygons,
        surge,
        mask0,
        null
    )
  }

  /**
   * Every key is written, but whether a null optional value appears as JSON null or its key is
   * dropped depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: ApiHomeInfoZone?) {
    // Null is rejected here; the nullSafe wrapper is what handles a null value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("demand")
    nullableStringAdapter.toJson(writer, value.demand)
    writer.name("location")
    centerAdapter.toJson(writer, value.location)
    writer.name("polygons")
    polygonsAdapter.toJson(writer, value.polygons)
    writer.name("surge")
    surgeAdapter.toJson(writer, value.surge)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiHomeInfoZone").append(')') }
}
