/*
 * Yields each key/value pair of the current buffer as a MapEntry. index moves past both slots
 * first, then the pair is read back at index-2 and index-1.
 */
package immutable.map.trie

import app.util.counter.Assertions

internal class EntryIterator<K, V> : TrieNodeBaseIterator<K, V, Map.Entry<K, V>>() {

    @Suppress("UNCHECKED_CAST")
    override fun next(): Map.Entry<K, V> {
        Assertions.assertTrue(hasNextInBuffer())
        setIndex(index + 2)
        return MapEntry(
            buffer[index - 2] as K,
            buffer[index - 1] as V
        )
    }
}
