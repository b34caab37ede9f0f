/*
 * Reads and writes ApiHomeInfo as a JSON object with eight keys. fromJson fills one local per key
 * and skips unknown keys. For six of the keys it also clears that key's bit in mask0, while
 * show_demand and zone never touch the mask. If all six appeared it calls the constructor
 * directly; otherwise it calls, through reflection, the constructor that also takes the mask, so
 * absent parameters get their defaults, and caches that constructor in constructorRef. toJson
 * writes the eight keys in options order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

@Suppress("ClassName")
class ApiHomeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHomeInfo>() {

  /**
   * Each name's index is its branch number in fromJson and, for masked keys, also its mask bit, so
   * inserting a name shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_demand", "low_demand_warning",
      "zone", "nearby_zones", "boundaries", "restaurants", "cluster", "peak")

  /**
   * Also serves low_demand_warning, since both keys hold a boxed Boolean.
   */
  private val showDemandAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet<Annotation>(), "show_demand")

  private val zoneAdapter: JsonAdapter<ApiHomeInfoZone> = moshi.adapter(ApiHomeInfoZone::class.java,
      emptySet<Annotation>(), "zone")

  private val nearbyZonesAdapter: JsonAdapter<List<ApiHomeInfoZone>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ApiHomeInfoZone::class.java), emptySet<Annotation>(),
      "nearby_zones")

  /**
   * Expects three levels of nested JSON arrays with numbers at the innermost level.
   */
  private val boundariesAdapter: JsonAdapter<List<List<List<Double>>>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
          Types.newParameterizedType(List::class.java, Double::class.javaObjectType))), emptySet<Annotation>(),
      "boundaries")

  private val restaurantsAdapter: JsonAdapter<List<ApiHomeInfoRestaurantPosition>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiHomeInfoRestaurantPosition::class.java),
          emptySet<Annotation>(), "restaurants")

  private val clusterAdapter: JsonAdapter<ApiHomeInfoCluster> =
      moshi.adapter(ApiHomeInfoCluster::class.java, emptySet<Annotation>(), "cluster")

  private val peakAdapter: JsonAdapter<ApiHomeInfoPeak> = moshi.adapter(ApiHomeInfoPeak::class.java,
      emptySet<Annotation>(), "peak")

  /**
   * Set on the first use of the reflective branch; a race only makes two threads each look the
   * constructor up.
   */
  @Volatile
  private var constructorRef: Constructor<ApiHomeInfo>? = null

  override fun fromJson(reader: JsonReader): ApiHomeInfo {
    reader.beginObject()
    // Starts with all 32 bits set; a key clears its bit whether its value is null or not.
    var mask0 = -1
    var showDemand: Boolean? = null
    var lowDemandWarning: Boolean? = null
    var zone: ApiHomeInfoZone? = null
    var nearbyZones: List<ApiHomeInfoZone>? = null
    var boundaries: List<List<List<Double>>>? = null
    var restaurants: List<ApiHomeInfoRestaurantPosition>? = null
    var cluster: ApiHomeInfoCluster? = null
    var peak: ApiHomeInfoPeak? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> showDemand = showDemandAdapter.fromJson(reader)
        1 -> {
          lowDemandWarning = showDemandAdapter.fromJson(reader)
          // 0xfffffffd is all ones except bit 1, the index of low_demand_warning.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> zone = zoneAdapter.fromJson(reader)
        3 -> {
          nearbyZones = nearbyZonesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          boundaries = boundariesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          restaurants = restaurantsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cluster = clusterAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          peak = peakAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // A bit still set in mask0 marks a defaulted parameter that was absent from the JSON
    return if (mask0 == 0xffffff05.toInt()) {
      // Reached only when all six masked keys appeared: 0xffffff05 keeps just bits 0 and 2, plus
      // bits 8 and up, set. JSON lacking peak keeps bit 7 too, giving 0xffffff85, and takes the
      // else branch.
      ApiHomeInfo(
          showDemand = showDemand,
          lowDemandWarning = lowDemandWarning,
          zone = zone,
          nearbyZones = nearbyZones,
          boundaries = boundaries,
          restaurants = restaurants,
          cluster = cluster,
          peak = peak
      )
    } else {
      // Eight property types, then an Int mask and a marker type: the constructor form Kotlin uses
      // to apply default values to parameters whose bit is set.
      val localConstructor: Constructor<ApiHomeInfo> = constructorRef ?:
          ApiHomeInfo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType, ApiHomeInfoZone::class.java, List::class.java, List::class.java, List::class.java, ApiHomeInfoCluster::class.java, ApiHomeInfoPeak::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
      // Values passed for still-set bits are replaced by defaults; the trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          showDemand,
          lowDemandWarning,
          zone,
          nearbyZones,
          boundaries,
          restaurants,
          cluster,
          peak,
          mask0,
          null
      )
    }
  }

  /**
   * Both Boolean keys are written through showDemandAdapter, mirroring fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: ApiHomeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_demand")
    showDemandAdapter.toJson(writer, value_.showDemand)
    writer.name("low_demand_warning")
    showDemandAdapter.toJson(writer, value_.lowDemandWarning)
    writer.name("zone")
    zoneAdapter.toJson(writer, value_.zone)
    writer.name("nearby_zones")
    nearbyZonesAdapter.toJson(writer, value_.nearbyZones)
    writer.name("boundaries")
    boundariesAdapter.toJson(writer, value_.boundaries)
    writer.name("restaurants")
    restaurantsAdapter.toJson(writer, value_.restaurants)
    writer.name("cluster")
    clusterAdapter.toJson(writer, value_.cluster)
    writer.name("peak")
    peakAdapter.toJson(writer, value_.peak)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact result length: 21 prefix characters, 11 for ApiHomeInfo and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiHomeInfo").append(')') }
}
