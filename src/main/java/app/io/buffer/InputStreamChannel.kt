package app.io.buffer

import chunk.Buffer
import pool.BufferPool
import io.ktor.utils.io.core.Input
import java.io.InputStream

/**
 * Convert [InputStream] to [Input].
 * The produced channel automatically closes the [InputStream] on close.
 */
public fun InputStream.`toByteReadChannel`(pool: BufferPool<Buffer> = Buffer.Pool.instance): Input =
    InputStreamByteReadChannel(this, pool)
