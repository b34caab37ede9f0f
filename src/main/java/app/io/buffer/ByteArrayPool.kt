/*
 * Shares one pool, built with capacity argument 128, of 4096-byte arrays for temporary buffers;
 * recycle rejects any array of another size.
 */
package app.io.buffer

import pool.ObjectPool

/**
 * ByteArray pool for temporary buffers.
 */
object ByteArrayPool {
    val pool: ObjectPool<ByteArray> = object : ObjectPool<ByteArray>(128) {
        override fun produce() = ByteArray(4096)

        override fun recycle(instance: ByteArray) {
            require(instance.size == 4096) { "Unable to recycle buffer of wrong size: ${instance.size} != 4096" }
            super.recycle(instance)
        }
    }
}
