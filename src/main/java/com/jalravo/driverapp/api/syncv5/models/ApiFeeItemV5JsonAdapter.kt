/*
 * Converts ApiFeeItemV5 to and from a JSON object with six keys, passing each value to a Moshi
 * adapter fetched once in the constructor. fromJson reads the keys in any order into nullable
 * locals and skips unknown keys. It builds the item only after the object ends, so every key is
 * required and none may be JSON null. toJson writes the six keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

/**
 * JsonAdapter for [ApiFeeItemV5].
 */
public class ApiFeeItemV5JsonAdapter public constructor(moshi: Moshi) :
    JsonAdapter<ApiFeeItemV5>() {
  /**
   * The position of each name is the index selectName returns, from 0 for type through 5 for
   * currency_decimals. The list must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "amount", "currency_code",
      "currency_symbol", "currency_decimals")

  private val typeAdapter: JsonAdapter<ApiFeeItemV5.Type> =
      moshi.adapter<ApiFeeItemV5.Type>(ApiFeeItemV5.Type::class.java, emptySet(), "type")

  /**
   * This single String adapter serves title, currency_code and currency_symbol.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "title")

  /**
   * The Moshi instance must be able to supply a BigDecimal adapter. The lookup runs here at
   * construction, so if none is available, creating this adapter fails rather than the first
   * parse.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")

  /**
   * Requests the primitive int type, matching the non-null Int property currencyDecimals.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "currencyDecimals")

  /**
   * The capacity of 34 is the exact length of the result: 21 for the prefix, 12 for the class name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiFeeItemV5").append(')') }

  public override fun fromJson(reader: JsonReader): ApiFeeItemV5 {
    var type: ApiFeeItemV5.Type? = null
    var title: String? = null
    var amount: BigDecimal? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var currencyDecimals: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: in
      // {"type":"base_fee","title":"Base","amount":2.50,"currency_code":"EUR","currency_symbol":"€","currency_decimals":2,"note":"x"},
      // branches 0 to 5 fill all six locals, while "note" returns -1 and is skipped.
      when (reader.selectName(this.options)) {
        0 -> {
          type =
              this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        1 -> {
          title =
              this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        2 -> {
          amount =
              this.bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
        }
        3 -> {
          currencyCode =
              this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currency_code", reader)
        }
        4 -> {
          currencySymbol =
              this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencySymbol",
              "currency_symbol", reader)
        }
        5 -> {
          currencyDecimals =
              this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyDecimals",
              "currency_decimals", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the unknown key's entire value, including any nested array or
          // object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws with both the Kotlin property name and the JSON key. For example, a
    // body without currency_decimals fails here even if the other five keys parsed.
    return ApiFeeItemV5(
        type = type ?: throw Util.missingProperty("type", "type",
            reader),
        title = title ?: throw Util.missingProperty("title",
            "title", reader),
        amount = amount ?: throw Util.missingProperty("amount",
            "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
            "currency_code", reader),
        currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol",
            "currency_symbol", reader),
        currencyDecimals = currencyDecimals ?: throw Util.missingProperty("currencyDecimals",
            "currency_decimals", reader)
    )
  }

  /**
   * A null item is rejected here. Wrapping this adapter with nullSafe() lets a null item be
   * written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiFeeItemV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.typeAdapter.toJson(writer, value_.type)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("amount")
    this.bigDecimalAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    this.stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    this.stringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("currency_decimals")
    this.intAdapter.toJson(writer, value_.currencyDecimals)
    writer.endObject()
  }
}
