/*
 * Defines a Wire protobuf message with one optional string field, passkeyDrn, at tag 1.
 * Unrecognised fields are kept as raw bytes, so they survive a decode and re-encode. The companion
 * ADAPTER handles size, encoding, decoding and redaction. The class adds value equality, a cached
 * hash and a copy function, because it has no builder.
 */
package passkey.data

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class PasskeyData(
    val passkeyDrn: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
): Message<PasskeyData, Nothing>(ADAPTER, unknownFields) {
    // No builder exists for this message
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Unknown fields take part in equality, so two messages with the same passkeyDrn but
        // different extra bytes are not equal.
        if (other !is PasskeyData) return false
        if (unknownFields != other.unknownFields) return false
        if (passkeyDrn != other.passkeyDrn) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is the cache, and 0 means not yet computed. A hash that really is 0 is
        // therefore worked out again on every call.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (passkeyDrn?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null passkeyDrn is left out, so an empty message prints as PasskeyData{}.
        passkeyDrn?.let { result += """passkeyDrn=${sanitize(it)}""" }
        return result.joinToString(prefix = "PasskeyData{", separator = ", ", postfix = "}")
    }

    fun copy(passkeyDrn: String? = this.passkeyDrn, unknownFields: ByteString = this.unknownFields): PasskeyData = PasskeyData(
        passkeyDrn = passkeyDrn,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PasskeyData> = object : ProtoAdapter<PasskeyData>(
            FieldEncoding.LENGTH_DELIMITED, 
            PasskeyData::class, 
            "type.googleapis.com/PasskeyData", 
            Syntax.PROTO_3, 
            null, 
            "passkey_data.proto"
        ) {
            override fun encodedSize(value: PasskeyData): Int {
                var size = value.unknownFields.size
                // Wire's STRING adapter counts a null value as 0 bytes, so an absent field adds
                // nothing to the size.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.passkeyDrn)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PasskeyData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.passkeyDrn)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order to the forward encode and produce the same bytes.
            override fun encode(writer: ReverseProtoWriter, value: PasskeyData) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.passkeyDrn)
            }

            override fun decode(reader: ProtoReader): PasskeyData {
                var passkeyDrn: String? = null
                // beginMessage returns a token that must be handed to
                // endMessageAndGetUnknownFields once the loop finishes.
                val unknownFields = reader.beginMessage()
                while(true) {
                    // nextTag gives -1 at the end of the message. If tag 1 appears more than once,
                    // the last value wins. Any other tag is kept as an unknown field.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> passkeyDrn = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PasskeyData(
                    passkeyDrn = passkeyDrn,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                        )
            }

            // Only the unknown fields are cleared, and passkeyDrn is kept.
            override fun redact(value: PasskeyData): PasskeyData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
