/*
 * Reads and writes ApiRiderSlot as a JSON object with the keys rider_slot and affected_slots,
 * handing each value to a nested Moshi adapter. fromJson skips unknown keys and accepts nulls. It
 * creates the object with the no-argument constructor and assigns only the keys that appeared.
 * toJson writes both keys every time, so unset properties come out as explicit nulls.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiRiderSlotJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRiderSlot>() {
    /**
     * selectName returns 0 for rider_slot, 1 for affected_slots and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rider_slot", "affected_slots")

    private val nullableApiSlotAdapter: JsonAdapter<ApiSlot?> =
            moshi.adapter(ApiSlot::class.java, emptySet(), "rider_slot")

    /**
     * The parameterized List<ApiSlot> type makes Moshi decode each element with the ApiSlot
     * adapter.
     */
    private val nullableListOfApiSlotAdapter: JsonAdapter<List<ApiSlot>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSlot::class.java),
                    emptySet(), "affected_slots")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRiderSlot)"

    override fun fromJson(reader: JsonReader): ApiRiderSlot {
        var rider_slot: ApiSlot? = null
        var affected_slots: List<ApiSlot>? = null

        // These flags separate an explicit JSON null from an absent key, so only keys that were
        // present overwrite the defaults.
        var rider_slot_set = false
        var affected_slots_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rider_slot = nullableApiSlotAdapter.fromJson(reader)
                    rider_slot_set = true
                }
                1 -> {
                    affected_slots = nullableListOfApiSlotAdapter.fromJson(reader)
                    affected_slots_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = ApiRiderSlot()
        if (rider_slot_set) {
            result.rider_slot = rider_slot
        }
        if (affected_slots_set) {
            result.affected_slots = affected_slots
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ApiRiderSlot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rider_slot")
        nullableApiSlotAdapter.toJson(writer, value_.rider_slot)
        writer.name("affected_slots")
        nullableListOfApiSlotAdapter.toJson(writer, value_.affected_slots)
        writer.endObject()
    }
}
