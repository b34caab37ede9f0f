/*
 * Converts between ApiHomeFeedItem.SurgeGroups.Surge and a JSON object with four required keys:
 * two zone strings, a list of campaign strings and a nested fee boost. fromJson loops over the
 * keys and skips any it does not know. It fails on an explicit null immediately and on a missing
 * key only after endObject. The nested "fee_boost" object goes through the FeeBoost adapter that
 * Moshi supplies. toJson writes the four keys in options order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiHomeFeedItem_SurgeGroups_SurgeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHomeFeedItem.SurgeGroups.Surge>() {

    /**
     * selectName returns 0 for zone_code, 1 for zone_drn_id, 2 for campaign_drns, 3 for fee_boost,
     * and -1 for anything else.
     */
    private val options = JsonReader.Options.of("zone_code", "zone_drn_id", "campaign_drns", "fee_boost")

    /**
     * The String adapter is shared by both zone keys.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        kotlin.collections.emptySet(),
        "zone_code",
    )

    /**
     * A List<String> adapter reads campaign_drns, so a null element inside the array is left to
     * that list adapter's own handling.
     */
    private val campaignDrnsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        kotlin.collections.emptySet(),
        "campaign_drns",
    )

    /**
     * The nested object under "fee_boost" is delegated to Moshi's FeeBoost adapter, so its "type"
     * and "value" rules apply here too.
     */
    private val feeBoostAdapter = moshi.adapter<ApiHomeFeedItem.SurgeGroups.FeeBoost>(
        ApiHomeFeedItem.SurgeGroups.FeeBoost::class.java,
        kotlin.collections.emptySet(),
        "fee_boost",
    )

    /**
     * For example, an object with all four keys plus an unknown "priority" key yields a Surge and
     * ignores "priority". With "fee_boost": null it throws at that key, before the rest of the
     * object is read.
     */
    override fun fromJson(reader: JsonReader): ApiHomeFeedItem.SurgeGroups.Surge {
        var zoneCode: String? = null
        var zoneDrnId: String? = null
        var campaignDrns: List<String>? = null
        var feeBoost: ApiHomeFeedItem.SurgeGroups.FeeBoost? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader positioned at the next key,
                    // even when the unknown value is a nested object.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> zoneCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "zone_code",
                    "zone_code",
                    reader,
                )

                1 -> zoneDrnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "zone_drn_id",
                    "zone_drn_id",
                    reader,
                )

                // An empty campaign_drns array is valid and gives an empty list.
                2 -> campaignDrns = campaignDrnsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "campaign_drns",
                    "campaign_drns",
                    reader,
                )

                3 -> feeBoost = feeBoostAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fee_boost",
                    "fee_boost",
                    reader,
                )
            }
        }
        reader.endObject()
        // Missing fields are checked in parameter order, so with both zone keys absent the error
        // names zone_code.
        return ApiHomeFeedItem.SurgeGroups.Surge(
            zoneCode = zoneCode ?: throw Util.missingProperty("zone_code", "zone_code", reader),
            zoneDrnId = zoneDrnId ?: throw Util.missingProperty(
                "zone_drn_id",
                "zone_drn_id",
                reader,
            ),
            campaignDrns = campaignDrns ?: throw Util.missingProperty(
                "campaign_drns",
                "campaign_drns",
                reader,
            ),
            feeBoost = feeBoost ?: throw Util.missingProperty("fee_boost", "fee_boost", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiHomeFeedItem.SurgeGroups.Surge?) {
        // A null Surge is rejected; callers must use nullSafe() to write JSON null.
        if (value == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zone_code")
        stringAdapter.toJson(writer, value.zoneCode)
        writer.name("zone_drn_id")
        stringAdapter.toJson(writer, value.zoneDrnId)
        writer.name("campaign_drns")
        campaignDrnsAdapter.toJson(writer, value.campaignDrns)
        writer.name("fee_boost")
        feeBoostAdapter.toJson(writer, value.feeBoost)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.SurgeGroups.Surge").append(')')
    }
}
