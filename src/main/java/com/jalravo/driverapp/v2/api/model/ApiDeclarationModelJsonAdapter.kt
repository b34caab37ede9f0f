/*
 * Decodes and encodes ApiDeclarationModel, mapping the snake_case keys banner_info,
 * confirmation_text and declaration_id onto camelCase properties. Five properties are required. A
 * required key holding JSON null fails at once with an unexpected-null error, and one that never
 * appears fails after the object closes with a missing-property error. bannerInfo and icon go
 * through a separate nullable adapter and stay null when absent. Unknown keys are skipped, and
 * toJson writes all seven keys in declaration order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDeclarationModelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDeclarationModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "banner_info", "icon", "content",
      "confirmation_text", "declaration_id")

  /**
   * Shared by all five required string properties; the elvis checks at each use give the non-null
   * guarantee that the declared type implies.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bannerInfo")

  public override fun fromJson(reader: JsonReader): ApiDeclarationModel {
    // Every local starts null, so after the loop a null means the key never arrived.
    var type: String? = null
    var title: String? = null
    var bannerInfo: String? = null
    var icon: String? = null
    var content: String? = null
    var confirmationText: String? = null
    var declarationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, a type key holding null throws here, before any later key is read.
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        2 -> bannerInfo = nullableStringAdapter.fromJson(reader)
        3 -> icon = nullableStringAdapter.fromJson(reader)
        4 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        5 -> {
          confirmationText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmationText",
              "confirmation_text", reader)
        }
        6 -> {
          declarationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("declarationId",
              "declaration_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required checks run only after endObject, so a missing field is reported even if every key
    // seen was valid; for example, an object lacking declaration_id throws missingProperty naming
    // declarationId.
    reader.endObject()
    return ApiDeclarationModel(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bannerInfo = bannerInfo,
        icon = icon,
        content = content ?: throw Util.missingProperty("content", "content", reader),
        confirmationText = confirmationText ?: throw Util.missingProperty("confirmationText",
            "confirmation_text", reader),
        declarationId = declarationId ?: throw Util.missingProperty("declarationId",
            "declaration_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiDeclarationModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("banner_info")
    nullableStringAdapter.toJson(writer, value_.bannerInfo)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("confirmation_text")
    stringAdapter.toJson(writer, value_.confirmationText)
    writer.name("declaration_id")
    stringAdapter.toJson(writer, value_.declarationId)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length: 21 characters for GeneratedJsonAdapter(, 19 for
   * ApiDeclarationModel and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ApiDeclarationModel").append(')')
  }
}
