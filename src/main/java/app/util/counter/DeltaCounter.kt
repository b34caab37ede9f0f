/*
 * Mutable running total that starts at 0; add(3) then add(-1) leaves 2.
 */
package app.util.counter

data class DeltaCounter(var count: Int = 0) {
    fun add(that: Int) {
        count += that
    }
}
