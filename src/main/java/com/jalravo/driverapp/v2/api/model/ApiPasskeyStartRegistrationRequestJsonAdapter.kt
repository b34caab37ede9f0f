/*
 * Converts ApiPasskeyStartRegistrationRequest to and from JSON with Moshi, mapping the snake_case
 * keys onto the four properties. fromJson reads keys in any order into local nulls and uses mask0
 * to record whether provider was supplied. When provider was present it builds the object through
 * the plain constructor. When provider was absent it uses the reflected synthetic constructor,
 * which fills in the default. toJson writes all four keys in a fixed order, and the cached
 * constructor in constructorRef is the only state kept between calls.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ApiPasskeyStartRegistrationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPasskeyStartRegistrationRequest>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 is display_name, 1 is
     * security_principal_id, 2 is name and 3 is provider, while any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "display_name",
            "security_principal_id",
            "name",
            "provider",
    )

    /**
     * A single non-null String adapter serves all four properties; the last argument only labels
     * the lookup for error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "displayName")

    @Volatile
    private var constructorRef:
            Constructor<ApiPasskeyStartRegistrationRequest>? = null

    override fun fromJson(reader: JsonReader): ApiPasskeyStartRegistrationRequest {
        var displayName: String? = null
        var securityPrincipalId: String? = null
        var name: String? = null
        var provider: String? = null
        // All bits start set (-1); clearing a bit records that the matching parameter with a
        // default was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull at once, while an absent key is caught
                // only after the object ends, through missingProperty.
                0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                1 -> securityPrincipalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("securityPrincipalId", "security_principal_id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> {
                    provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                    // Clears only bit 3, for example -1 and 0xfffffff7 gives 0xfffffff7, which is
                    // exactly the value the check after endObject compares against.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName does not consume the value, so skipValue discards it, including any
                    // nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when provider was read, so provider is non-null and the plain constructor
        // can be used.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiPasskeyStartRegistrationRequest(
                displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
                securityPrincipalId = securityPrincipalId ?: throw Util.missingProperty("securityPrincipalId", "security_principal_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                provider = provider as String
            )
        } else {
            // Reflectively invoke the synthetic constructor
            val constructor = this.constructorRef ?: ApiPasskeyStartRegistrationRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the reflected constructor so that later requests without provider skip
                // the getDeclaredConstructor lookup.
                this.constructorRef = it
            }
            // Bit 3 is still set, so the synthetic constructor ignores the null provider and
            // applies the provider default. The trailing null fills the marker parameter.
            return constructor.newInstance(
                displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
                securityPrincipalId ?: throw Util.missingProperty("securityPrincipalId", "security_principal_id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                provider,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key, including provider, so a request built with the default still sends that
     * value explicitly; a null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiPasskeyStartRegistrationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("security_principal_id")
        stringAdapter.toJson(writer, value_.securityPrincipalId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiPasskeyStartRegistrationRequest").append(')')
    }
}
