/*
 * Mutable count that add shifts by the given amount; overflow wraps.
 */
package app.counter

data class DeltaCounter(
    var count: Int = 0
) {
    fun add(that: Int) {
        count += that
    }
}
