/*
 * Returns the value slot of each pair: index moves two ahead, then index-1 is read.
 */
package immutable.map.trie

import app.util.counter.Assertions

internal class ValueIterator<K, V> : TrieNodeBaseIterator<K, V, V>() {

    @Suppress("UNCHECKED_CAST")
    override fun next(): V {
        Assertions.assertTrue(hasNextInBuffer())
        setIndex(index + 2)
        return buffer[index - 1] as V
    }
}
