/*
 * Returns the key slot of each pair, stepping index by 2 so value slots are skipped.
 */
package immutable.map.trie

import app.util.counter.Assertions

internal class KeyIterator<K, V> : TrieNodeBaseIterator<K, V, K>() {

    @Suppress("UNCHECKED_CAST")
    override fun next(): K {
        Assertions.assertTrue(hasNextInBuffer())
        setIndex(index + 2)
        return buffer[index - 2] as K
    }
}
