/*
 * Converts ApiComsToken to and from a JSON object with the keys login_token, voice_login_token and
 * region, all read and written through one nullable string adapter. fromJson walks the object key
 * by key, so the keys may come in any order. An absent key or a key holding null leaves the
 * matching property null, and unknown keys are skipped. toJson always writes the three keys in a
 * fixed order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiComsTokenJsonAdapter(moshi: Moshi) : JsonAdapter<ApiComsToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("login_token", "voice_login_token", "region")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loginToken")

    public override fun fromJson(reader: JsonReader): ApiComsToken {
        var loginToken: String? = null
        var voiceLoginToken: String? = null
        var region: String? = null

        reader.beginObject()
        // A key that appears twice overwrites its earlier value, so the last one wins.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so the branch numbers must follow
            // that list's order; -1 means no name matched.
            when (reader.selectName(options)) {
                0 -> loginToken = stringAdapter.fromJson(reader)
                1 -> voiceLoginToken = stringAdapter.fromJson(reader)
                2 -> region = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiComsToken(
                loginToken = loginToken,
                voiceLoginToken = voiceLoginToken,
                region = region
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiComsToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login_token")
        stringAdapter.toJson(writer, value_.loginToken)
        writer.name("voice_login_token")
        stringAdapter.toJson(writer, value_.voiceLoginToken)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiComsToken").append(')')
    }
}
