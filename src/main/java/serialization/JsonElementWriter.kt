/*
 * Writes a JSON element to a batch by serializing it to bytes and passing them to the writer.
 */
package serialization

import core.BatchWriter
import core.EventLogger
import serializer.SerializationUtils
import serializer.Serializer
import batch.ElementWriter
import com.google.gson.JsonElement

internal class JsonElementWriter(
    private val serializer: Serializer<JsonElement>,
    private val internalLogger: EventLogger
) : ElementWriter<JsonElement> {
    override fun write(writer: BatchWriter, element: JsonElement): Boolean {
        // Returns false without writing when serialization gives null.
        val bytes = SerializationUtils.toByteArray(serializer, element, internalLogger) ?: return false
        // Serializing runs outside the lock; only writes through this instance are serialized.
        synchronized(this) { return writer.write(bytes, null) }
    }
}
