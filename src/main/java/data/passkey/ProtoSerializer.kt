/*
 * Encodes and decodes PasskeyData for a DataStore with the generated proto adapter. When no stored
 * data exists, DataStore uses defaultValue, which has no passkey and empty bytes.
 */
package data.passkey

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import logging2.logNonFatalThrowable
import okio.ByteString
import passkey.data.PasskeyData
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Proto serializer to read/write [PasskeyData].
 */
public object ProtoSerializer : Serializer<PasskeyData> {

    override val defaultValue: PasskeyData = PasskeyData(passkeyDrn = null, ByteString.EMPTY)

    override suspend fun readFrom(input: InputStream): PasskeyData {
        return try {
            PasskeyData.ADAPTER.decode(input)
        } catch (e: IOException) {
            logNonFatalThrowable(e)
            // Decode failures are logged and then rethrown as CorruptionException, the DataStore
            // signal for unreadable stored data.
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: PasskeyData, output: OutputStream) {
        // Encoding writes to the stream DataStore supplies.
        t.adapter.encode(output, t)
    }
}
