/*
 * A Moshi adapter that reads and writes FaceRecognitionToken as a JSON object. fromJson matches
 * keys against a fixed options list, skips unknown keys, requires success and accepts a missing or
 * null payload. toJson rejects a null token and writes both fields through the same delegate
 * adapters.
 */
package com.jalravo.driverapp.v2.api.model.request

import java.io.IOException

import kotlin.collections.emptySet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

    @Suppress("unused", "ClassName")
    class FaceRecognitionTokenJsonAdapter(moshi: Moshi) : JsonAdapter<FaceRecognitionToken>() {

        /**
         * selectName returns the index in this list: 0 for success, 1 for payload, -1 for any
         * other key.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("success", "payload")

        /**
         * Uses the primitive boolean type, so a JSON null is returned as null and is rejected
         * below.
         */
        private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

        private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "payload")

        override fun fromJson(reader: JsonReader): FaceRecognitionToken {
            var success: Boolean? = null
            var payload: String? = null

            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown keys and their values are skipped, so extra fields do not make
                        // parsing fail.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // An explicit "success": null throws at once. If a key repeats, the last
                        // value wins.
                        success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "success", "success", reader
                        )
                    }
                    1 -> payload = stringAdapter.fromJson(reader)
                }
            }

            reader.endObject()

            // A missing success throws. For example, {"payload":"x"} fails, while {"success":true}
            // gives a null payload.
            return FaceRecognitionToken(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                payload = payload
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value_: FaceRecognitionToken?) {
            // A null token is rejected, so nullable values need a nullSafe wrapper.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("success")

            booleanAdapter.toJson(writer, value_.success)

            writer.name("payload")

            stringAdapter.toJson(writer, value_.payload)

            writer.endObject()
        }

        override fun toString(): String =
            StringBuilder(42).apply { append("GeneratedJsonAdapter(").append("FaceRecognitionToken").append(')') }
                .toString()
    }
