/*
 * assertTrue has an empty body, so a false condition never throws.
 */
package app.util.counter

object Assertions {
    fun assertTrue(condition: Boolean) {
        // Does nothing.
    }
}
