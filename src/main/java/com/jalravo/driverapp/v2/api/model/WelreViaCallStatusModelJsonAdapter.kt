/*
 * Converts WelreViaCallStatusModel to and from a JSON object with a required string status and an
 * optional nested modal object. Parsing of the modal object is delegated to the adapter Moshi
 * supplies for WelreViaCallStatusModalData. fromJson collects both values into locals while it
 * scans the object and builds the model only after endObject, so a missing status is reported once
 * the whole object has been read.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WelreViaCallStatusModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WelreViaCallStatusModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "modal")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  private val modalAdapter: JsonAdapter<WelreViaCallStatusModalData>
      = moshi.adapter<WelreViaCallStatusModalData>(WelreViaCallStatusModalData::class.java,
      emptySet(), "modal")

  override fun fromJson(reader: JsonReader): WelreViaCallStatusModel? {
    reader.beginObject()
    var status: String? = null
    var modal: WelreViaCallStatusModalData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for status fails here with a JsonDataException that names the
          // property and the key. An absent key is caught later by missingProperty.
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        // Modal may be null or absent; in either case the model gets null.
        1 -> {
          modal = modalAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WelreViaCallStatusModel(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        modal = modal
    )
  }

  override fun toJson(writer: JsonWriter, value_: WelreViaCallStatusModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("modal")
    modalAdapter.toJson(writer, value_.modal)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("WelreViaCallStatusModel").append(')') }
}
