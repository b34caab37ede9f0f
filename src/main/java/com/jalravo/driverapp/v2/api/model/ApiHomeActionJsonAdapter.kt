/*
 * Reads and writes ApiHomeAction JSON, enforcing the two required keys and tracking which of the
 * seven defaulted keys appeared. fromJson collects values into locals and clears one bit of mask0
 * for each defaulted key it sees. If all seven were seen, it calls the primary constructor.
 * Otherwise it calls the Kotlin default-arguments constructor through reflection, passing mask0 so
 * that unseen parameters take their declared defaults. That constructor is looked up once and
 * cached in constructorRef.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ApiHomeActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHomeAction>() {
    /**
     * Indices 0 to 8 select the when branches in fromJson. For indices 2 to 8, the index is also
     * the mask bit the branch clears, so this order must match the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "go_online_blocking",
            "title", "subtitle", "left_icon", "left_icon_color", "right_icon", "right_icon_color",
            "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "goOnlineBlocking")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * The constructor is cached on first use of the reflective path. The field is volatile so
     * other threads see the stored value. A race at worst repeats the lookup and stores another
     * handle to the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiHomeAction>? = null

    override fun fromJson(reader: JsonReader): ApiHomeAction {
        var actionType: String? = null
        var goOnlineBlocking: Boolean? = null
        var title: String? = null
        var subtitle: String? = null
        var leftIcon: String? = null
        var leftIconColor: String? = null
        var rightIcon: String? = null
        var rightIconColor: String? = null
        var action: String? = null
        // Every bit starts set, which means use the default. Bit n stands for constructor
        // parameter n. Only bits 2 to 8 are ever cleared, because type and go_online_blocking have
        // no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionType = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here at once. An absent key
                    // is caught later, when the constructor arguments are built.
                    if (actionType == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    goOnlineBlocking = booleanAdapter.fromJson(reader)
                    if (goOnlineBlocking == null) {
                        throw Util.unexpectedNull("goOnlineBlocking",
                                "go_online_blocking", reader)
                    }
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is cleared even when the value read is null, because an explicit null
                    // still counts as provided.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    leftIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    leftIconColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    rightIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    rightIconColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe03 is -1 with bits 2 through 8 cleared (0x4 + ... + 0x100 = 0x1fc), so all seven
        // optional keys were present.
        if (mask0 == 0xfffffe03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiHomeAction(
                    type = actionType ?: throw Util.missingProperty("type", "type", reader),
                    goOnlineBlocking = goOnlineBlocking ?: throw Util.missingProperty("goOnlineBlocking",
                            "go_online_blocking", reader),
                    title = title,
                    subtitle = subtitle,
                    leftIcon = leftIcon,
                    leftIconColor = leftIconColor,
                    rightIcon = rightIcon,
                    rightIconColor = rightIconColor,
                    action = action)
        }
        // Example: JSON with only type, go_online_blocking and title leaves mask0 = 0xfffffffb.
        // Bits 3 to 8 stay set, so the constructor fills subtitle through action with their
        // defaults.
        val localConstructor = this.constructorRef ?: run {
            // The signature is the nine properties, then the Int mask, then the marker type.
            // Adding or reordering a property must be mirrored here, in options, in the mask bits,
            // in the constant above and in newInstance.
            ApiHomeAction::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        }
        // The arguments are evaluated before the call, so a missing type or go_online_blocking
        // throws missingProperty before any object is built. The final null fills the marker slot.
        return localConstructor.newInstance(
                /* arg0= */ actionType ?: throw Util.missingProperty("type", "type", reader),
                /* arg1= */ goOnlineBlocking ?: throw Util.missingProperty("goOnlineBlocking",
                        "go_online_blocking", reader),
                /* arg2= */ title,
                /* arg3= */ subtitle,
                /* arg4= */ leftIcon,
                /* arg5= */ leftIconColor,
                /* arg6= */ rightIcon,
                /* arg7= */ rightIconColor,
                /* arg8= */ action,
                /* arg9= */ mask0,
                /* arg10= */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiHomeAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null. Whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("go_online_blocking")
        booleanAdapter.toJson(writer, value.goOnlineBlocking)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("left_icon")
        nullableStringAdapter.toJson(writer, value.leftIcon)
        writer.name("left_icon_color")
        nullableStringAdapter.toJson(writer, value.leftIconColor)
        writer.name("right_icon")
        nullableStringAdapter.toJson(writer, value.rightIcon)
        writer.name("right_icon_color")
        nullableStringAdapter.toJson(writer, value.rightIconColor)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact result length: 21 for the prefix, 13 for the class name and 1 for the
        // parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("ApiHomeAction").append(')')
        }
    }
}
