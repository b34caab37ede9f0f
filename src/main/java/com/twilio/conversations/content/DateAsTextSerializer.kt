/*
 * Reads and writes java.util.Date as ISO 8601 text through DateUtils, so dates travel as plain
 * JSON strings.
 */
package com.twilio.conversations.content

import com.twilio.conversations.internal.DateUtils

import java.util.Date

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DateAsTextSerializer : KSerializer<Date> {
    /**
     * Uses a string primitive descriptor because dates are both decoded and encoded as text.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    /**
     * Any error from malformed text comes from DateUtils.parseIso8601DateTime.
     */
    override fun deserialize(decoder: Decoder): Date =
        DateUtils.parseIso8601DateTime(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Date) {
        val str = DateUtils.formatIso8601DateTime(value, null)
        encoder.encodeString(value = str)
    }
}
