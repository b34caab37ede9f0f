/*
 * Converts ApiRiderStateV5 to and from JSON with Moshi, mapping snake_case keys to the five
 * properties. fromJson reads keys in any order into locals, handing the step, the event list and
 * the three ID strings to adapters built once per instance. It records in a bit mask which
 * optional keys appeared, and that mask chooses between the plain constructor and a cached
 * reflective one that fills defaults. toJson writes all five keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ApiRiderStateV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiRiderStateV5>() {
    /**
     * Order must match the when branches in fromJson: selectName returns 0 for "step" through 4
     * for "active_pickup_drn_id", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("step", "events",
        "active_assignment_drn_id", "active_delivery_drn_id", "active_pickup_drn_id")

    private val stepAdapter: JsonAdapter<ApiRiderStateV5.Step> =
        moshi.adapter(ApiRiderStateV5.Step::class.java, emptySet(), "step")

    private val listOfApiEventV5Adapter: JsonAdapter<List<ApiEventV5>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiEventV5::class.java), emptySet(), "events")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "activeAssignmentDrnId")

    @Volatile
    private var constructorRef: Constructor<ApiRiderStateV5>? = null

    /**
     * Capacity 37 is the exact length of the result: 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiRiderStateV5").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiRiderStateV5 {
        var step: ApiRiderStateV5.Step? = null
        var events: List<ApiEventV5>? = null
        var activeAssignmentDrnId: String? = null
        var activeDeliveryDrnId: String? = null
        var activePickupDrnId: String? = null
        // Starts with every bit set. Bits 0x4, 0x8 and 0x10 belong to the three optional
        // parameters by position and are cleared when their key is read, even with an explicit
        // null, so a sent null is kept instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, while a missing key fails only after
                    // endObject; a repeated key overwrites the earlier value.
                    step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                }
                1 -> {
                    events = listOfApiEventV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
                }
                2 -> {
                    activeAssignmentDrnId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    activeDeliveryDrnId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008.inv())
                }
                4 -> {
                    activePickupDrnId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with 0x1c cleared, meaning all three optional keys appeared. Example:
        // only active_assignment_drn_id present leaves 0xfffffffb, which takes the reflective
        // path.
        if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ApiRiderStateV5(
                step = step ?: throw Util.missingProperty("step", "step", reader),
                events = events ?: throw Util.missingProperty("events", "events", reader),
                activeAssignmentDrnId = activeAssignmentDrnId,
                activeDeliveryDrnId = activeDeliveryDrnId,
                activePickupDrnId = activePickupDrnId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ApiRiderStateV5::class.java.getDeclaredConstructor(
                    ApiRiderStateV5.Step::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The Kotlin synthetic constructor gives declared defaults to parameters whose mask
            // bit is still set, so 0xfffffffb defaults the delivery and pickup IDs; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                step ?: throw Util.missingProperty("step", "step", reader),
                events ?: throw Util.missingProperty("events", "events", reader),
                activeAssignmentDrnId,
                activeDeliveryDrnId,
                activePickupDrnId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiRiderStateV5?) {
        // Null is rejected rather than written; a nullSafe() wrapper deals with null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("step")
        stepAdapter.toJson(writer, value_.step)
        writer.name("events")
        listOfApiEventV5Adapter.toJson(writer, value_.events)
        writer.name("active_assignment_drn_id")
        // Null IDs are written as JSON null; whether the name and null appear in output depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.activeAssignmentDrnId)
        writer.name("active_delivery_drn_id")
        nullableStringAdapter.toJson(writer, value_.activeDeliveryDrnId)
        writer.name("active_pickup_drn_id")
        nullableStringAdapter.toJson(writer, value_.activePickupDrnId)
        writer.endObject()
    }
}
