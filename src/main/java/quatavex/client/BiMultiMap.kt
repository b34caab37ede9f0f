/*
 * Keeps a map from each key to a set of values next to a reverse value-to-key map, both in
 * insertion order, and prints the forward map as a text tree.
 */
package quatavex.client

internal class BiMultiMap<K, V> {
    private val keyToValues: Map<K, Set<V>> = LinkedHashMap()
    private val valueToKey: Map<V, K> = LinkedHashMap()

    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append("\n{\n")
        for ((key, value) in keyToValues) {
            sb.append("'").append(key).append("'\n")
            var i = value.iterator()
            while (i.hasNext()) {
                val v = i.next()
                // Checking hasNext after taking a value picks the branch sign, so values a and b
                // print as ├─ 'a' then └─ 'b'.
                if (i.hasNext()) {
                    sb.append(" ├─ '")
                } else {
                    sb.append(" └─ '")
                }
                sb.append(v).append("'\n")
            }
        }
        sb.append("}")
        return sb.toString()
    }
}
