/*
 * Walks one trie node's buffer, in which key/value pairs fill the slots below limit and child
 * nodes follow, one per slot. index moves by 2 over entries (skipEntry, or next in the subclasses)
 * and by 1 over nodes (advance). hasNext reports only the entries left in this buffer. Descending
 * into node is the caller's job, done by re-pointing the iterator with reset or initialize.
 */
package immutable.map.trie

import app.util.counter.Assertions

internal abstract class TrieNodeBaseIterator<K, V, T> : Iterator<T> {

    protected var index: Int = 0
        private set

    val node: TrieNode<out K, out V>
        @Suppress("UNCHECKED_CAST")
        get() {
            Assertions.assertTrue(hasNodeAtIndex())
            return buffer[index] as TrieNode<out K, out V>
        }

    protected var buffer: Array<Any?> = TrieNode.EMPTY.buffer
        private set

    /**
     * Counts slots, not entries: three pairs give a limit of 6, and node slots start there.
     */
    private var limit: Int = 0

    val key: K
        @Suppress("UNCHECKED_CAST")
        get() {
            Assertions.assertTrue(hasNextInBuffer())
            return buffer[index] as K
        }

    fun hasNextInBuffer(): Boolean {
        return index < limit
    }

    fun hasNodeAtIndex(): Boolean {
        // Only meaningful once every entry has been passed, so node slots are never read while
        // entries remain.
        Assertions.assertTrue(index >= limit)
        return index < buffer.size
    }

    fun skipEntry() {
        Assertions.assertTrue(hasNextInBuffer())
        index += 2
    }

    override fun hasNext(): Boolean = hasNextInBuffer()

    fun advance() {
        Assertions.assertTrue(hasNodeAtIndex())
        ++index
    }

    fun reset(buffer: Array<Any?>, dataSize: Int) {
        initialize(buffer, dataSize, 0)
    }

    fun initialize(buffer: Array<Any?>, dataSize: Int, index: Int) {
        this.buffer = buffer
        limit = dataSize
        this.index = index
    }

    protected fun setIndex(index: Int) {
        this.index = index
    }
}
