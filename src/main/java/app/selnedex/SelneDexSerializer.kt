/*
 * Converts SelneDex records to and from the DataStore file with the protobuf adapter. It also
 * supplies the record DataStore uses when no file exists: no delivery id, every flag false, chat
 * available.
 */
package app.selnedex

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.alrorex.SelneDex
import logging2.logNonFatalThrowable
import okio.ByteString
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object SelneDexSerializer : Serializer<SelneDex> {

    override val defaultValue: SelneDex = SelneDex(
        null,
        call_attempted = false,
        call_completed = false,
        first_message_sent = false,
        first_step_completed_timestamp = null,
        alert_request_timestamp = null,
        is_chat_available = true,
        unknownFields = ByteString.EMPTY
    )

    override suspend fun readFrom(input: InputStream): SelneDex = try {
        SelneDex.ADAPTER.decode(input)
    } catch (e: IOException) {
        logNonFatalThrowable(e)
        // CorruptionException is itself an IOException, so the repository's catch turns a failed
        // decode into a default record.
        throw CorruptionException("Cannot read proto.", e)
    }

    override suspend fun writeTo(t: SelneDex, output: OutputStream) = t.adapter.encode(output, t)
}
