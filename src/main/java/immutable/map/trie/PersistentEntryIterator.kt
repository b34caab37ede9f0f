/*
 * Works like the entry iterator, but each PersistentMapEntry also receives parentIterator, the
 * PersistentHashMap this walk belongs to, along with the key and value of the pair just passed.
 */
package immutable.map.trie

import app.util.counter.Assertions

internal class PersistentEntryIterator<K, V> (
    private val parentIterator: PersistentHashMap<K, V>
) : TrieNodeBaseIterator<K, V, MutableMap.MutableEntry<K, V>>() {

    @Suppress("UNCHECKED_CAST")
    override fun next(): MutableMap.MutableEntry<K, V> {
        Assertions.assertTrue(hasNextInBuffer())
        setIndex(index + 2)
        return PersistentMapEntry(parentIterator, buffer[index - 2] as K, buffer[index - 1] as V)
    }
}
