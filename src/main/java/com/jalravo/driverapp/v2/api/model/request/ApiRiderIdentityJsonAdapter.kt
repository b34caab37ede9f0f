/*
 * Converts ApiRiderIdentity to and from a nine-key JSON object. Four adapters, fetched once from
 * Moshi in the constructor, do the per-field work: a boxed Long, a nullable String reused for six
 * fields, a List of String, and an ApiParentAccountDetails adapter for the nested object. fromJson
 * dispatches each key by its index in the options table and leaves absent fields null; it throws
 * for no missing key. toJson names all nine keys in the same fixed order.
 */
package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiRiderIdentityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiRiderIdentity>() {
  /**
   * Position in this list is the index selectName returns, so reordering it means renumbering the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rider_id", "first_name", "last_name", "uuid",
      "rider_drn_id", "drn_market", "scopes", "parent_account_details", "sub_drn_id")

  /**
   * javaObjectType requests the boxed java.lang.Long, so the adapter can yield null; the primitive
   * long type could not hold a missing rider_id.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "rider_id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "first_name")

  /**
   * newParameterizedType builds the List<String> type at runtime, because a Kotlin class literal
   * cannot carry the element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "scopes")

  /**
   * The nested object is read and written by whatever adapter Moshi resolves for
   * ApiParentAccountDetails, which is itself lenient about missing names.
   */
  private val parentAccountDetailsAdapter: JsonAdapter<ApiParentAccountDetails?> = moshi.adapter(ApiParentAccountDetails::class.java,
      emptySet(), "parent_account_details")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiRiderIdentity)"

  public override fun fromJson(reader: JsonReader): ApiRiderIdentity {
    reader.beginObject()
    var rider_id: Long? = null
    var first_name: String? = null
    var last_name: String? = null
    var uuid: String? = null
    var rider_drn_id: String? = null
    var drn_market: String? = null
    var scopes: List<String>? = null
    var parent_account_details: ApiParentAccountDetails? = null
    var sub_drn_id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // No branch checks for null: a JSON null stores null, and a repeated key overwrites the
        // earlier value.
        0 -> rider_id = longAdapter.fromJson(reader)
        1 -> first_name = stringAdapter.fromJson(reader)
        2 -> last_name = stringAdapter.fromJson(reader)
        3 -> uuid = stringAdapter.fromJson(reader)
        4 -> rider_drn_id = stringAdapter.fromJson(reader)
        5 -> drn_market = stringAdapter.fromJson(reader)
        6 -> scopes = listOfStringAdapter.fromJson(reader)
        7 -> parent_account_details = parentAccountDetailsAdapter.fromJson(reader)
        8 -> sub_drn_id = stringAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    // Every field is nullable, so even {} builds an instance with all nine fields null.
    return ApiRiderIdentity(
        riderId = rider_id,
        firstName = first_name,
        lastName = last_name,
        uuid = uuid,
        riderDrnId = rider_drn_id,
        drnMarket = drn_market,
        scopes = scopes,
        parentAccountDetails = parent_account_details,
        subDrnId = sub_drn_id
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiRiderIdentity?) {
    // Only the top-level value must be non-null; null fields inside it are handed to their own
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rider_id")
    longAdapter.toJson(writer, value_.riderId)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("rider_drn_id")
    stringAdapter.toJson(writer, value_.riderDrnId)
    writer.name("drn_market")
    stringAdapter.toJson(writer, value_.drnMarket)
    writer.name("scopes")
    listOfStringAdapter.toJson(writer, value_.scopes)
    writer.name("parent_account_details")
    parentAccountDetailsAdapter.toJson(writer, value_.parentAccountDetails)
    writer.name("sub_drn_id")
    stringAdapter.toJson(writer, value_.subDrnId)
    writer.endObject()
  }
}
