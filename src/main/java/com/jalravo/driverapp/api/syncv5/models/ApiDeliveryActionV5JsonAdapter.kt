/*
 * Converts one delivery action, a type string and a data object, to and from JSON; both keys are
 * required and unknown keys are skipped.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ApiDeliveryActionV5JsonAdapter - A Moshi adapter for a single delivery action.
 */
class ApiDeliveryActionV5JsonAdapter(
	moshi: Moshi
) : JsonAdapter<ApiDeliveryActionV5>() {

	/**
	 * Index 0 is type and index 1 is data; the when branches in fromJson depend on this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"type",
			"data"
	)

	private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "type")

	private val apiDeliveryActionDataV5Adapter: JsonAdapter<ApiDeliveryActionDataV5> =
			moshi.adapter(ApiDeliveryActionDataV5::class.java, emptySet(), "data")


	override fun toString(): String {
		return (StringBuilder(41).append("GeneratedJsonAdapter(")
				.append("ApiDeliveryActionV5").append(')') ).toString()
	}

	override fun fromJson(reader: JsonReader): ApiDeliveryActionV5 {
		var type: String? = null
		var data: ApiDeliveryActionDataV5? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null for type fails at once, before the rest of the object
					// is read.
					type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
							"type",
							"type",
							reader
					)
				}
				1 -> {
					data = apiDeliveryActionDataV5Adapter.fromJson(reader) ?: throw Util.
							unexpectedNull("data_", "data", reader)
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// After the object closes, a key that never appeared fails with a missing-property error;
		// type is checked first, so an object lacking both keys reports type.
		return if (type == null) {
			throw Util.missingProperty("type", "type", reader)
		}
		else if (data == null) {
			throw Util.missingProperty("data_", "data", reader)
		}
		else {
			ApiDeliveryActionV5(type, data)
		}
	}

	/**
	 * Null is rejected; both properties are non-null, so both keys are written every time.
	 */
	override fun toJson(writer: JsonWriter, value_: ApiDeliveryActionV5?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
					"values.")
		}

		writer.beginObject()
		writer.name("type")
		stringAdapter.toJson(writer, value_.type)
		writer.name("data")
		apiDeliveryActionDataV5Adapter.toJson(writer, value_.data)
		writer.endObject()
	}
}
