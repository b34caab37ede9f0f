package app.util

/**
 * Merges the content of the [other] map into this map.
 *
 * If a key is in both maps, then the result of applying the [reduce] function to the values is placed
 * at key in this map.
 */
fun <K, V> MutableMap<K, V>.mergeMaps(other: Map<K, V>, reduce: (V, V) -> V) {
    // A key mapped to null here counts as absent, so other's value is taken without calling
    // reduce. Example: {a=1} merged with {a=2, b=3} using plus gives {a=3, b=3}.
    other.forEach { (key: K, value: V) ->
        this[key] = this[key]?.let { reduce(it, value) } ?: value
    }
}

/**
 * Performs the [action] on the pair if and only if neither component of the pair is null
 */
fun <A, B> Pair<A?, B?>.letIfBothNotNull(action: (pair: Pair<A, B>) -> Unit) =
    with(this) {
        // Returns Unit when action ran, null otherwise. The casts only drop nullability after both
        // checks.
        if (first != null && second != null) action(Pair(first as A, second as B))
        else null
    }

/**
 * An empty map, or one with only null values, gives an empty map.
 */
fun <K, V> Map<K, V?>.filterNonNullValues(): Map<K, V> {
    return this.mapNotNull { (key, value) ->
        if (value != null) key to value else null
    }.toMap()
}

/**
 * Pretty-prints a map of strings in a JSON-like format.
 *
 * @param indentLevel The number of indentation levels (4 spaces per level)
 * @return A formatted string representation of the map in a JSON-like format
 */
fun Map<String, String>.toIndentedString(indentLevel: Int): String {
    // With indentLevel 1, entries get 8 spaces and the closing brace 4. The opening brace is never
    // indented. An empty map yields "{", a blank line, then the closing brace.
    val currentIndent = Array(indentLevel) { "    " }.joinToString("")
    val entryIndent = Array(indentLevel + 1) { "    " }.joinToString("")

    return this
        .toList()
        .joinToString(
            separator = ",\n",
            prefix = "{\n",
            postfix = "\n$currentIndent}"
        ) { (key, value) ->
            "$entryIndent$key: $value"
        }
}
