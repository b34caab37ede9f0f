/*
 * Builds new copies of a trie node buffer, in which key/value pairs fill the front slots and child
 * nodes take one slot each after them. Each public function forwards to a private copy routine and
 * returns a fresh array. The input buffer is never written. Entry edits move the array length by 2
 * slots and node edits by 1. Callers must pass indices that respect this layout.
 */
package immutable.map.trie

internal object TrieNodeArrays {

    /**
     * Thin public entry points; each only forwards its arguments to the matching private routine
     * below.
     */
    fun insertEntry2(buffer: Array<Any?>, index: Int, key: Any?, value: Any?):
        Array<Any?> {
            return insertEntryCopy(buffer, index, key, value)
        }

    fun removeEntry0(buffer: Array<Any?>, index: Int): Array<Any?> {
        return removeEntryCopy(buffer, index)
    }

    fun removeNode0(buffer: Array<Any?>, index: Int): Array<Any?> {
        return removeNodeCopy(buffer, index)
    }

    fun replaceEntryWithNode0(buffer: Array<Any?>, keyIndex: Int, nodeIndex: Int, newNode: TrieNode<*, *>): Array<Any?> {
        return replaceEntryWithNodeCopy(buffer, keyIndex, nodeIndex, newNode)
    }

    fun insertEntryAtIndex0(buffer: Array<Any?>, nodeIndex: Int, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
        return insertEntryWithNodeShift(buffer, nodeIndex, keyIndex, key, value)
    }

    /**
     * Takes the 5-bit slice of index starting at bit shift, always 0 to 31. For index 675 (binary
     * 1010100011) and shift 5, 675 shr 5 is 21, and 21 and 31 is 21.
     */
    fun indexAtShift0(index: Int, shift: Int): Int = (index shr shift) and 0x1f

    /**
     * Splices a pair in at keyIndex. Slots before keyIndex keep their place, and the rest move
     * right by 2. For [k0,v0,n0] with keyIndex 2, the result is [k0,v0,k,v,n0].
     */
    private fun <K, V> insertEntryCopy(buffer: Array<Any?>, keyIndex: Int, key: K, value: V): Array<Any?> {
        val newBuffer: Array<Any?> = arrayOfNulls(buffer.size + 2)
        buffer.copyInto(newBuffer, 0, startIndex = 0, endIndex = keyIndex)
        buffer.copyInto(
            newBuffer,
            destinationOffset = keyIndex + 2,
            startIndex = keyIndex,
            endIndex = buffer.size
        )
        newBuffer[keyIndex] = key
        newBuffer[keyIndex + 1] = value
        return newBuffer
    }

    /**
     * Drops the pair at keyIndex and keyIndex+1 and moves later slots left by 2. keyIndex+2 must
     * not exceed the buffer size.
     */
    @Suppress("UNCHECKED_CAST")
    private fun removeEntryCopy(buffer: Array<Any?>, keyIndex: Int): Array<Any?> {
        val newBuffer: Array<Any?> = arrayOfNulls(buffer.size - 2)
        buffer.copyInto(newBuffer, 0, startIndex = 0, endIndex = keyIndex)
        buffer.copyInto(
            newBuffer,
            destinationOffset = keyIndex,
            startIndex = keyIndex + 2,
            endIndex = buffer.size
        )
        return newBuffer
    }

    /**
     * Drops the single node slot at nodeIndex, giving a buffer one slot shorter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun removeNodeCopy(buffer: Array<Any?>, nodeIndex: Int): Array<Any?> {
        val newBuffer: Array<Any?> = arrayOfNulls(buffer.size - 1)
        buffer.copyInto(newBuffer, 0, startIndex = 0, endIndex = nodeIndex)
        buffer.copyInto(
            newBuffer,
            destinationOffset = nodeIndex,
            startIndex = nodeIndex + 1,
            endIndex = buffer.size
        )
        return newBuffer
    }

    /**
     * Removes the pair at keyIndex and places newNode just before the node that was at nodeIndex,
     * for a net size of -1. For [k0,v0,k1,v1,n0] with keyIndex 0 and nodeIndex 4, the result is
     * [k1,v1,newNode,n0].
     */
    private fun replaceEntryWithNodeCopy(
        buffer: Array<Any?>,
        keyIndex: Int, nodeIndex: Int,
        newNode: TrieNode<*, *>
    ): Array<Any?> {
        val newBuffer: Array<Any?> = arrayOfNulls(buffer.size - 1)
        buffer.copyInto(newBuffer, 0, startIndex = 0, endIndex = keyIndex)
        buffer.copyInto(
            newBuffer,
            destinationOffset = keyIndex,
            startIndex = keyIndex + 2,
            endIndex = nodeIndex
        )
        newBuffer[nodeIndex - 2] = newNode
        buffer.copyInto(
            newBuffer,
            destinationOffset = nodeIndex - 1,
            startIndex = nodeIndex,
            endIndex = buffer.size
        )
        return newBuffer
    }

    /**
     * Adds a pair at keyIndex and overwrites the node at nodeIndex, for a net size of +1. For
     * [k0,v0,n0,n1] with keyIndex 0 and nodeIndex 2, the result is [k,v,k0,v0,n1].
     */
    @Suppress("UNCHECKED_CAST")
    private fun <K, V> insertEntryWithNodeShift(
        buffer: Array<Any?>,
        nodeIndex: Int,
        keyIndex: Int,
        key: K,
        value: V
    ): Array<Any?> {
        val newBuffer: Array<Any?> = buffer.copyOf(buffer.size + 1)
        // Must run before the next copy, which writes up to slot nodeIndex+1 and would otherwise
        // overwrite the nodes that still need to move. copyInto on the same array handles the
        // overlapping ranges.
        newBuffer.copyInto(
            newBuffer,
            destinationOffset = nodeIndex + 2,
            startIndex = nodeIndex + 1,
            endIndex = buffer.size
        )
        newBuffer.copyInto(
            newBuffer,
            destinationOffset = keyIndex + 2,
            startIndex = keyIndex,
            endIndex = nodeIndex
        )
        newBuffer[keyIndex] = key
        newBuffer[keyIndex + 1] = value
        return newBuffer
    }
}
