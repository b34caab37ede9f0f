/*
 * Defines an immutable proto3 message with three nullable strings and four booleans, and the Wire
 * ProtoAdapter that converts it to and from bytes. New values come from the constructor or from
 * copy, because newBuilder cannot be used. decode fills locals from tags 1 to 7 and keeps any
 * other tag's bytes in unknownFields. encodedSize, encode and the reverse encode must agree on
 * which fields they skip. equals and hashCode both take unknownFields into account.
 */
package app.alrorex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class SelneDex(
  public val delivery_id: String? = null,
  call_attempted: Boolean = false,
  call_completed: Boolean = false,
  first_message_sent: Boolean = false,
  public val first_step_completed_timestamp: String? = null,
  public val alert_request_timestamp: String? = null,
  is_chat_available: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SelneDex, Nothing>(ADAPTER, unknownFields) {
  /**
   * The boolean constructor parameters are stored in body properties, so they default to false
   * when omitted, matching the proto3 defaults that decode starts from.
   */
  public val call_attempted: Boolean = call_attempted

  public val call_completed: Boolean = call_completed

  public val first_message_sent: Boolean = first_message_sent

  public val is_chat_available: Boolean = is_chat_available

  /**
   * The second type argument of Message is Nothing, so there is no builder and this always throws;
   * use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Each parameter defaults to the current value. For example, copy(call_completed = true) keeps
   * every other field and the unknown bytes unchanged.
   */
  public fun copy(
    delivery_id: String? = this.delivery_id,
    call_attempted: Boolean = this.call_attempted,
    call_completed: Boolean = this.call_completed,
    first_message_sent: Boolean = this.first_message_sent,
    first_step_completed_timestamp: String? = this.first_step_completed_timestamp,
    alert_request_timestamp: String? = this.alert_request_timestamp,
    is_chat_available: Boolean = this.is_chat_available,
    unknownFields: ByteString = this.unknownFields,
  ): SelneDex = SelneDex(delivery_id, call_attempted, call_completed, first_message_sent,
      first_step_completed_timestamp, alert_request_timestamp, is_chat_available, unknownFields)

  /**
   * unknownFields is compared as well, so two messages with identical known fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SelneDex) return false
    if (unknownFields != other.unknownFields) return false
    if (delivery_id != other.delivery_id) return false
    if (call_attempted != other.call_attempted) return false
    if (call_completed != other.call_completed) return false
    if (first_message_sent != other.first_message_sent) return false
    if (first_step_completed_timestamp != other.first_step_completed_timestamp) return false
    if (alert_request_timestamp != other.alert_request_timestamp) return false
    if (is_chat_available != other.is_chat_available) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in with multiplier 37, and a null string contributes 0.
      result = result * 37 + (delivery_id?.hashCode() ?: 0)
      result = result * 37 + call_attempted.hashCode()
      result = result * 37 + call_completed.hashCode()
      result = result * 37 + first_message_sent.hashCode()
      result = result * 37 + (first_step_completed_timestamp?.hashCode() ?: 0)
      result = result * 37 + (alert_request_timestamp?.hashCode() ?: 0)
      result = result * 37 + is_chat_available.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null strings are left out entirely, while all four booleans are always printed; string values
   * pass through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (delivery_id != null) result += """delivery_id=${sanitize(delivery_id)}"""
    result += """call_attempted=$call_attempted"""
    result += """call_completed=$call_completed"""
    result += """first_message_sent=$first_message_sent"""
    if (first_step_completed_timestamp != null) result +=
        """first_step_completed_timestamp=${sanitize(first_step_completed_timestamp)}"""
    if (alert_request_timestamp != null) result +=
        """alert_request_timestamp=${sanitize(alert_request_timestamp)}"""
    result += """is_chat_available=$is_chat_available"""
    // For example, a message with only call_completed set prints SelneDex{call_attempted=false,
    // call_completed=true, first_message_sent=false, is_chat_available=false}.
    return result.joinToString(prefix = "SelneDex${'{'}", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * JvmField exposes the adapter as a static field, so Java callers can reach it directly.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SelneDex> = object : ProtoAdapter<SelneDex>(
      FieldEncoding.LENGTH_DELIMITED, 
      SelneDex::class, 
      "type.googleapis.com/SelneDex", 
      Syntax.PROTO_3, 
      null, 
      "crc_steps.proto"
    ) {
      // The total is the unknown bytes plus each present field's tag and payload; false booleans
      // are skipped and null strings add 0. For example, delivery_id "abc" adds 5 bytes (tag,
      // length, three chars), and call_attempted true adds 2.
      override fun encodedSize(`value`: SelneDex): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.delivery_id)
        if (value.call_attempted != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(2, value.call_attempted)
        if (value.call_completed != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.call_completed)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.first_step_completed_timestamp) +
            ProtoAdapter.STRING.encodedSizeWithTag(6, value.alert_request_timestamp)
        if (value.first_message_sent != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(4, value.first_message_sent)
        if (value.is_chat_available != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_chat_available)
        return size
      }

      // Writes known fields in ascending tag order and appends the unknown bytes last; the null
      // and false skips mirror encodedSize.
      override fun encode(writer: ProtoWriter, `value`: SelneDex) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.delivery_id)
        if (value.call_attempted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.call_attempted)
        if (value.call_completed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.call_completed)
        if (value.first_message_sent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.first_message_sent)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.first_step_completed_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.alert_request_timestamp)
        if (value.is_chat_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.is_chat_available)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills the buffer from the end, so every step runs in the opposite order
      // to the forward encode to produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: SelneDex) {
        writer.writeBytes(value.unknownFields)
        if (value.is_chat_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.is_chat_available)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.alert_request_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.first_step_completed_timestamp)
        if (value.first_message_sent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.first_message_sent)
        if (value.call_completed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.call_completed)
        if (value.call_attempted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.call_attempted)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.delivery_id)
      }

      // Locals start at the proto3 defaults, so fields missing from the input stay null or false.
      override fun decode(reader: ProtoReader): SelneDex {
        var delivery_id: String? = null
        var call_attempted: Boolean = false
        var call_completed: Boolean = false
        var first_message_sent: Boolean = false
        var first_step_completed_timestamp: String? = null
        var alert_request_timestamp: String? = null
        var is_chat_available: Boolean = false
        // forEachTag loops over each tag until the message ends and returns the bytes captured by
        // readUnknownField. If a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> delivery_id = ProtoAdapter.STRING.decode(reader)
            2 -> call_attempted = ProtoAdapter.BOOL.decode(reader)
            3 -> call_completed = ProtoAdapter.BOOL.decode(reader)
            4 -> first_message_sent = ProtoAdapter.BOOL.decode(reader)
            5 -> first_step_completed_timestamp = ProtoAdapter.STRING.decode(reader)
            6 -> alert_request_timestamp = ProtoAdapter.STRING.decode(reader)
            7 -> is_chat_available = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SelneDex(
          delivery_id = delivery_id,
          call_attempted = call_attempted,
          call_completed = call_completed,
          first_message_sent = first_message_sent,
          first_step_completed_timestamp = first_step_completed_timestamp,
          alert_request_timestamp = alert_request_timestamp,
          is_chat_available = is_chat_available,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; every known field is kept as it is.
      override fun redact(`value`: SelneDex): SelneDex = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
