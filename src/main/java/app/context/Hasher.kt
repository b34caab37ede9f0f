/*
 * Contract for turning a string into a hash string, or null.
 */
package app.context

interface Hasher {
    fun hash(input: String): String?
}
