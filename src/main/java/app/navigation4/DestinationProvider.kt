/*
 * A single-method interface that supplies a Destination on demand.
 */
package app.navigation4

fun interface DestinationProvider {
    fun destination(): Destination
}
