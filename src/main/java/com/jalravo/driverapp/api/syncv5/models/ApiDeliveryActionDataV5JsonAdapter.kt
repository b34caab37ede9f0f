/*
 * Reads and writes the delivery action data object through Moshi, handing each value to a per-type
 * adapter obtained once from the Moshi instance. fromJson matches keys against a fixed option list
 * and records which of the eight properties were seen in a bit mask. It then calls either the
 * primary constructor or a reflected constructor that applies defaults. toJson writes all eight
 * keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * ApiDeliveryActionDataV5JsonAdapter - A Moshi adapter for the 'data'
 * part of a delivery action.
 */
class ApiDeliveryActionDataV5JsonAdapter(
	moshi: Moshi
) : JsonAdapter<ApiDeliveryActionDataV5>() {
	/**
	 * Key order here fixes the indices selectName returns, so the when branches 0 to 7 and the
	 * mask bits depend on it; reordering one without the others mismatches properties.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"confirmed",
			"max_number_attempts_reached",
			"amount",
			"denominations",
			"denominations_formatter",
			"amount_formatter",
			"challenge_age",
			"contains")

	/**
	 * Shared by both Boolean keys, confirmed and max_number_attempts_reached.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
			moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirmed")

	private val nullableDoubleAdapter: JsonAdapter<Double?> =
			moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

	private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java,
					Double::class.javaObjectType), emptySet(), "denominations")

	/**
	 * One adapter serves both formatter keys, denominations_formatter and amount_formatter.
	 */
	private val nullableApiDenominationFormatterV5Adapter:
			JsonAdapter<ApiDenominationFormatterV5?> =
			moshi.adapter(ApiDenominationFormatterV5::class.java, emptySet(),
					"denominationsFormatter")

	private val nullableIntAdapter: JsonAdapter<Int?> =
			moshi.adapter(Int::class.javaObjectType, emptySet(), "challengeAge")

	private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
					emptySet(), "contains")

	@Volatile
	private var constructorRef: Constructor<ApiDeliveryActionDataV5>? = null

	override fun toString(): String {
		return (StringBuilder(45).append("GeneratedJsonAdapter(")
				.append("ApiDeliveryActionDataV5").append(')') ).toString()
	}

	/**
	 * An explicit JSON null and a missing key both leave a property null here, and a repeated key
	 * keeps its last value.
	 */
	override fun fromJson(reader: JsonReader): ApiDeliveryActionDataV5 {
		var confirmed: Boolean? = null
		var maxNumberAttemptsReached: Boolean? = null
		var amount: Double? = null
		var denominations: List<Double>? = null
		var denominationsFormatter: ApiDenominationFormatterV5? = null
		var amountFormatter: ApiDenominationFormatterV5? = null
		var challengeAge: Int? = null
		var contains: List<String>? = null

		// Starts with all 32 bits set; reading key i clears bit i, so afterwards each low bit
		// still set marks a property that was absent.
		var mask = -1

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					confirmed = nullableBooleanAdapter.fromJson(reader)
					mask = mask and 0xfffffffe.toInt()
				}
				1 -> {
					maxNumberAttemptsReached = nullableBooleanAdapter.fromJson(reader)
					mask = mask and 0xfffffffd.toInt()
				}
				2 -> {
					amount = nullableDoubleAdapter.fromJson(reader)
					mask = mask and 0xfffffffb.toInt()
				}
				3 -> {
					denominations = nullableListOfDoubleAdapter.fromJson(reader)
					mask = mask and 0xfffffff7.toInt()
				}
				4 -> {
					denominationsFormatter = nullableApiDenominationFormatterV5Adapter.
							fromJson(reader)
					mask = mask and 0xffffffef.toInt()
				}
				5 -> {
					amountFormatter = nullableApiDenominationFormatterV5Adapter.fromJson(reader)
					mask = mask and 0xffffffdf.toInt()
				}
				6 -> {
					challengeAge = nullableIntAdapter.fromJson(reader)
					mask = mask and 0xffffffbf.toInt()
				}
				7 -> {
					contains = nullableListOfStringAdapter.fromJson(reader)
					// Clears bit 7; once all eight keys have been read, the mask equals
					// 0xffffff00.
					mask = mask and 0xffffff7f.toInt()
				}
				-1 -> {
					// Keys not in options are skipped along with their whole value, so extra
					// fields are ignored.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// Only when all eight keys appeared can the primary constructor take every value directly.
		return if (mask == 0xffffff00.toInt()) {
			ApiDeliveryActionDataV5(
					confirmed = confirmed,
					maxNumberAttemptsReached = maxNumberAttemptsReached,
					amount = amount,
					denominations = denominations,
					denominationsFormatter = denominationsFormatter,
					amountFormatter = amountFormatter,
					challengeAge = challengeAge,
					contains = contains
			)
		} else {
			// Some fields were absent: use the synthetic constructor that applies the defaults
			val localConstructor = this.constructorRef ?:
					ApiDeliveryActionDataV5::class.java.getDeclaredConstructor(
					Boolean::class.javaObjectType, Boolean::class.javaObjectType,
					Double::class.javaObjectType, List::class.java,
					ApiDenominationFormatterV5::class.java,
					ApiDenominationFormatterV5::class.java,
					Int::class.javaObjectType, List::class.java,
					Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
					)
				.also { this.constructorRef = it }

			// The mask is passed so that each set bit uses the property's default, which is null.
			// For example, reading only confirmed and amount gives mask 0xfffffffa, so bits 1 and
			// 3 to 7 take defaults. The trailing null fills the default-constructor marker
			// parameter.
			localConstructor.newInstance(
					confirmed,
					maxNumberAttemptsReached,
					amount,
					denominations,
					denominationsFormatter,
					amountFormatter,
					challengeAge,
					contains,
					mask,
					null
			)
		}
	}

	/**
	 * A null value is rejected rather than written. Each null property is still handed to its
	 * adapter, and the writer drops that pair unless serializeNulls is on.
	 */
	override fun toJson(writer: JsonWriter, value_: ApiDeliveryActionDataV5?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
					"values.")
		}

		writer.beginObject()
		writer.name("confirmed")
		nullableBooleanAdapter.toJson(writer, value_.confirmed)
		writer.name("max_number_attempts_reached")
		nullableBooleanAdapter.toJson(writer, value_.maxNumberAttemptsReached)
		writer.name("amount")
		nullableDoubleAdapter.toJson(writer, value_.amount)
		writer.name("denominations")
		nullableListOfDoubleAdapter.toJson(writer, value_.denominations)
		writer.name("denominations_formatter")
		nullableApiDenominationFormatterV5Adapter.toJson(writer, value_.denominationsFormatter)
		writer.name("amount_formatter")
		nullableApiDenominationFormatterV5Adapter.toJson(writer, value_.amountFormatter)
		writer.name("challenge_age")
		nullableIntAdapter.toJson(writer, value_.challengeAge)
		writer.name("contains")
		nullableListOfStringAdapter.toJson(writer, value_.contains)
		writer.endObject()
	}
}
