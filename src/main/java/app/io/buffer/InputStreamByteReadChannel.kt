/*
 * Adapts a blocking InputStream into an Input by filling its buffers from the stream, and closes
 * the stream when the source is closed. If the destination's buffer has a writable backing array,
 * fill reads straight into it. Otherwise it reads into a pooled array and copies the bytes over.
 * Both paths report end of stream as 0.
 */
package app.io.buffer

import chunk.Buffer
import pool.BufferPool
import io.ktor.utils.io.core.Input
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import memory.ByteBufferOps

class InputStreamByteReadChannel(
    private val stream: InputStream,
    pool: BufferPool<Buffer>
) : Input(pool = pool) {

    override fun fill(destination: ByteBufferOps, offset: Int, length: Int) = if (destination.buffer.hasArray() && !destination.buffer.isReadOnly) {
        val result = stream.read(destination.buffer.array(), destination.buffer.arrayOffset() + offset, length)
        result.coerceAtLeast(0)
    } else {
        val buffer = ByteArrayPool.pool.borrow()
        try {
            // Caps each read at 4096 bytes, so a request for 10000 returns at most 4096.
            val size = stream.read(buffer, 0, minOf(buffer.size, length))
            when (size) {
                -1 -> 0
                else -> {
                    val resultBuffer = ByteBuffer.wrap(buffer, 0, size).slice()
                    resultBuffer.order(ByteOrder.BIG_ENDIAN)
                    ByteBufferOps(resultBuffer).copyTo(destination, 0, size, offset)
                    size
                }
            }
        } finally {
            // Runs even if read throws, so the borrowed array always goes back to the pool.
            ByteArrayPool.pool.release(buffer)
        }
    }

    override fun closeSource() {
        stream.close()
    }
}
