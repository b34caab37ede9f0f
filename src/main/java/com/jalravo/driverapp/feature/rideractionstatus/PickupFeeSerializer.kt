/*
 * Converts PickupFee to and from a JSON object tagged by a type string: an error variant holding a
 * message, or a data variant holding fee items, optional info text and an optional formatted
 * currency. Items are written as an array of objects, each tagged extra or base, and rebuilt in
 * the same order on reading. Other variants and null are written as the NULL type and read back as
 * null.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.feature.rideractionstatus.PaymentKind.BASE
import com.jalravo.driverapp.feature.rideractionstatus.PaymentKind.EXTRA
import com.jalravo.driverapp.feature.rideractionstatus.ResultKind.DATA
import com.jalravo.driverapp.feature.rideractionstatus.ResultKind.ERROR
import com.jalravo.driverapp.feature.rideractionstatus.ResultKind.NULL
import com.jalravo.driverapp.model.PickupFee
import com.jalravo.driverapp.model.PickupFeeInfo
import com.jalravo.driverapp.model.PickupFeeItem
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class PickupFeeSerializer :
    JsonDeserializer<PickupFee?>,
    JsonSerializer<PickupFee?> {

    override fun serialize(
        src: PickupFee?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ) = JsonObject().apply {
        when (src) {
            is PickupFee.Error -> {
                addProperty("type", ERROR.value)
                addProperty("error", src.errorMessage)
            }

            is PickupFee.Data -> {
                addProperty("type", DATA.value)
                // Info keys are written only when info exists, and reading rebuilds info only when
                // both keys are present.
                src.info?.let {
                    addProperty("info_title", it.title)
                    addProperty("info_value", it.message)
                }
                // Each fee item becomes an object appended to the value array in list order; the
                // tag records whether it was an ExtraFee.
                add("value", JsonArray().apply {
                    src.items.map {
                        JsonObject().apply {
                            addProperty("type", if (it is PickupFeeItem.ExtraFee) EXTRA.value else BASE.value)
                            addProperty("title", it.title)
                            addProperty("amount", it.amount)
                            addProperty("currency", it.currencyCode)
                            addProperty("currency_symbol", it.currencySymbol)
                            addProperty("num_decimals", it.numDecimals)
                        }
                    }.forEach(::add)
                })
                addProperty("formatted_currency", src.formattedCurrency)
            }

            else -> addProperty("type", NULL.value)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): PickupFee? = json?.asJsonObject?.let {
        // An object without a type key, or with an unrecognized type, gives null; return exits
        // deserialize through the inline let.
        if (!it.has("type")) return null
        when (it["type"].asString) {
            ERROR.value -> PickupFee.Error(it["error"].asString)

            DATA.value -> {
                val info = if (it.has("info_title") and it.has("info_value")) {
                    PickupFeeInfo(it["info_title"].asString, it["info_value"].asString)
                } else null
                val formattedCurrency = if (it.has("formatted_currency")) it["formatted_currency"].asString else null
                // Inside these lambdas it is an item object, so it["type"] below reads the item's
                // tag, not the root's.
                val items = it["value"].asJsonArray.map {
                    it.asJsonObject
                }.map {
                    val title = it["title"].asString
                    val currencyCode = it["currency"].asString
                    // Missing currency_symbol or num_decimals keys give null, while title,
                    // currency, amount and type are required per item.
                    val currencySymbol = it["currency_symbol"]?.asString
                    val amount = it["amount"].asDouble
                    val decimals = it["num_decimals"]?.asInt
                    // Any tag other than the extra value, including an unknown one, yields a
                    // BaseFee.
                    if (it["type"].asString == EXTRA.value) {
                        PickupFeeItem.ExtraFee(title, amount, currencyCode, currencySymbol, decimals)
                    } else {
                        PickupFeeItem.BaseFee(title, amount, currencyCode, currencySymbol, decimals)
                    }
                }
                PickupFee.Data(items, info, formattedCurrency)
            }

            else -> null
        }
    }
}
