package com.jalravo.driverapp.v2.api.model.request

import java.io.IOException

import kotlin.collections.emptySet

import kr.f_2
import kr.k_2
import kr.p_2
import kr.s_2

import lr.b_2

    /**
     * Branch numbers in the when below follow the order of names in options, so reordering either
     * one means reordering the other.
     */
    @Suppress("unused", "ClassName")
    class FaceRecognitionTokenJsonAdapter(moshi: s_2) : f_2<FaceRecognitionToken>() {

        private val options: k_2.a_2 = k_2.a_2.a("success", "payload")

        private val booleanAdapter: f_2<Boolean> = moshi.f(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

        private val stringAdapter: f_2<String?> = moshi.f(String::class.java, emptySet(), "payload")

        override fun b(reader: k_2): FaceRecognitionToken {
            var success: Boolean? = null
            var payload: String? = null

            reader.b()

            while (reader.j()) {
                when (reader.E(options)) {
                    -1 -> {
                        reader.O()
                        reader.P()
                    }
                    0 -> {
                        // An explicit JSON null for success is rejected here, because the property
                        // is a non-null Boolean.
                        success = booleanAdapter.b(reader) ?: throw b_2.v(
                            "success", "success", reader
                        )
                    }
                    1 -> payload = stringAdapter.b(reader)
                }
            }

            reader.e()

            // A missing success key throws, while a missing payload stays null.
            return FaceRecognitionToken(
                success = success ?: throw b_2.n("success", "success", reader),
                payload = payload
            )
        }

        @Throws(IOException::class)
        override fun f(writer: p_2, value_: FaceRecognitionToken?) {
            // Null values are rejected, not written as JSON null.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.b()
            writer.m("success")

            booleanAdapter.f(writer, value_.success)

            writer.m("payload")

            stringAdapter.f(writer, value_.payload)

            writer.i()
        }

        /**
         * 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the class name and 1 for
         * ')'.
         */
        override fun toString(): String =
            StringBuilder(42).apply { append("GeneratedJsonAdapter(").append("FaceRecognitionToken").append(')') }
                .toString()
    }
