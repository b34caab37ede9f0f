/*
 * Reads and writes ApiStartupConfigs as a JSON object with the keys "disable-sms-login" and
 * "disable-passkeys-login". Both values go through one nullable ApiStartupConfig adapter, and
 * unknown keys are skipped. An empty object therefore yields both fields null, and neither key is
 * required here.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiStartupConfigsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStartupConfigs>() {
  /**
   * selectName returns 0 or 1 in this order, matching the when branches, and any other name gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disable-sms-login",
      "disable-passkeys-login")

  private val nullableApiStartupConfigAdapter: JsonAdapter<ApiStartupConfig?> =
      moshi.adapter(ApiStartupConfig::class.java, emptySet(), "disableSMSLogin")

  /**
   * 39 = 21 for the prefix + 17 for the type name + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiStartupConfigs").append(')') }

  override fun fromJson(reader: JsonReader): ApiStartupConfigs {
    var disableSMSLogin: ApiStartupConfig? = null
    var disablePasskeyLogin: ApiStartupConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> disableSMSLogin = nullableApiStartupConfigAdapter.fromJson(reader)
        1 -> disablePasskeyLogin = nullableApiStartupConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its field null, which the constructor accepts.
    return ApiStartupConfigs(
        disableSMSLogin = disableSMSLogin,
        disablePasskeyLogin = disablePasskeyLogin
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiStartupConfigs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written every time, in a fixed order.
    writer.beginObject()
    writer.name("disable-sms-login")
    nullableApiStartupConfigAdapter.toJson(writer, value_.disableSMSLogin)
    writer.name("disable-passkeys-login")
    nullableApiStartupConfigAdapter.toJson(writer, value_.disablePasskeyLogin)
    writer.endObject()
  }
}
